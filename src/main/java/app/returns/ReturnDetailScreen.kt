package app.returns

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import lifecycle.state.EventFlow
import app.product.ui.ActionBarComponent
import app.screens2.BoxView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.LoaderSection
import app.snackbar.BottomSheetComponent
import app.ui.binding.ReturnDetailScreenBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity
import java.io.File

/**
 * Hosts the return detail view: listener calls become one-shot events that the presenter turns
 * into browser, mail or share actions.
 */
class ReturnDetailScreen(
    private val visibilityListener: Lifecycle,
    private val actionBar: ActionBarComponent,
    private val bottomSheet: BottomSheetComponent,
    private val content: BoxView,
    private val loader: LoaderSection,
) : ComponentFragment<ReturnDetailScreenBinding>(), ReturnStepListener {
    /**
     * Payloads for those events; each flow below carries one type.
     */
    data class OpenBrowserData(val link: String)
    data class OpenPdfData(val url: String, val chooserTitle: String)
    data class PrepareEmailData(val email: String, val subject: String, val body: String)
    data class ShareLinkData(val link: String)
    data class OpenInstagramData(val account: String)
    data class OpenWhatsAppData(val phoneNumber: String, val message: String)
    data class OpenPdfFromFileData(val file: File, val chooserTitle: String)

    private val openBrowserEvents = EventFlow<OpenBrowserData>(reemit = false)
    private val openPdfEvents = EventFlow<OpenPdfData>(reemit = false)
    private val prepareEmailEvents = EventFlow<PrepareEmailData>(reemit = false)
    private val shareLinkEvents = EventFlow<ShareLinkData>(reemit = false)
    private val openInstagramEvents = EventFlow<OpenInstagramData>(reemit = false)
    private val openWhatsAppEvents = EventFlow<OpenWhatsAppData>(reemit = false)
    private val openPdfFromFileEvents = EventFlow<OpenPdfFromFileData>(reemit = false)

    override val layoutId: Int = R.layout.return_detail_screen
    override val activityClass: Class<out Activity> = BaseActivity::class.java
    override val presenter: Lifecycle get() = visibilityListener

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ReturnDetailScreenBinding =
        inflateBinding(inflater, parent, true)

    override fun bindView(view: View): ReturnDetailScreenBinding = ReturnDetailScreenBinding.bind(view)

    override fun createBinding(inflater: LayoutInflater): ReturnDetailScreenBinding =
        inflateBinding(inflater, null, false)

    /**
     * Releases the same four components that createPresenter binds.
     */
    override fun release() {
        actionBar.release()
        bottomSheet.release()
        content.release()
        loader.release()
    }

    /**
     * Component views are added in the order they appear on screen; the bottom sheet gets Unit
     * because it has no view in this binding.
     */
    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ReturnDetailScreenBinding
    ): ReturnDetailContract.HostView {

        return ReturnDetailContract.HostView(this, activity, fragmentManager, binding).apply {
            views.add(actionBar.bindTo(activity, fragmentManager, binding.actionBar))
            views.add(bottomSheet.bindTo(activity, fragmentManager, Unit))
            views.add(content.bindTo(activity, fragmentManager, binding.content))
            // The loader is bound to the snackbar root, not to a view of its own.
            views.add(loader.bindTo(activity, fragmentManager, binding.snackBar.root))

            // Each observer runs the presenter action for one event type.
            observe(openBrowserEvents) { openLink(it.link) }
            observe(openPdfEvents) { shareLink(it.url, it.chooserTitle) }
            observe(prepareEmailEvents) { composeEmail(it.email, it.subject, it.body) }
            observe(shareLinkEvents) { openLinkInApp(it.link) }
            // Only the event itself matters here; the account is not passed on.
            observe(openInstagramEvents) { delegate.openInstagram() }
            observe(openWhatsAppEvents) { dialPhone(it.phoneNumber, it.message) }
            observe(openPdfFromFileEvents) { shareFile(it.file, it.chooserTitle) }
        }

    }

    /**
     * With attachToParent true the root is added to group; createBinding passes null and false, so
     * that copy stays detached.
     */
    fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): ReturnDetailScreenBinding =
        ReturnDetailScreenBinding.inflate(layoutInflater, group, attachToParent).also {
            // Tag the root view with this screen's hash code
            it.root.tag = hashCode()
        }

    /**
     * Emitting rather than acting directly lets the presenter handle it.
     */
    override fun openLink(link: String) {
        openBrowserEvents.emit(OpenBrowserData(link))
    }

    override fun composeEmail(email: String, subject: String, txt: String) {
        prepareEmailEvents.emit(PrepareEmailData(email, subject, txt))
    }

    override fun shareFile(file: File, chooserTitle: String) {
        openPdfFromFileEvents.emit(OpenPdfFromFileData(file, chooserTitle))
    }

}
