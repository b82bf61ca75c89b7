/*
 * Fragment screen listing the user's returns, with a bottom sheet, a loader, a returns button,
 * pull-to-refresh and two visibility flags. After a binding is inflated, createComponentView
 * builds a ReturnHolder, attaches the child screens and registers observers that show or hide the
 * returns-button box and the empty-list box. Callers flip those flags through the
 * ReturnNoteListener setters and ask the list to reload through refreshItems.
 */
package app.returns

import returns.createScreen
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.account.RefreshListener
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.screens2.Lifecycle
import androidx.viewbinding.ViewBinding
import app.utils.setVisible
import returns.bindBottomSheet
import app.snackbar.BottomSheet
import app.ui.ButtonField
import app.ui.binding.ReturnsBinding
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

class ReturnsScreen(
    private val visibilityListener: Lifecycle,
    private val bottomSheet: BottomSheet,
    private val list: ListScreen,
    private val loader: LoaderSection,
    private val returnsButton: ButtonField,
    private val onPullToRefresh: (() -> Unit)?
): ComponentFragment<ReturnsBinding>(),
    ReturnNoteListener {

    /**
     * Both boxes start hidden; the setters only change these states, and the observers registered
     * in bindScreen apply them to the views.
     */
    private val boxBtnReturnsVisibleState = LiveDataProperty(false)
    private var boxBtnReturnsVisible by boxBtnReturnsVisibleState
    private val noItemBoxVisibleState = LiveDataProperty(false)
    private var noItemBoxVisible by noItemBoxVisibleState

    private val layout = R.layout.my_returns_screen
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ReturnsBinding = inflate(inflater, parent, true)

    override val presenter: Lifecycle get() = visibilityListener
    override fun createBinding(inflater: LayoutInflater): ViewBinding = inflate(inflater, null, false)
    override fun bindView(view: View) = ReturnsBinding.bind(view)

    override val layoutRes: Int? get() = layout
    override fun createComponentView(activity: HostActivity, fragmentManager: o_2?, binding: ReturnsBinding): BoundComponentView<ReturnsBinding> = bindScreen(
        activity,
        fragmentManager,
        binding
    )
    /**
     * Each call registers its own observers on the same two states, so every bound view follows
     * them.
     */
    fun bindScreen(activity: HostActivity, fragmentManager: o_2?, binding: ReturnsBinding): ReturnHolder {
        val holder = ReturnHolder(
            this,
            activity,
            fragmentManager,
            binding
        )
        // Children are added in this order: bottom sheet, list, loader, returns button. The bottom
        // sheet binds to no view of this layout: it shows its screen in a dialog.
        holder.bindBottomSheet(bottomSheet)
        holder.children += list.createScreen(activity, fragmentManager, binding.list)
        // The loader screen binds to the root of the included loader layout.
        holder.children += loader.createScreen(activity, fragmentManager, binding.loader.root)
        holder.children += returnsButton.createScreen(activity, fragmentManager, binding.returnsButton)

        // Each new binding gets its own refresh listener: the spinner stops at once and
        // onPullToRefresh reloads the list.
        binding.boxLayoutRefresh.setOnRefreshListener(RefreshListener(binding.boxLayoutRefresh) { onPullToRefresh?.invoke() })

        holder.observe(boxBtnReturnsVisibleState) {
            binding.boxBtnRetours.setVisible(it)
        }

        holder.observe(noItemBoxVisibleState) {
            binding.boxNoOrderYet.setVisible(it)
        }

        return holder
    }

    /**
     * Inflates detached, adds the view to parent only when attachToParent is true and parent is
     * non-null, and tags the root with this screen's hash code.
     */
    private fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ReturnsBinding {
        return layoutInflater.inflate(R.layout.my_returns_screen, parent, false).let { view ->
            if (attachToParent) parent?.addView(view)
            ReturnsBinding.bind(view).also {
                it.root.tag = hashCode()
            }
        }
    }

    /**
     * Signals the list through its refreshItems emitter; the screen itself holds no items.
     */
    fun refreshItems() {
        list.refreshItems.emit(Unit)
    }

    /**
     * Controls the visibility of boxNoOrderYet, through noItemBoxVisible.
     */
    override fun setNoteEnabled(enabled: Boolean)  {
        noItemBoxVisible = enabled
    }
    /**
     * Controls the visibility of boxBtnRetours, through boxBtnReturnsVisible.
     */
    override fun setNoteVisible(visible: Boolean)  {
        boxBtnReturnsVisible = visible
    }
}
