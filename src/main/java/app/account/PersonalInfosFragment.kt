/*
 * Hosts the account edit page: the constructor takes the child components and tap callbacks, and
 * createComponentView attaches each child to its view in the AccountEditBinding, binds the four
 * buttons and starts two observers. State flows from the owner into the views: setSubmitting
 * writes a LiveDataProperty that drives btnSave's enabled flag, and showMessage emits an event
 * that opens the URL in a Custom Tab. release lets go of the same children before the base class
 * releases itself.
 */
package app.account

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import components.ActionBarComponent
import app.product.ui.RadioBooleanComponent
import components.ToggleComponent
import app.snackbar.AlertComponent
import app.screens2.BoundComponentView
import app.utils.setOnClick
import databinding.ComboBoxBinding
import lifecycle.state.EventFlow
import lifecycle.state.LiveDataProperty
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.LoaderSection
import app.ui.ComboChoiceField
import app.ui.TextInputFieldProxy
import app.ui.binding.AccountEditBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity

class PersonalInfosFragment(
	val visibilityListener: Lifecycle,
	val actionBar: ActionBarComponent,
	val alert: AlertComponent,
	val birthdate: TextInputFieldProxy,
	val gender: RadioBooleanComponent,
	val loader: LoaderSection,
	val nom: TextInputFieldProxy,
	val optinInvitation: ToggleComponent,
	val phoneIndicatif: ComboChoiceField,
	val phoneNumber: TextInputFieldProxy,
	val prenom: TextInputFieldProxy,
	val onTapChangeEmail: (() -> Unit)?,
	val onTapChangePassword: (() -> Unit)?,
	val onTapDeleteAccount: (() -> Unit)?,
	val onTapSaveButton: (() -> Unit)?
) : ComponentFragment<AccountEditBinding>(), SubmitView {
	
	/**
	 * Starts false, so btnSave stays disabled until a write reaches SaveButtonEnabler.
	 */
	private val saveButtonEnabledState = LiveDataProperty(false)
	
	private var saveButonEnabled by saveButtonEnabledState
	
	/**
	 * Carries each URL from showMessage to OpenCustomTabAction, which the observer in
	 * createComponentView attaches.
	 */
	private val openCustomTabEvents = EventFlow<OpenCustomTabData>(false)
	
	override val layoutId: Int?
		get() = R.layout.personnal_infos
	
	override fun bindView(view: View) = AccountEditBinding.bind(view)
	
	/**
	 * Adds the inflated root to group.
	 */
	override fun inflate(inflater: LayoutInflater, parent: ViewGroup): AccountEditBinding =
		inflateBinding(inflater, parent, true)
	
	override val presenter: Lifecycle get() = visibilityListener
	
	override val activityClass: Class<*> get() = BaseActivity::class.java

	/** Releases the child proxies attached in createComponentView. */
	override fun release() {
		// The ten proxies attached in createComponentView are released before super.release().
		actionBar.release()
		alert.release()
		birthdate.release()
		gender.release()
		loader.release()
		nom.release()
		optinInvitation.release()
		phoneIndicatif.release()
		phoneNumber.release()
		prenom.release()
		super.release()
	}
	
	/**
	 * Inflates without a parent and without attaching.
	 */
	override fun createBinding(inflater: LayoutInflater): AccountEditBinding = inflateBinding(inflater, null, false)
	override fun createComponentView(
		activity: HostActivity,
		fragmentManager: androidx.fragment.app.o_2?,
		binding: AccountEditBinding
	): BoundComponentView<AccountEditBinding> = AccountOptionsPage(this, activity, fragmentManager, binding).apply {
		// Each attach result is kept in children; alert gets Unit instead of a view, and the
		// phoneIndicatif view is first wrapped by ComboBoxBinding.bind.
		children += actionBar.attach(activity, fragmentManager, binding.actionBar)
		children += alert.attach(activity, fragmentManager, Unit)
		children += birthdate.attach(activity, fragmentManager, binding.birthdate.rootView)
		children += gender.attach(activity, fragmentManager, binding.gender)
		children += loader.attach(activity, fragmentManager, binding.loader.root)
		children += nom.attach(activity, fragmentManager, binding.nom.rootView)
		children += optinInvitation.attach(activity, fragmentManager, binding.optinInvitation)
		children += phoneIndicatif.attach(activity, fragmentManager, ComboBoxBinding.bind(binding.phoneIndicatif))
		children += phoneNumber.attach(activity, fragmentManager, binding.phoneNumber.rootView)
		children += prenom.attach(activity, fragmentManager, binding.prenom.rootView)
		// Each button is bound to its nullable callback with the same arguments.
		ClickBinder.bind(binding.btnChangeEmail, onTapChangeEmail, true, 500L)
		ClickBinder.bind(binding.btnChangePassword, onTapChangePassword, true, 500L)
		ClickBinder.bind(binding.btnDeleteAccount, onTapDeleteAccount, true, 500L)
		ClickBinder.bind(binding.btnSave, onTapSaveButton, true, 500L)
		// From here on, a write to saveButonEnabled updates btnSave.isEnabled through
		// SaveButtonEnabler.
		observe(saveButtonEnabledState, SaveButtonEnabler(this))
		observeState(openCustomTabEvents, OpenCustomTabAction(this))
	}
	
	fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attach: Boolean) =
		AccountEditBinding.bind(layoutInflater.inflate(R.layout.personnal_infos, container, false)).apply {
			// When attach is true the container must be non-null, or the !! throws; inflate passes
			// its parent, and createBinding passes null together with false.
			if (attach) container!!.addView(root)
			// Tags the root with this fragment's hashCode.
			root.tag = this@PersonalInfosFragment.hashCode()
		}
	
	override fun setSubmitting(submitting: Boolean) {
		saveButonEnabled = submitting
	}
	
	override fun showMessage(url: String) {
		openCustomTabEvents.emit(OpenCustomTabData(url))
	}
	
	data class OpenCustomTabData(val url: String)
	
	private class SaveButtonEnabler(val page: BoundComponentView<AccountEditBinding>) : (Boolean) -> Unit {
		override fun invoke(enabled: Boolean) {
			page.binding.btnSave.isEnabled = enabled
		}
	}
	
	private class OpenCustomTabAction(val page: BoundComponentView<AccountEditBinding>) : (OpenCustomTabData) -> Unit {
		override fun invoke(data: OpenCustomTabData) {
			// Builds a default CustomTabsIntent and launches the URL with the page's context.
			val intent = CustomTabsIntent.Builder().build()
			intent.launchUrl(page.context, Uri.parse(data.url))
		}
	}
}
