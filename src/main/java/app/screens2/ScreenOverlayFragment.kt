/*
 * Shows the view of a screen proxy, found in Registry by the id in the arguments, in a bottom
 * sheet or a plain dialog. The view is inflated in onCreateView, applies window settings on
 * resume, pauses its presenter on pause and ends in onDestroyView. bind ties overlays to an
 * observed owner: each change removes the overlay under the owner's tag and shows one for the new
 * screen.
 */
package app.screens2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import lifecycle.state.ObservableLiveData

/**
 * Shows a screen's view over the current one: as a bottom sheet, or as a dialog when
 * SK_ARGUMENT_AS_DIALOG is set. Closing it by the user runs [onDismissed].
 */
class ScreenOverlayFragment : BottomSheetDialogFragment() {

    private var screenView: BoundComponentView<*>? = null
    var onDismissed: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        if (requireArguments().getBoolean(ARGUMENT_AS_DIALOG)) AppCompatDialog(requireContext(), theme)
        else super.onCreateDialog(savedInstanceState)

    /**
     * An id no longer in Registry gives no content view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val proxy = Registry.findById(requireArguments().getLong(ScreenFragment.ARGUMENT_ID)) ?: return null
        val host = requireActivity() as HostActivity
        return proxy.inflateComponent(host, this, inflater).also { screenView = it }.rootView
    }

    override fun onResume() {
        super.onResume()
        screenView?.applyWindowSettings()
    }

    override fun onPause() {
        super.onPause()
        screenView?.componentHost?.presenter?.onPause()
    }

    override fun onDestroyView() {
        screenView?.destroy()
        screenView = null
        super.onDestroyView()
    }

    /**
     * Runs only when the user cancels, such as by a back press or a tap outside, and not when bind
     * dismisses the overlay itself.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissed?.invoke()
    }

    companion object {
        const val ARGUMENT_AS_DIALOG = "SK_ARGUMENT_AS_DIALOG"

        fun of(proxy: ComponentFragment<*>, asDialog: Boolean): ScreenOverlayFragment = ScreenOverlayFragment().apply {
            arguments = bundleOf(
                ScreenFragment.ARGUMENT_ID to proxy.instanceId,
                "SK_ARGUMENT_CAN_SET_FULL_SCREEN" to false,
                ARGUMENT_AS_DIALOG to asDialog
            )
        }

        /**
         * Keeps an overlay in step with [owner]: the owner screen's view is shown over [view]'s
         * screen while set, and removed when it is cleared. A user cancel calls [onDismissed].
         */
        fun bind(view: BindingScreen<*>, owner: ObservableLiveData<StackScreen<*>?>, asDialog: Boolean, onDismissed: () -> Unit) {
            // There is one tag per owner, so a later change finds and replaces the overlay shown
            // for the earlier one.
            val tag = "overlay_" + owner.hashCode()
            view.observe(owner) { screen ->
                val manager = view.getFragmentManager()
                (manager.findFragmentByTag(tag) as? ScreenOverlayFragment)?.let {
                    // Cleared first so the replaced overlay can no longer report a dismissal.
                    it.onDismissed = null
                    it.dismissAllowingStateLoss()
                }
                // A null screen, or one whose proxy is not a ComponentFragment, only removes the
                // old overlay.
                val proxy = screen?.getScreen() as? ComponentFragment<*> ?: return@observe
                // Once the manager has saved its state, the new overlay is not shown here.
                if (!manager.isStateSaved) {
                    of(proxy, asDialog).also { it.onDismissed = onDismissed }.show(manager, tag)
                }
            }
        }
    }
}
