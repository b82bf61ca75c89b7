/*
 * A help screen that shows an action bar and email, FAQ and WhatsApp buttons, and turns requests
 * such as opening a link, a PDF, WhatsApp or an email draft into actions on a bound view holder.
 * Each request method wraps its arguments in a small data class and emits it on a private
 * EventFlow. createComponentView builds a ContactActionsHolder, gives each child component its
 * sub-binding, and observes every flow it reads so that the holder carries out the action. The
 * same four children are created there and released in release, so adding a button means touching
 * the constructor, both methods and the layout binding.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import components.ActionBarComponent
import app.screens2.Lifecycle
import app.screens2.BindingScreen
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.ButtonField
import app.ui.binding.ContactButtonsBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity
import java.io.File
import lifecycle.state.EventFlow

/**
 * The four child components are taken from the constructor, and visibilityListener is also
 * returned as the presenter.
 */
class HelpFragment(
	private val visibilityListener: Lifecycle,
	private val actionBar: ActionBarComponent,
	private val buttonEmail: ButtonField,
	private val buttonFaq: ButtonField,
	private val buttonWhatsApp: ButtonField
) : ProductListView, ComponentFragment<ContactButtonsBinding>() {
	private val helpLayout = R.layout.help
	override fun bindView(view: View): ContactButtonsBinding = ContactButtonsBinding.bind(view)
	/**
	 * Passes a null parent with no attach, so the returned view has no parent.
	 */
	override fun createBinding(inflater: LayoutInflater): ViewBinding = inflateLayout(inflater, null, false)
	override val activityClass: Class<*> get() = BaseActivity::class.java
	override val layoutId: Int? get() = helpLayout
	override val presenter: Lifecycle get() = visibilityListener
	/**
	 * Passes the parent with attach set, so the inflated root is added to that parent before the
	 * binding is returned.
	 */
	override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ContactButtonsBinding = inflateLayout(inflater, parent, true)

	/** Releases the child proxies, in the order they are attached. */
	override fun release() {
		actionBar.release()
		buttonEmail.release()
		buttonFaq.release()
		buttonWhatsApp.release()
		super.release()
	}

	/**
	 * Each child component is given its matching sub-binding from the help layout, added in the
	 * same order release uses. The observers below make the holder carry out each action when
	 * the matching fragment method emits.
	 */
	override fun createComponentView(activity: HostActivity, fragmentManager: Fragment?, binding: ContactButtonsBinding): BoundComponentView<ContactButtonsBinding> {
		// The holder receives this fragment as well as the activity, fragment manager and binding.
		return ContactActionsHolder(this, activity, fragmentManager, binding).apply {
			children += actionBar.createScreen(activity, fragmentManager, binding.actionBar)
			children += buttonEmail.createScreen(activity, fragmentManager, binding.buttonEmail)
			children += buttonFaq.createScreen(activity, fragmentManager, binding.buttonFaq)
			children += buttonWhatsApp.createScreen(activity, fragmentManager, binding.buttonWhatsApp)
			// Each event emitted by this fragment is handled by the bound holder
			observeState(copyToClipboardEvent) {
				copyToClipboard(it.label, it.content, it.onDone)
			}
			observeState(openBrowserEvent) {
				openBrowser(it.link)
			}
			// openUrl emits on this flow, so a call to openUrl reaches the holder's
			// openExternalNavigator, while openBrowser goes through openBrowserEvent instead.
			observeState(openExternalNavigatorEvent) {
				openExternalNavigator(it.url)
			}
			observeState(openPdfEvent) {
				openPdf(it.url, it.chooserTitle)
			}
			observeState(openPdfFromFileEvent) {
				openPdfFromFile(it.file, it.chooserTitle)
			}
			observeState(openWhatsAppEvent) {
				openWhatsApp(it.phoneNumber, it.message)
			}
			observeState(prepareEmailEvent) {
				prepareEmail(it.email, it.subject, it.body)
			}
			observeState(shareLinkEvent) {
				shareLink(it.link)
			}
			observeState(toastEvent) {
				toast(it.message, it.long)
			}
		}
	}

	/**
	 * The layout is always inflated unattached, and the root is added by hand only when z is true.
	 * With z true, a null group fails at the non-null assertion.
	 */
	private fun inflateLayout(layoutInflater: LayoutInflater, group: ViewGroup?, z: Boolean): ContactButtonsBinding {
		val inflate = layoutInflater.inflate(R.layout.help, group, false)
		if (z) group!!.addView(inflate)
		val bind = ContactButtonsBinding.bind(inflate)
		// The root view is tagged with this fragment's hash code, so the view can be matched to
		// the instance that inflated it.
		bind.rootLayout.setTag(hashCode())
		return bind
	}

	/**
	 * Each data class below is the payload of one flow. It carries a method's arguments unchanged
	 * from the override that emits it to the observer in createComponentView.
	 */
	data class OpenWhatsAppData(
		val phoneNumber: String,
		val message: String?
	)

	data class OpenBrowserData(
		val link: String
	)

	data class OpenExternalNavigatorData(
		val url: String
	)

	data class OpenPdfFromFileData(
		val file: File,
		val chooserTitle: String
	)

	data class OpenPdfData(
		val url: String,
		val chooserTitle: String
	)

	/**
	 * onDone is optional and is handed straight to the holder's copyToClipboard. Whether and when
	 * it runs depends on the holder.
	 */
	data class CopyToClipBoardData(
		val label: String?,
		val content: String,
		val onDone: (() -> Unit)?
	)

	data class ToastData(
		val message: String,
		val long: Boolean
	)

	data class ShareLinkData(
		val link: String
	)

	data class PrepareEmailData(
		val email: String,
		val subject: String?,
		val body: String?
	)

	data class OpenInstagramData(
		val account: String?
	)

	/**
	 * Each flow is written by one override below and read by one observer registered in
	 * createComponentView.
	 */
	private val openWhatsAppEvent = EventFlow<OpenWhatsAppData>(false)
	private val openBrowserEvent = EventFlow<OpenBrowserData>(false)
	private val openExternalNavigatorEvent = EventFlow<OpenExternalNavigatorData>(false)
	private val openPdfFromFileEvent = EventFlow<OpenPdfFromFileData>(false)
	private val openPdfEvent = EventFlow<OpenPdfData>(false)
	private val copyToClipboardEvent = EventFlow<CopyToClipBoardData>(false)
	private val toastEvent = EventFlow<ToastData>(false)
	private val shareLinkEvent = EventFlow<ShareLinkData>(false)
	private val prepareEmailEvent = EventFlow<PrepareEmailData>(false)
	private val openInstagramEvent = EventFlow<OpenInstagramData>(false)
	/**
	 * None of these overrides acts directly. Each one only emits, and the observed holder performs
	 * the action.
	 */
	override fun copyToClipboard(label: String?, content: String, onDone: (() -> Unit)?) {
		copyToClipboardEvent.emit(CopyToClipBoardData(label, content, onDone))
	}

	override fun openUrl(url: String) {
		openExternalNavigatorEvent.emit(OpenExternalNavigatorData(url))
	}

	override fun openBrowser(link: String) {
		openBrowserEvent.emit(OpenBrowserData(link))
	}

	override fun openPdf(url: String, chooserTitle: String) {
		openPdfEvent.emit(OpenPdfData(url, chooserTitle))
	}

	override fun openPdfFromFile(file: File, chooserTitle: String) {
		openPdfFromFileEvent.emit(OpenPdfFromFileData(file, chooserTitle))
	}

	override fun shareLink(link: String) {
		shareLinkEvent.emit(ShareLinkData(link))
	}

	override fun openWhatsApp(phoneNumber: String, message: String?) {
		openWhatsAppEvent.emit(OpenWhatsAppData(phoneNumber, message))
	}

	override fun prepareEmail(email: String, subject: String?, body: String?) {
		prepareEmailEvent.emit(PrepareEmailData(email, subject, body))
	}

	/**
	 * The payload keeps the long flag, and the observer passes it to the holder's toast together
	 * with the message.
	 */
	override fun showToast(message: String, long: Boolean) {
		toastEvent.emit(ToastData(message, long))
	}

}
