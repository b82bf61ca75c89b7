/*
 * Sheet fragment that shows a confirm layout with three answer buttons and a close control, each
 * wired to a nullable callback from the caller. The framework inflates the sheet through inflate
 * or createBinding, and both go through inflateBinding. The screen is then built in
 * createComponentView, which binds the callbacks. Visibility events go to the Lifecycle passed in,
 * which is exposed as presenter.
 */
package app.basket

import android.view.LayoutInflater
import android.view.ViewGroup
import com.octobre.android.R
import com.misavo.android.BaseActivity
import app.tunnel.CloseButtonScreen
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.screens2.BoundComponentView
import app.screens2.HostActivity
import app.screens2.ComponentFragment
import app.screens2.Lifecycle
import app.ui.binding.ConfirmDialogBinding
import app.utils.setOnClick

class AddToWishListSheet(
    private val visibilityListener: Lifecycle,
    private val onShown: (() -> Unit)?,
    private val keepArticleAction: (() -> Unit)?,
    private val noAction: (() -> Unit)?,
    private val yesAction: (() -> Unit)?,
) : ComponentFragment<ConfirmDialogBinding>(), ScreenHost {
    override val layoutRes: Int = R.layout.add_to_wish_list_sheet

    override fun createComponentView(
        context: HostActivity,
        keyboardManager: Fragment?,
        binding: ConfirmDialogBinding,
    ): BoundComponentView<ConfirmDialogBinding> {
        return CloseButtonScreen(this, context, keyboardManager, binding).apply {
            // A null onShown is replaced by an empty lambda, so the close control always has an
            // action bound.
            bindCloseAction(onShown ?: {})
            binding.keepArticleButton.setOnClick(keepArticleAction, true, 500L)
            binding.noButton.setOnClick(noAction, true, 500L)
            binding.yesButton.setOnClick(yesAction, true, 500L)
        } as BoundComponentView<ConfirmDialogBinding>
    }

    override fun bindView(rootView: android.view.View): ConfirmDialogBinding {
        return ConfirmDialogBinding.bind(rootView)
    }

    override fun inflate(inflater: LayoutInflater, root: ViewGroup): ConfirmDialogBinding {
        // Passing attach true is only valid here because root is non-null, which the group!! in
        // inflateBinding relies on.
        return inflateBinding(inflater, root, true)
    }

    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    override val presenter: Lifecycle
        get() = visibilityListener

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        // With no parent and attach false, the binding comes back detached. Passing attach true
        // with this null group would fail at the !!.
        return inflateBinding(inflater, null, false)
    }


    /**
     * Inflates the sheet layout, adding it to [group] only when [attach] is set.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ConfirmDialogBinding {
        val view = layoutInflater.inflate(R.layout.add_to_wish_list_sheet, group, false)
        if (attach) {
            group!!.addView(view)
        }
        return ConfirmDialogBinding.bind(view)
            .apply { this.root.tag = this@AddToWishListSheet.hashCode() }
    }
}
