/*
 * Builds the gift e-card form as a ComponentFragment. The form's input fields, its loader and its
 * alert are components passed to the constructor, and the three click handlers are lambdas.
 * createComponentView attaches each component to its part of ECardPreviewBinding, collects them as
 * children of a ContactShareViewHolder, wires the buttons and subscribes to nine EventFlow fields.
 * The GiftCardView methods post payload objects onto those flows, and the subscriptions turn each
 * event into a UI action. For an event to take effect, the subscription must be in place, so
 * createComponentView has to run first.
 */
package app.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.o_2
import androidx.viewbinding.ViewBinding
import app.product.ui.DatePickerItem
import app.product.ui.DynamicButtonItem
import app.shop.ChildView as BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.LoaderSection
import app.shop.AnyChildView as ScreenView
import app.snackbar.AlertComponent as SnackbarAlert
import app.ui.ComboChoiceField
import app.ui.TextInputFieldProxy
import app.ui.binding.DateHintBinding
import app.ui.binding.ECardPreviewBinding
import app.ui.binding.LoadingItemBinding
import views.ViewExtensions
import com.google.android.material.textfield.TextInputLayout
import com.octobre.android.R
import com.misavo.android.BaseActivity
import java.io.File
import lifecycle.state.EventFlow

/**
 * Every constructor argument is kept in a same-named val. Thirteen of them are child components
 * that are attached and checked, and the three lambdas are bound to buttons.
 */
class GiftCardScreen constructor(visibilityListener: Lifecycle, addToBasket: DynamicButtonItem, alert: SnackbarAlert, amountCombo: ComboChoiceField, confirmEMail: TextInputFieldProxy, date: DatePickerItem, forEmail: TextInputFieldProxy, forFirstName: TextInputFieldProxy, forName: TextInputFieldProxy, freeAmount: TextInputFieldProxy, fromFirstName: TextInputFieldProxy, fromName: TextInputFieldProxy, loader: LoaderSection, message: TextInputFieldProxy, btnBackHandler: () -> Unit, onTapPrevisualize: () -> Unit, onTapShare: () -> Unit) : ComponentFragment<ECardPreviewBinding>(), GiftCardView {

	/**
	 * Defers entirely to ComponentFragment. createScreenView reaches this method after casting its
	 * binding to ECardPreviewBinding.
	 */
	override fun createPresenter(activity: HostActivity, fm: o_2?, binding: ECardPreviewBinding): app.screens2.BoundComponentView<ECardPreviewBinding> {
		return super.createPresenter(activity, fm, binding)
	}

	override fun bindView(view: View): ECardPreviewBinding {
		return ECardPreviewBinding.bind(view)
	}

	/**
	 * Gives R.layout.e_card, the same layout that inflateLayout inflates.
	 */
	override val layoutId: Int? get() {
		return this.layoutResId
	}

	/**
	 * Passes attachToParent as true, so the new root is added to group.
	 */
	override fun inflate(inflater: LayoutInflater, group: ViewGroup): ECardPreviewBinding {
		return this.inflateLayout(inflater, group, true)
	}

	/**
	 * Covers all thirteen child components in constructor order, but not visibilityListener or the
	 * click lambdas.
	 */
	fun checkRequiredDependencies(): Unit {
		this.addToBasket.checkRequiredDependencies()
		this.alert.checkRequiredDependencies()
		this.amountCombo.checkRequiredDependencies()
		this.confirmEMail.checkRequiredDependencies()
		this.date.checkRequiredDependencies()
		this.forEmail.checkRequiredDependencies()
		this.forFirstName.checkRequiredDependencies()
		this.forName.checkRequiredDependencies()
		this.freeAmount.checkRequiredDependencies()
		this.fromFirstName.checkRequiredDependencies()
		this.fromName.checkRequiredDependencies()
		this.loader.checkRequiredDependencies()
		this.message.checkRequiredDependencies()
	}

