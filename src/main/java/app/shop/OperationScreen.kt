/*
 * Shows a code screen: it inflates the operation_screen layout into a CodeDialogBinding, fills it
 * from the constructor values and wires the close button and the code text to the tap callbacks.
 * Copy, open-URL and toast requests arriving through the QuickShopEvents overrides are emitted on
 * three EventFlows. The MessageViewHolder built in createPresenter observes those flows and
 * carries each request out on the view.
 */
package app.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.octobre.android.R
import com.misavo.android.BaseActivity
import app.richtext.ColorSpec
import app.richtext.DrawableRes
import app.richtext.SKSpan
import app.richtext.setSpannedText
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.ui.binding.CodeDialogBinding
import lifecycle.state.EventFlow
import app.utils.bindClick
import app.views.ViewBinding

class OperationScreen(
    private val visibilityListener: Lifecycle,
    private val background: DrawableRes,
    private val code: String,
    private val codeColor: ColorSpec,
    private val legal: String,
    private val onTapClose: () -> Unit,
    private val onTapCode: () -> Unit,
    private val psItems: List<SKSpan>
) : ComponentFragment<CodeDialogBinding>(), QuickShopEvents {

    /**
     * Each flow carries one kind of request from the override methods below to the matching
     * observer registered in createPresenter.
     */
    private val copyEvents: EventFlow<CopyToClipBoardData> = EventFlow(false)
    private val linkEvents: EventFlow<OpenExternalNavigatorData> = EventFlow(false)
    private val toastEvents: EventFlow<ToastData> = EventFlow(false)

    override val layoutId: Int
        get() = R.layout.operation_screen

    /**
     * The lifecycle the component framework sees is the injected visibilityListener, not an object
     * built here.
     */
    override val presenter: Lifecycle get() = visibilityListener

    override fun bindView(view: View): CodeDialogBinding = CodeDialogBinding.bind(view)

    /**
     * Attaching inflate: the view is added to parent, so parent must be non-null on this path.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): CodeDialogBinding = inflateBinding(inflater, parent, true)

    fun clearState() = Unit

    override fun createComponentView(
        activity: HostActivity,
        fm: Fragment?,
        rawBinding: CodeDialogBinding
    ): BoundComponentView<CodeDialogBinding> {
        // Delegates so both entry points build the same holder with identical view wiring and
        // observers.
        return createPresenter(
            activity,
            fm,
            rawBinding as CodeDialogBinding
        )
    }

    override val activityClass: Class<*> = BaseActivity::class.java

    /**
     * Detached inflate for callers that attach the root view themselves.
     */
    override fun createBinding(inflater: LayoutInflater): CodeDialogBinding = inflateBinding(inflater, null, false)

    override fun createPresenter(
        activity: HostActivity,
        fm: Fragment?,
        binding: CodeDialogBinding
    ): MessageViewHolder {
        val b = binding



        // All views are filled and all three observers registered inside apply, before the holder
        // is returned.
        return MessageViewHolder(this, activity, fm, b).apply {
            b.background.setImageResource(background.resId)
            b.code.text = code
            b.code.applyTextColor(codeColor)
            b.legal.text = legal
            b.btnClose.bindClick(onTapClose, silent = true, debounceMillis = 500)
            b.code.bindClick(onTapCode, silent = true, debounceMillis = 500)
            b.tvPS.setSpannedText(psItems)
            // Each observer forwards the emitted fields to the matching holder method; for toasts,
            // ToastData.long becomes the duration flag.
            observeState(
                observable = copyEvents,
                nextStateObserver = { data ->
                    this.copyToClipboard(data.label, data.content, data.onDone)
                }

            )
            observeState(
                observable = linkEvents,
                nextStateObserver = { data ->
                    this.openExternalLink(data.url)
                }

            )
            observeState(
                observable = toastEvents,
                nextStateObserver = { data ->
                    this.showToast(data.message, data.long)
                }

            )        }
    }

    private fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): CodeDialogBinding {

        // Inflating detached and adding manually gives one path for both modes; with
        // attachToParent true and a null parent, parent!! throws.
        val view = layoutInflater.inflate(R.layout.operation_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        return CodeDialogBinding.bind(view).also { binding ->
            // Tag the root view with this screen instance's identity
            val key = hashCode()
            // setTag(Object) stores the boxed Int hash on the root view.
            binding.root.setTag(key)
        }
    }

    override fun copyToClipboard(label: String?, content: String, onDone: (() -> Unit)?) {
        // onDone is passed through unchanged, so the holder's copyToClipboard decides whether and
        // when to invoke it.
        copyEvents.emit(CopyToClipBoardData(label, content, onDone))
    }

    override fun openUrl(url: String) {
        linkEvents.emit(OpenExternalNavigatorData(url))
    }

    override fun showToast(message: String, longDuration: Boolean) {
        toastEvents.emit(ToastData(message, longDuration))
    }

    /**
     * Payload for one copy request; a null label is allowed and forwarded as is.
     */
    data class CopyToClipBoardData(
        val label: String?,
        val content: String,
        val onDone: (() -> Unit)?
    )

    data class OpenExternalNavigatorData(val url: String)

    data class ToastData(val message: String, val long: Boolean)
}
