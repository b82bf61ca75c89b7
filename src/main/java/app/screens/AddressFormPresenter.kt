/*
 * Builds the address edit screen from the edit_address layout and ties each field component to its
 * own view. Each component is attached and collected as a child of one AddressAutoCompleteHolder.
 * Two LiveDataProperty flags drive whether the address and postal-code manual-mode buttons are
 * shown. Both buttons run the same ResetAddressAction on tap. An EventFlow lets callers move focus
 * to the phone number field and raise the keyboard. The observers that react to the flags and to
 * that event are registered in createComponentView, and release refreshes each component before
 * the base release runs.
 */
package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.screens2.BoundComponentView
import app.screens2.Item2
import app.utils.setOnClick
import app.utils.setVisible
import app.product.ui.RadioBooleanComponent
import fields.AutocompleteComponentImpl
import com.misavo.components.ListenerHost
import timber.log.Timber
import app.screens2.BindingScreen
import app.screens2.BoxView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.LoaderSection
import app.snackbar.AlertComponent
import app.snackbar.SnackView
import app.ui.ButtonField
import app.ui.ComboChoiceField
import app.ui.TextInputFieldProxy
import app.ui.binding.AddressFormBinding
import databinding.ComboBoxBinding
import com.google.android.material.textfield.TextInputLayout
import com.octobre.android.R
import com.misavo.android.BaseActivity
import lifecycle.state.EventFlow
import lifecycle.state.LiveDataProperty