	/**
	 * Works in three steps: it attaches the components as children, binds the buttons, then
	 * registers one observer per event flow. It returns the holder so that the caller owns the
	 * whole tree.
	 */
	override fun createComponentView(activity: HostActivity, fm: o_2?, binding: ECardPreviewBinding): ContactShareViewHolder {
		val presenter: ContactShareViewHolder = ContactShareViewHolder(this, activity, fm, binding)
		val binding_addToBasket: LoadingItemBinding = binding.addToBasket
		val addToBasketView: BoundComponentView<LoadingItemBinding> = this.addToBasket.attach(activity, fm, binding_addToBasket)
		presenter.children.add(addToBasketView)
		// alert has no sub-layout in the binding, so it is attached with Unit as its binding.
		val alertView: BoundComponentView<Unit> = this.alert.attach(activity, fm, Unit)
		presenter.children.add(alertView)
		val binding_amountCombo: View = binding.amountCombo
		// The dropdown is attached through attachDropdown with a plain View, where the text fields
		// receive the root of a nested binding.
		val amountComboView: BoundComponentView<*> = this.amountCombo.attachDropdown(activity, fm, binding_amountCombo)
		presenter.children.add(amountComboView)
		// For each text field, the nested binding's root is its TextInputLayout, and that root is
		// what the proxy attaches to.
		val binding_confirmEMail: TextInputLayout = binding.confirmEMail.getRoot()
		val confirmEMailView: BoundComponentView<TextInputLayout> = this.confirmEMail.attach(activity, fm, binding_confirmEMail)
		presenter.children.add(confirmEMailView)
		val binding_date: DateHintBinding = binding.date
		val dateView: BoundComponentView<DateHintBinding> = this.date.attach(activity, fm, binding_date)
		presenter.children.add(dateView)
		val binding_forEmail: TextInputLayout = binding.forEmail.getRoot()
		val forEmailView: BoundComponentView<TextInputLayout> = this.forEmail.attach(activity, fm, binding_forEmail)
		presenter.children.add(forEmailView)
		val binding_forFirstName: TextInputLayout = binding.forFirstName.getRoot()
		val forFirstNameView: BoundComponentView<TextInputLayout> = this.forFirstName.attach(activity, fm, binding_forFirstName)
		presenter.children.add(forFirstNameView)
		val binding_forName: TextInputLayout = binding.forName.getRoot()
		val forNameView: BoundComponentView<TextInputLayout> = this.forName.attach(activity, fm, binding_forName)
		presenter.children.add(forNameView)
		val binding_freeAmount: TextInputLayout = binding.freeAmount.getRoot()
		val freeAmountView: BoundComponentView<TextInputLayout> = this.freeAmount.attach(activity, fm, binding_freeAmount)
		presenter.children.add(freeAmountView)
		val binding_fromFirstName: TextInputLayout = binding.fromFirstName.getRoot()
		val fromFirstNameView: BoundComponentView<TextInputLayout> = this.fromFirstName.attach(activity, fm, binding_fromFirstName)
		presenter.children.add(fromFirstNameView)
		val binding_fromName: TextInputLayout = binding.fromName.getRoot()
		val fromNameView: BoundComponentView<TextInputLayout> = this.fromName.attach(activity, fm, binding_fromName)
		presenter.children.add(fromNameView)
		// The loader attaches to the ConstraintLayout root of its nested binding, typed as a plain
		// View.
		val binding_loader: ConstraintLayout = binding.loader.getRoot()
		val loaderView: BoundComponentView<View> = this.loader.attach(activity, fm, binding_loader)
		presenter.children.add(loaderView)
		val binding_message: TextInputLayout = binding.message.getRoot()
		val messageView: BoundComponentView<TextInputLayout> = this.message.attach(activity, fm, binding_message)
		presenter.children.add(messageView)
		// The back button uses an unthrottled click, while preview and share use throttled clicks
		// with a 500 ms interval.
		ViewExtensions.onClick(binding.btnBack, this.btnBackHandler)
		ViewExtensions.onClickThrottled(binding.btnPrevisualize, this.onTapPrevisualize, true, 500L)
		ViewExtensions.onClickThrottled(binding.btnShare, this.onTapShare, true, 500L)
		// Each PrevisualizeData event creates a new PrevisualizeDialog. The dialog gets the four
		// strings as arguments under fixed keys, is made cancelable and is shown under the tag
		// "PREVISUALIZE" with the holder's fragment manager.
		presenter.observeState(this.previsualizeSubject, {
			data: GiftCardScreen.PrevisualizeData ->
			val dialog: PrevisualizeDialog = PrevisualizeDialog()
			val bundle: Bundle = Bundle()
			bundle.putString("DEST", data.dest)
			bundle.putString("EXP", data.exp)
			bundle.putString("AMOUT", data.amount)
			bundle.putString("MESSAGE", data.message)
			dialog.setArguments(bundle)
			dialog.setCancelable(true)
			dialog.show(presenter.fragmentManager(), "PREVISUALIZE")
			Unit
		})
		// Scrolls the sv scroll view back to offset (0, 0). The holder's binding is cast back to
		// ECardPreviewBinding to reach it.
		presenter.observeState(this.scrollToTopSubject, {
			(presenter.binding as ECardPreviewBinding).sv.scrollTo(0, 0)
			Unit
		})
		presenter.observeState(this.openBrowserSubject, {
			data: GiftCardScreen.OpenBrowserData ->
			presenter.openBrowser(data.link)
			throw NullPointerException()
		})
		// Passes the account from the event to the holder's openInstagram.
		presenter.observeState(this.openInstagramSubject, {
			data: GiftCardScreen.OpenInstagramData ->
			presenter.openInstagram(data.account)
			Unit
		})
		presenter.observeState(this.openPdfSubject, {
			data: GiftCardScreen.OpenPdfData ->
			presenter.openPdf(data.url, data.chooserTitle)
			throw NullPointerException()
		})
		presenter.observeState(this.openPdfFromFileSubject, {
			data: GiftCardScreen.OpenPdfFromFileData ->
			presenter.openPdfFromFile(data.file, data.chooserTitle)
			throw NullPointerException()
		})
		presenter.observeState(this.openWhatsAppSubject, {
			data: GiftCardScreen.OpenWhatsAppData ->
			presenter.openWhatsApp(data.phoneNumber, data.message)
			throw NullPointerException()
		})
		presenter.observeState(this.prepareEmailSubject, {
			data: GiftCardScreen.PrepareEmailData ->
			presenter.composeEmail(data.email, data.subject, data.body)
			throw NullPointerException()
		})
		// Hands the link to the holder's share sheet. shareLink and openECard are the methods that
		// feed this flow.
		presenter.observeState(this.shareLinkSubject, {
			data: GiftCardScreen.ShareLinkData ->
			presenter.openShareSheet(data.link)
			Unit
		})
		// By this point the holder has thirteen children, added in the same order that
		// checkRequiredDependencies visits them.
		return presenter
	}

