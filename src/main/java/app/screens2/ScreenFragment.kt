package app.screens2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Fragment that shows a screen proxy (found by its id in [Registry]) inside a pager page.
 */
class ScreenFragment : Fragment() {

    private var screenView: BoundComponentView<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val proxy = Registry.findById(requireArguments().getLong(ARGUMENT_ID)) ?: return null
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

    companion object {
        const val ARGUMENT_ID = "SK_ARGUMENT_VIEW_KEY"

        /** A page fragment for [proxy]; pages do not change the window's full-screen settings. */
        fun of(proxy: ComponentFragment<*>): ScreenFragment = ScreenFragment().apply {
            arguments = bundleOf(ARGUMENT_ID to proxy.instanceId, "SK_ARGUMENT_CAN_SET_FULL_SCREEN" to false)
        }
    }
}
