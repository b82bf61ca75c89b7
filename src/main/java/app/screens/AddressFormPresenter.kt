package app.screens

import app.account.AddressesView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.o_2
import app.common.FocusRunnable
import app.logging.Log
import app.product.ui.RadioBooleanComponent
import app.screens2.BindingScreen
import app.screens2.BoxView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.LoaderSection
import app.snackbar.AlertView
import app.snackbar.SnackBarView
import app.ui.ButtonField
import app.ui.ComboChoiceField
import app.ui.EditTextField
import app.ui.TextInputFieldProxy
import app.ui.binding.AddressFormBinding
import app.util.Debounce
import com.google.android.material.textfield.TextInputLayout
import com.octobre.android.R
import com.misavo.android.BaseActivity
import lifecycle.state.EventFlow
import lifecycle.state.LiveDataProperty

/**
 * Fragment for the edit-address form. Each field component is passed in and attached to its view
 * in bind. This class also holds the two manual-mode button flags and the phone focus trigger.
 */
class AddressFormPresenter(
    private val visibilityListener: Lifecycle,
    private val address: EditTextField,
    private val addressDetails: TextInputFieldProxy,
    private val addressName: TextInputFieldProxy,
    private val alert: AlertView,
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
    private val postalCode: EditTextField,
    private val snackBar: SnackBarView,
    private val streetNumber: EditTextField,
    private val timeZone: ComboChoiceField,
    private val topBox: BoxView,
    private val validateButton: ButtonField,
    private val onTapToManualMode: ResetAddressAction
) : ComponentFragment(), AddressesView {


    override val layoutId: Int = R.layout.edit_address
    /**
     * Both flags start false. Writing a delegated Boolean updates the property that bind observes
     * to show or hide the matching manual-mode button.
     */
    private val addressToManualModeVisible: LiveDataProperty<Boolean> = LiveDataProperty(false)
    private var addressToManualModeVisibleFlag: Boolean by addressToManualModeVisible
    private val postalCodeToManualModeVisible: LiveDataProperty<Boolean> = LiveDataProperty(false)
    private var postalCodeToManualModeVisibleFlag: Boolean by postalCodeToManualModeVisible
    /**
     * Each triggerPhoneFocus call emits once, and the observer registered in bind moves focus to
     * the phone number field.
     */
    private val phoneFocusTrigger: EventFlow<Unit> = EventFlow(false);

    override fun bindView(view: View): AddressFormBinding = AddressFormBinding.bind(view)

    /**
     * Inflates and adds the form to group, so group must not be null here or inflateLayout throws.
     */
    override fun inflateInto(inflater: LayoutInflater, group: ViewGroup?): AddressFormBinding {
        return inflateLayout(inflater, group, true)
    }

    override fun release() {
        // this form keeps nothing of its own to release
    }

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun getPresenter(): Lifecycle = visibilityListener

    override fun triggerPhoneFocus() {
        phoneFocusTrigger.emit(Unit)
    }

    /**
     * Attaches every field component to its view in the binding and adds each result to the
     * holder's children. The alert gets Unit and the snack bar gets the form's root view instead
     * of a dedicated view.
     */
    override fun bind(activity: HostActivity, fragmentManager: o_2?,
        binding: AddressFormBinding
    ): AddressAutoCompleteHolder {
        val binder: AddressAutoCompleteHolder = AddressAutoCompleteHolder(this, activity, fragmentManager, binding)
        val addressProxy: BindingScreen<*> = address.attachToView(activity, fragmentManager, binding.address)
        binder.children.add(addressProxy)
        val addressDetailsProxy: BindingScreen<TextInputLayout> = addressDetails.attachTo(activity,
            fragmentManager, binding.addressDetails.root)
        binder.children.add(addressDetailsProxy)
        val addressNameProxy: BindingScreen<TextInputLayout> = addressName.attachTo(activity,
            fragmentManager, binding.addressName.root)
        binder.children.add(addressNameProxy)
        val alertProxy: BindingScreen<Unit> = alert.attachTo(activity, fragmentManager, Unit)
        binder.children.add(alertProxy)
        val cityProxy: BindingScreen<TextInputLayout> = city.attachTo(activity, fragmentManager, binding.city.root)
        binder.children.add(cityProxy)
        val companyProxy: BindingScreen<TextInputLayout> = company.attachTo(activity, fragmentManager, binding.company.root)
        binder.children.add(companyProxy)
        val countryProxy: BindingScreen<*> = country.attachToView(activity, fragmentManager, binding.country)
        binder.children.add(countryProxy)
        val firstNameProxy: BindingScreen<TextInputLayout> = firstName.attachTo(activity,
            fragmentManager, binding.firstName.root)
        binder.children.add(firstNameProxy)
        val genderProxy: BindingScreen<*> = gender.attachTo(activity, fragmentManager, binding.gender)
        binder.children.add(genderProxy)
        val lastNameProxy: BindingScreen<TextInputLayout> = lastName.attachTo(activity, fragmentManager, binding.lastName.root)
        binder.children.add(lastNameProxy)
        val loaderProxy: BindingScreen<View> = loader.attachTo(activity, fragmentManager, binding.loader.root)
        binder.children.add(loaderProxy)
        val manualAddressProxy: BindingScreen<TextInputLayout> = manualAddress.attachTo(activity,
            fragmentManager, binding.manualAddress.root)
        binder.children.add(manualAddressProxy)
        val manualPostalCodeProxy: BindingScreen<TextInputLayout> = manualPostalCode.attachTo(activity,
            fragmentManager, binding.manualPostalCode.root)
        binder.children.add(manualPostalCodeProxy)
        val manualStreetNumberProxy: BindingScreen<TextInputLayout> = manualStreetNumber.attachTo(activity,
            fragmentManager, binding.manualStreetNumber.root)
        binder.children.add(manualStreetNumberProxy)
        val phoneIndicatifProxy: BindingScreen<*> = phoneIndicatif.attachToView(activity,
            fragmentManager, binding.phoneIndicatif)
        binder.children.add(phoneIndicatifProxy)
        val phoneNumberProxy: BindingScreen<TextInputLayout> = phoneNumber.attachTo(activity,
            fragmentManager, binding.phoneNumber.root)
        binder.children.add(phoneNumberProxy)
        val postalCodeProxy: BindingScreen<*> = postalCode.attachToView(activity, fragmentManager, binding.postalCode)
        binder.children.add(postalCodeProxy)
        val snackBarProxy: BindingScreen<View> = snackBar.attachTo(activity, fragmentManager, binding.root)
        binder.children.add(snackBarProxy)
        val streetNumberProxy: BindingScreen<*> = streetNumber.attachToView(activity,
            fragmentManager, binding.streetNumber)
        binder.children.add(streetNumberProxy)
        val timeZoneProxy: BindingScreen<*> = timeZone.attachToView(activity, fragmentManager, binding.timeZone)
        binder.children.add(timeZoneProxy)
        val topBoxProxy: BindingScreen<ViewGroup> = topBox.attachTo(activity, fragmentManager, binding.topBox)
        binder.children.add(topBoxProxy)
        val validateButtonProxy: BindingScreen<Button> = validateButton.attachTo(activity,
            fragmentManager, binding.validateButton)
        binder.children.add(validateButtonProxy)
        // Both manual-mode buttons use the same reset action through Debounce.block with a 500 ms
        // delay.
        val action: ResetAddressAction = onTapToManualMode
        Debounce.block(binding.btnAddressManualMode.button, action, true, 500L)
        Debounce.block(binding.btnPostalCodeManualMode.button, action, true, 500L)
        // Mirror each flag onto its button's visibility. These observers see only values set
        // through the two setters below.
        binder.observe(addressToManualModeVisible) { value ->
            val visible: Boolean = value
            Debounce.setVisible(binder.binding.btnAddressManualMode.root, visible)
        }
        binder.observe(postalCodeToManualModeVisible) { value ->
            val visible: Boolean = value
            Debounce.setVisible(binder.binding.btnPostalCodeManualMode.root, visible)
        }
        // Focus is requested at once and again after 200 ms through FocusRunnable. Any exception
        // is logged and not rethrown, so a failed focus leaves the rest of the screen running.
        binder.observeState(phoneFocusTrigger) {
            try {
                val editText: EditText? = binder.binding.phoneNumber.root.getEditText()
                // A phone field with no EditText is skipped without logging.
                if (editText != null) {
                    editText.requestFocus()
                    editText.postDelayed(FocusRunnable(6, binder, editText), 200L)
                }
            } catch (e: Exception) {
                val alert: String = "Problème au focus sur le champ phone number"
                Log.instance.error(alert, e)
            }
            Unit
        }
        return binder
    }

    /**
     * Inflates with no parent and does not attach the view, leaving the caller to place the root.
     */
    override fun createBinding(inflater: LayoutInflater): AddressFormBinding {
        return inflateLayout(inflater, null as ViewGroup?, false)
    }

    /**
     * Passing false to inflate keeps the returned view as the layout root rather than the
     * container. When static is true, the root is then added to container, which must be non-null
     * or the !! throws.
     */
    fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        static: Boolean
    ): AddressFormBinding {
        val view: View = inflater.inflate(layoutId, container, false)
        if (static) {
            container!!.addView(view)
        }
        val binding: AddressFormBinding = AddressFormBinding.bind(view)
        // The root view's tag is set to this presenter's hashCode.
        binding.root.setTag(hashCode())
        return binding
    }

    /**
     * Changes reach the observer in bind and toggle the address manual-mode button.
     */
    override fun setAddressToManualModeVisible(visible: Boolean) {
        addressToManualModeVisibleFlag = visible
    }

    /**
     * Changes reach the observer in bind and toggle the postal-code manual-mode button.
     */
    override fun setPostalCodeToManualModeVisible(visible: Boolean) {
        postalCodeToManualModeVisibleFlag = visible
    }

    override fun getPostalCodeToManualModeVisible2(): Boolean = postalCodeToManualModeVisibleFlag
}