	/**
	 * The cast fails if the binding is null or is of another ViewBinding type.
	 */
	fun createScreenView(activity: HostActivity, fm: o_2?, binding: ViewBinding?): ScreenView {
		return this.createPresenter(activity, fm, binding as ECardPreviewBinding)
	}

	/**
	 * Names BaseActivity as the activity class for this screen.
	 */
	override val activityClass: Class<*> get() {
		return BaseActivity::class.java
	}

	/**
	 * Returns the constructor's visibilityListener, not the ContactShareViewHolder built in
	 * createComponentView.
	 */
	override val presenter: Lifecycle get() {
		return this.visibilityListener
	}

	/**
	 * Uses no parent and no attach, so the group!! in inflateLayout is never reached on this path.
	 */
	override fun createBinding(inflater: LayoutInflater): ViewBinding {
		return inflateLayout(inflater, null, false)
	}

	/**
	 * When attachToParent is true, group must be non-null; a null group throws
	 * NullPointerException.
	 */
	fun inflateLayout(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ECardPreviewBinding {
		// Always inflates without attaching and adds the view by hand afterwards. That way the
		// binding is bound to exactly the root that was inflated.
		val rootView: View = layoutInflater.inflate(R.layout.e_card, group, false)
		if (attachToParent) {
			group!!.addView(rootView)
		}
		val binding: ECardPreviewBinding = ECardPreviewBinding.bind(rootView)
		// Tags the root view with this screen's hashCode, boxed as an Integer, so the view carries
		// the identity of the screen that inflated it.
		binding.getRoot().setTag(Integer.valueOf(hashCode()))
		return binding
	}

	/**
	 * Only queues the event. The dialog appears when the observer registered in
	 * createComponentView receives it.
	 */
	override fun previsualize(dest: String, exp: String, amount: String, message: String): Unit {
		this.previsualizeSubject.post(GiftCardScreen.PrevisualizeData(dest, exp, amount, message))
	}

	/**
	 * The observer on shareLinkSubject opens the share sheet with this link.
	 */
	override fun shareLink(link: String): Unit {
		this.shareLinkSubject.post(GiftCardScreen.ShareLinkData(link))
	}

	/**
	 * Posts Unit because the scroll action needs no data.
	 */
	override fun scrollToTop() {
		this.scrollToTopSubject.post(Unit)
	}

	// Email preparation is not available on this screen.
	override fun prepareEmail(email: String, subject: String, body: String) {
		throw NullPointerException()
	}

	/**
	 * The nine data classes are event payloads, one per flow, and they compare by value.
	 */
	data class PrevisualizeData(val dest: String, val exp: String, val amount: String, val message: String) {
	}

	data class ShareLinkData(val link: String) {
	}

	data class OpenBrowserData(val link: String) {
	}

	data class OpenPdfData(val url: String, val chooserTitle: String) {
	}

	data class OpenWhatsAppData(val phoneNumber: String, val message: String) {
	}

	data class OpenPdfFromFileData(val file: File, val chooserTitle: String) {
	}

	data class PrepareEmailData(val email: String, val subject: String, val body: String) {
	}

	data class OpenInstagramData(val account: String) {
	}

	/**
	 * Returned by the presenter property. It is never attached or checked.
	 */
	val visibilityListener: Lifecycle = visibilityListener

	/**
	 * Attached to binding.addToBasket, a LoadingItemBinding.
	 */
	val addToBasket: DynamicButtonItem = addToBasket

	val alert: SnackbarAlert = alert

	/**
	 * The only component attached through attachDropdown.
	 */
	val amountCombo: ComboChoiceField = amountCombo

	val confirmEMail: TextInputFieldProxy = confirmEMail

	/**
	 * Attached to the nested DateHintBinding itself, not to its root.
	 */
	val date: DatePickerItem = date

	val forEmail: TextInputFieldProxy = forEmail

	val forFirstName: TextInputFieldProxy = forFirstName

	val forName: TextInputFieldProxy = forName

	val freeAmount: TextInputFieldProxy = freeAmount

	val fromFirstName: TextInputFieldProxy = fromFirstName

	val fromName: TextInputFieldProxy = fromName

	/**
	 * Attached to the ConstraintLayout root of binding.loader.
	 */
	val loader: LoaderSection = loader

	val message: TextInputFieldProxy = message

	/**
	 * Bound with an unthrottled click on btnBack.
	 */
	val btnBackHandler: () -> Unit = btnBackHandler

	/**
	 * Bound to btnPrevisualize with a 500 ms throttle.
	 */
	val onTapPrevisualize: () -> Unit = onTapPrevisualize

	/**
	 * Bound to btnShare with the same 500 ms throttle.
	 */
	val onTapShare: () -> Unit = onTapShare

	/**
	 * Every flow is built with the argument false. Each one has exactly one observer, registered
	 * in createComponentView.
	 */
	val previsualizeSubject: EventFlow<GiftCardScreen.PrevisualizeData> = EventFlow(false)

	val scrollToTopSubject: EventFlow<Unit> = EventFlow(false)

	val openBrowserSubject: EventFlow<GiftCardScreen.OpenBrowserData> = EventFlow(false)

	val openInstagramSubject: EventFlow<GiftCardScreen.OpenInstagramData> = EventFlow(false)

	val openPdfSubject: EventFlow<GiftCardScreen.OpenPdfData> = EventFlow(false)

	val openPdfFromFileSubject: EventFlow<GiftCardScreen.OpenPdfFromFileData> = EventFlow(false)

	val openWhatsAppSubject: EventFlow<GiftCardScreen.OpenWhatsAppData> = EventFlow(false)

	/**
	 * Its observer calls composeEmail, but prepareEmail on this screen never posts to it.
	 */
	val prepareEmailSubject: EventFlow<GiftCardScreen.PrepareEmailData> = EventFlow(false)

	val shareLinkSubject: EventFlow<GiftCardScreen.ShareLinkData> = EventFlow(false)

	/**
	 * The layout ID that both layoutId and inflateLayout depend on.
	 */
	val layoutResId: Int = R.layout.e_card

	/** Opens the preview of the card (recipient, send date, amount, message). */
	fun showDialog(dest: String, exp: String, amount: String, message: String) = previsualize(dest, exp, amount, message)

	/** Offers the e-card page link to share. */
	fun openECard(link: String) = shareLink(link)
}
