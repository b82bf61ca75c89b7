/*
 * Fragment screen that hosts a web view under an action bar and a loader, and turns the web view
 * contract's requests into device actions. Contract calls such as showToast or openExternal only
 * emit onto private event flows. createComponentView builds the component view, subscribes it to
 * each flow, and performs each action through DeviceActionsImpl. An optional console logger
 * installs a ConsoleChromeClient on the web view. Bindings come from the simple_web layout, either
 * standalone or added to a container.
 */
package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import components.ActionBarComponent
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.LoaderSection
import layout.WebViewComponentImpl
import app.ui.binding.WebPageBinding
import com.octobre.android.R
import com.misavo.android.NoPhraseActivity
import lifecycle.state.EventFlow
import androidx.viewbinding.ViewBinding
import device.actions.DeviceActionsImpl
import timber.log.Timber

class WebViewScreen(
    private val visibilityListener: Lifecycle,
    private val actionBar: ActionBarComponent,
    private val loader: LoaderSection,
    private val webView: WebViewComponentImpl,
    private val consoleLogger: ((String) -> Unit)?
) : ComponentFragment<WebPageBinding>(), WebViewContract.View {

    /**
     * There is one flow per request type, so the contract methods never touch views; the component
     * view built in createComponentView consumes them.
     */
    private val clipboardEvents = EventFlow<CopyToClipBoardData>(false)
    private val logEvents = EventFlow<FirebaseLogData>(false)
    private val urlEvents = EventFlow<OpenExternalNavigatorData>(false)
    private val toastEvents = EventFlow<ToastData>(false)

    override val layoutId: Int?
        get() = R.layout.simple_web

    override fun createComponentView(
        activity: HostActivity,
        fragment: Fragment?,
        binding: WebPageBinding
    ): BoundComponentView<WebPageBinding> {
        // Anonymous component view whose host is this fragment; its children list gathers the
        // action bar, loader and web view sub-views.
        val screen = object : BoundComponentView<WebPageBinding>(this@WebViewScreen, activity, fragment, binding) {
            override val componentHost: ComponentFragment<*> get() = this@WebViewScreen
        }
        // Device actions are bound to the activity, the fragment and the binding root. The cast
        // requires the root to be a ViewGroup.
        val actions = DeviceActionsImpl(activity, fragment, binding.root as ViewGroup)
        val toolbarScreen = actionBar.attach(activity, fragment, binding.actionBar)
        screen.children += toolbarScreen
        screen.children += loader.attach(activity, fragment, binding.loader.root)
        val createScreen = webView.attach(activity, fragment, binding.webView)
        screen.children += createScreen

        // The chrome client is replaced only when a logger was given; otherwise the web view keeps
        // the one it already has.
        if (consoleLogger != null) {
            binding.webView.webChromeClient = ConsoleChromeClient(consoleLogger, activity)
        }

        // Each observer ties one event flow to one device action; the clipboard event also passes
        // its completion callback on unchanged.
        screen.observeState(clipboardEvents) {
            actions.copyToClipboard(
                it.label,
                it.content,
                it.onDone
            )
        }

        // Log events are written through Timber at info level rather than sent anywhere directly.
        screen.observeState(logEvents) {
            Timber.i(it.log)
        }

        screen.observeState(urlEvents) {
            actions.openUrl(it.url)
        }
        screen.observeState(toastEvents) {
            actions.showToast(
                it.message,
                it.long
            )
        }

        return screen
    }

    override fun logToFirebase(log: String) {
        logEvents.emit(FirebaseLogData(log))
    }

    override fun openExternal(url: String) {
        urlEvents.emit(OpenExternalNavigatorData(url))
    }

    override fun showToast(message: String, long: Boolean) {
        toastEvents.emit(ToastData(message, long))
    }

    override fun copyToClipboard(label: String, content: String, oDone: () -> Unit) {
        clipboardEvents.emit(CopyToClipBoardData(label, content, oDone))
    }

    override fun bindView(view: View): WebPageBinding {
        return WebPageBinding.bind(view)
    }

    fun releaseViews() {
        actionBar
        loader
        webView
    }

    override val presenter: Lifecycle
        get() = visibilityListener

    override val activityClass: Class<*>
        get() = NoPhraseActivity::class.java

    /**
     * Standalone binding with no parent container, so nothing is attached.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return inflateBinding(inflater, null, false)
    }

    /**
     * The container variant inflates the view and then adds it to the given group.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup): WebPageBinding {
        return inflateBinding(inflater, container, true)
    }

    /**
     * Inflation always passes attachToRoot as false, and the view is added manually only when
     * attach is true. Passing attach as true with a null group throws at the non-null assertion.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): WebPageBinding {
        val view = layoutInflater.inflate(R.layout.simple_web, group, false)
        if (attach) {
            group!!.addView(view)
        }
        val binding = WebPageBinding.bind(view)
        // The root view is tagged with this screen's hash code
        binding.root.tag = hashCode()
        return binding
    }

    // Pour les states
    data class FirebaseLogData(val log: String)
    /**
     * These payloads carry each contract call's arguments through its event flow to the matching
     * observer in createComponentView.
     */
    data class OpenExternalNavigatorData(val url: String)
    data class CopyToClipBoardData(val label: String, val content: String, val onDone: () -> Unit)

    data class ToastData(val message: String, val long: Boolean)
}
