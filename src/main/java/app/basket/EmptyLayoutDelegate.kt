/*
 * List delegate for the empty-basket row: it inflates the empty layout, binds it, and gives it a
 * plain ClickableItemHolder with no extra setup.
 */
package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.octobre.android.R
import app.ui.binding.EmptyBasketBinding
import app.account.ClickableItemHolder
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate

class EmptyLayoutDelegate : ItemDelegate<EmptyBasketBinding>(), ScreenState {
    override val layoutRes: Int = R.layout.empty
    override fun createPresenter(
        context: HostActivity,
        keyboardManager: Fragment?,
        binding: EmptyBasketBinding
    ): ClickableItemHolder {
        return ClickableItemHolder(this, context, keyboardManager, binding)
    }

    override fun bindView(rootView: View): EmptyBasketBinding = EmptyBasketBinding.bind(rootView)
    override fun inflate(inflater: LayoutInflater, root: ViewGroup): EmptyBasketBinding {
        // Inflated unattached and then added by hand, so the binding is built from the child view
        // rather than the parent.
        val view = inflater.inflate(R.layout.empty, root, false)
        root.addView(view)
        // Tagging with this delegate's hash code marks which delegate owns the view.
        return EmptyBasketBinding.bind(view).apply { this.root.tag = this@EmptyLayoutDelegate.hashCode() }
    }
}
