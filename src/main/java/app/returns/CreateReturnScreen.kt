/*
 * Hosts the create-return flow as a fragment that puts an action bar, loader, stack and step
 * indicator inside one stepper layout and gives their views to a CreateReturnHolder. Requests to
 * open a URL, copy text or show a toast arrive through the ReturnPageListener methods. They are
 * wrapped in data objects and emitted on three EventFlows. createComponentView subscribes the
 * holder to those flows through the nested action classes, which unpack each object and call the
 * holder's matching DeviceActions method. release frees the screen first and then each of the four
 * child components.
 */
package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.o_2
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.LoaderSection
import app.screens2.Lifecycle
import app.screens2.StackView
import app.screens2.BoundComponentView
import androidx.viewbinding.ViewBinding
import app.ui.binding.StepperScreenBinding
import components.ActionBarComponent
import stepper.StepIndicatorComponent
import com.octobre.android.R
import lifecycle.state.EventFlow

public class CreateReturnScreen(
    private val visibilityListener: Lifecycle,
    private val actionBar: ActionBarComponent,
    private val loader: LoaderSection,
    private val stack: StackView,
    private val stepper: StepIndicatorComponent
) : ComponentFragment<StepperScreenBinding>(), ReturnPageListener {

    data class CopyToClipBoardData(
        val label: String?,
        val content: String,
        val onDone: (() -> Unit)?
    )

    data class OpenExternalNavigatorData(val url: String)

    data class ToastData(
        val message: String,
        val long: Boolean
    )

    @LayoutRes
    override val layoutId: Int? = R.layout.create_return_screen

    override val presenter: Lifecycle get() = visibilityListener

    /**
     * Each child attaches to its own slot in the shared binding and is kept in the holder's
     * children list.
     */
    override fun createComponentView(activity: HostActivity, lifecycleOwner: o_2?, binding: StepperScreenBinding): BoundComponentView<StepperScreenBinding> =
        CreateReturnHolder(this, activity, lifecycleOwner, binding).apply {
            children.add(actionBar.attach(activity, lifecycleOwner, binding.actionBar))
            children.add(loader.attach(activity, lifecycleOwner, binding.loader.root))
            children.add(stack.attach(activity, lifecycleOwner, binding.stack))
            children.add(stepper.attach(activity, lifecycleOwner, binding.stepper))
            observeState(copyToClipboardEvents, CopyToClipboardAction(this))
            observeState(openExternalEvents, OpenExternalAction(this))
            observeState(toastEvents, ShowToastAction(this))
        }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): StepperScreenBinding =
        inflateScreen(inflater, parent, attachToRoot = true)

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding =
        inflateScreen(layoutInflater, null, attachToRoot = false)

    private val copyToClipboardEvents = EventFlow<CopyToClipBoardData>(false)

    private val openExternalEvents = EventFlow<OpenExternalNavigatorData>(false)

    private val toastEvents = EventFlow<ToastData>(false)

    /**
     * Emits rather than acting directly, leaving the device work to whichever holder observes
     * openExternalEvents.
     */
    override fun openUrl(url: String) = openExternalEvents.emit(OpenExternalNavigatorData(url))

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) =
        copyToClipboardEvents.emit(CopyToClipBoardData(label, content, onCopied))

    override fun showToast(message: String, isLong: Boolean) =
        toastEvents.emit(ToastData(message, isLong))

    override fun bindView(view: View) = StepperScreenBinding.bind(view)

    override fun release() {
        super.release()
        actionBar.release()
        loader.release()
        stack.release()
        stepper.release()
    }

    /**
     * Inflates the layout detached, then adds it to parent only when attachToRoot is true and
     * parent is non-null, so inflate attaches the view while createBinding returns a free-standing
     * binding.
     */
    fun inflateScreen(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): StepperScreenBinding {
        val view = layoutInflater.inflate(R.layout.create_return_screen, parent, false)
        if (attachToRoot) {
            parent?.addView(view)
        }
        val binding = StepperScreenBinding.bind(view)
        // Tags the root with this screen's hashCode, marking which screen instance created the
        // view.
        binding.root.tag = hashCode()
        return binding
    }

    class CopyToClipboardAction(
        private val holder: CreateReturnHolder
    ) : (CopyToClipBoardData) -> Unit {

        /**
         * Unpacks the emitted data and forwards label, content and the optional completion
         * callback unchanged.
         */
        override fun invoke(it: CopyToClipBoardData) = holder.copyToClipboard(it.label, it.content, it.onDone)
    }

    class OpenExternalAction(
        private val holder: CreateReturnHolder
    ) : (OpenExternalNavigatorData) -> Unit {

        override fun invoke(it: OpenExternalNavigatorData) = holder.openUrl(it.url)
    }

    class ShowToastAction(
        private val holder: CreateReturnHolder
    ) : (ToastData) -> Unit {

        override fun invoke(it: ToastData) = holder.showToast(it.message, it.long)
    }
}