class AddressFormPresenter(
    private val visibilityListener: Lifecycle,
    private val address: AutocompleteComponentImpl,
    private val addressDetails: TextInputFieldProxy,
    private val addressName: TextInputFieldProxy,
    private val alert: AlertComponent,
    private val city: TextInputFieldProxy,
    private val company: TextInputFieldProxy,
    private val country: ComboChoiceField,
    private val firstName: TextInputFieldProxy,
    private val gender: RadioBooleanComponent,
    private val lastName: TextInputFieldProxy,
    private val loader: LoaderSection,
    private val manualAddress: TextInputFieldProxy,
    private val manualPostalCode: TextInputFieldProxy,
    private val manualStreetNumber: TextInputFieldProxy,
    private val phoneIndicatif: ComboChoiceField,
    private val phoneNumber: TextInputFieldProxy,
    private val postalCode: AutocompleteComponentImpl,
    private val snackBar: SnackView,
    private val streetNumber: AutocompleteComponentImpl,
    private val timeZone: ComboChoiceField,
    private val topBox: BoxView,
    private val validateButton: ButtonField,
    private val onTapToManualMode: ResetAddressAction
) : ComponentFragment<AddressFormBinding>(), Item2, ListenerHost {

    /** Back (the form's or the system's) goes to [listener]. */
    override fun addListener(listener: () -> Unit) {
        // Only the last listener is kept: each call replaces onBackPressed rather than adding to
        // it.
        onBackPressed = listener
    }


    /**
     * Same layout that inflateLayout inflates by hand.
     */
    override val layoutId: Int? = R.layout.edit_address
    /**
     * Starts hidden. It is written through addressToManualModeVisibleFlag and observed in
     * createComponentView to show or hide btnAddressManualMode.
     */
    private val addressToManualModeVisible: LiveDataProperty<Boolean> = LiveDataProperty(false)
    private var addressToManualModeVisibleFlag: Boolean by addressToManualModeVisible
    /**
     * Same pattern for btnPostalCodeManualMode, also starting hidden.
     */
    private val postalCodeToManualModeVisible: LiveDataProperty<Boolean> = LiveDataProperty(false)
    private var postalCodeToManualModeVisibleFlag: Boolean by postalCodeToManualModeVisible
    /**
     * Fired by triggerPhoneFocus; its observer in createComponentView moves focus to the phone
     * number field.
     */
    private val phoneFocusTrigger: EventFlow<Unit> = EventFlow(false);

    /**
     * Binds an already inflated edit_address view without inflating anything.
     */
    override fun bindView(view: View): AddressFormBinding = AddressFormBinding.bind(view)

    /**
     * Passes static = true, so inflateLayout adds the new view to group itself.
     */
    override fun inflate(inflater: LayoutInflater, group: ViewGroup): AddressFormBinding {
        return inflateLayout(inflater, group, true)
    }

    /** Releases the field components attached by createComponentView. */
    override fun release() {
        // Calls refresh on each of the 22 field components, but not on visibilityListener or
        // onTapToManualMode, and only then hands off to the base release.
        listOf(address, addressDetails, addressName, alert, city, company, country, firstName, gender, lastName,
            loader, manualAddress, manualPostalCode, manualStreetNumber, phoneIndicatif, phoneNumber, postalCode,
            snackBar, streetNumber, timeZone, topBox, validateButton).forEach { it.refresh() }
        super.release()
    }

    override val activityClass: Class<*> get() = BaseActivity::class.java

    /**
     * Lifecycle callbacks go to the visibilityListener passed at construction.
     */
    override val presenter: Lifecycle get() = visibilityListener

    /**
     * Emits one event to phoneFocusTrigger, which is handled by the observer set up in
     * createComponentView.
     */
    fun triggerPhoneFocus() {
        phoneFocusTrigger.emit(Unit)
    }

    override fun createComponentView(activity: HostActivity, fragmentManager: Fragment?,
        binding: AddressFormBinding
    ): BoundComponentView<AddressFormBinding> {
        // The holder is created first so that each component attached below can be added to its
        // children list.
        val binder: AddressAutoCompleteHolder = AddressAutoCompleteHolder(this, activity, fragmentManager, binding)
        // Each component is attached to its own view in the binding, and the result is added to
        // the holder's children. The text fields get the rootView of their included layout.
        val addressProxy = address.attach(activity, fragmentManager, binding.address)
        binder.children.add(addressProxy)
        val addressDetailsProxy = addressDetails.attach(activity,
            fragmentManager, binding.addressDetails.rootView)
        binder.children.add(addressDetailsProxy)
        val addressNameProxy = addressName.attach(activity,
            fragmentManager, binding.addressName.rootView)
        binder.children.add(addressNameProxy)
        // The alert takes no view, so Unit is passed as its binding.
        val alertProxy = alert.attach(activity, fragmentManager, Unit)
        binder.children.add(alertProxy)
        val cityProxy = city.attach(activity, fragmentManager, binding.city.rootView)
        binder.children.add(cityProxy)
        val companyProxy = company.attach(activity, fragmentManager, binding.company.rootView)
        binder.children.add(companyProxy)
        // Combo fields get a ComboBoxBinding bound onto the included view rather than the view
        // itself; phoneIndicatif and timeZone do the same.
        val countryProxy = country.attach(activity, fragmentManager, ComboBoxBinding.bind(binding.country))
        binder.children.add(countryProxy)
        val firstNameProxy = firstName.attach(activity,
            fragmentManager, binding.firstName.rootView)
        binder.children.add(firstNameProxy)
        val genderProxy = gender.attach(activity, fragmentManager, binding.gender)
        binder.children.add(genderProxy)
        val lastNameProxy = lastName.attach(activity, fragmentManager, binding.lastName.rootView)
        binder.children.add(lastNameProxy)
        val loaderProxy = loader.attach(activity, fragmentManager, binding.loader.root)
        binder.children.add(loaderProxy)
        val manualAddressProxy = manualAddress.attach(activity,
            fragmentManager, binding.manualAddress.rootView)
        binder.children.add(manualAddressProxy)
        val manualPostalCodeProxy = manualPostalCode.attach(activity,
            fragmentManager, binding.manualPostalCode.rootView)
        binder.children.add(manualPostalCodeProxy)
        val manualStreetNumberProxy = manualStreetNumber.attach(activity,
            fragmentManager, binding.manualStreetNumber.rootView)
        binder.children.add(manualStreetNumberProxy)
        val phoneIndicatifProxy = phoneIndicatif.attach(activity,
            fragmentManager, ComboBoxBinding.bind(binding.phoneIndicatif))
        binder.children.add(phoneIndicatifProxy)
        val phoneNumberProxy = phoneNumber.attach(activity,
            fragmentManager, binding.phoneNumber.rootView)
        binder.children.add(phoneNumberProxy)
        val postalCodeProxy = postalCode.attach(activity, fragmentManager, binding.postalCode)
        binder.children.add(postalCodeProxy)
        // The snack bar attaches to the whole screen root.
        val snackBarProxy = snackBar.attach(activity, fragmentManager, binding.root)
        binder.children.add(snackBarProxy)
        val streetNumberProxy = streetNumber.attach(activity,
            fragmentManager, binding.streetNumber)
        binder.children.add(streetNumberProxy)
        val timeZoneProxy = timeZone.attach(activity, fragmentManager, ComboBoxBinding.bind(binding.timeZone))
        binder.children.add(timeZoneProxy)
        val topBoxProxy = topBox.attach(activity, fragmentManager, binding.topBox)
        binder.children.add(topBoxProxy)
        val validateButtonProxy = validateButton.attach(activity,
            fragmentManager, binding.validateButton)
        binder.children.add(validateButtonProxy)
        // Both manual-mode buttons share this one ResetAddressAction instance, so tapping either
        // runs the same reset.
        val action: ResetAddressAction = onTapToManualMode
        binding.btnAddressManualMode.button.setOnClick(action, true, 500L)
        binding.btnPostalCodeManualMode.button.setOnClick(action, true, 500L)
        // Each emitted value shows or hides the root of the address manual-mode button; for
        // example, setAddressToManualModeVisible(true) makes it visible.
        binder.observe(addressToManualModeVisible) { value ->
            val visible: Boolean = value
            binder.binding.btnAddressManualMode.root.setVisible(visible)
        }
        // Same for the postal-code button, driven by setPostalCodeToManualModeVisible.
        binder.observe(postalCodeToManualModeVisible) { value ->
            val visible: Boolean = value
            binder.binding.btnPostalCodeManualMode.root.setVisible(visible)
        }
        // Focus is requested at once and again after 200 ms, then the keyboard is shown. Any
        // exception is logged and not rethrown, so a failed focus leaves the rest of the screen
        // running.
        binder.observeState(phoneFocusTrigger) {
            try {
                // editText may be null; in that case nothing is focused and no keyboard is
                // requested.
                val editText: EditText? = binder.binding.phoneNumber.rootView.editText
                if (editText != null) {
                    editText.requestFocus()
                    editText.postDelayed({
                        editText.requestFocus()
                        (binder.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                            ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                    }, 200L)
                }
            } catch (e: Exception) {
                val alert: String = "Problème au focus sur le champ phone number"
                Timber.e(e, alert)
            }
            Unit
        }
        // Returned with every component attached and all three observers registered.
        return binder
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        // Inflates with no parent and static = false, so the view comes back unattached.
        return inflateLayout(inflater, null as ViewGroup?, false)
    }

    /**
     * Inflates edit_address without attaching it, then adds it to container only when static is
     * true. If static is true and container is null, the !! throws NullPointerException. The root
     * view is tagged with this presenter's hashCode() as an Int.
     */
    fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        static: Boolean
    ): AddressFormBinding {
        val view: View = inflater.inflate(R.layout.edit_address, container, false)
        if (static) {
            container!!.addView(view)
        }
        val binding: AddressFormBinding = AddressFormBinding.bind(view)
        binding.root.setTag(hashCode())
        return binding
    }

    /**
     * Writes through the delegated LiveDataProperty, so the observer in createComponentView
     * updates the button.
     */
    fun setAddressToManualModeVisible(visible: Boolean) {
        addressToManualModeVisibleFlag = visible
    }

    fun setPostalCodeToManualModeVisible(visible: Boolean) {
        postalCodeToManualModeVisibleFlag = visible
    }

    /**
     * Both getters read the current flag value once, without observing it.
     */
    fun getPostalCodeToManualModeVisible2(): Boolean = postalCodeToManualModeVisibleFlag

    fun getAddressToManualModeVisible2(): Boolean = addressToManualModeVisibleFlag
}
