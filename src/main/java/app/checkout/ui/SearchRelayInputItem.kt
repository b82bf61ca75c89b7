/*
 * Builds a row holding one relay-search text input. createPresenter wraps the binding in an
 * anonymous BindingScreen, then attaches the supplied TextInputFieldProxy to the binding's
 * rootView. The object that attach returns is kept in the screen's children. inflate adds the
 * search_relay_input view to the group and tags it with this item's hash.
 */
package app.checkout.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.TextInputFieldProxy
import app.ui.binding.TwoInputLayoutsBinding
import com.octobre.android.R

class SearchRelayInputItem(
    private val input: TextInputFieldProxy
) : ItemDelegate<TwoInputLayoutsBinding>(), SearchInputContract {
    override val layoutId: Int = R.layout.search_relay_input

    override fun createPresenter(activity: HostActivity, fm: o_2?, binding: TwoInputLayoutsBinding): BindingScreen<*> {
        val vh = object : BindingScreen<TwoInputLayoutsBinding>(this@SearchRelayInputItem, activity, fm, binding) {}
        // The proxy is attached to binding.rootView, not binding.root. The result is stored in
        // children so that it stays tied to this screen.
        vh.children.add(input.attach(activity, fm, binding.rootView))
        return vh
    }

    override fun bindView(view: View): TwoInputLayoutsBinding {
        return TwoInputLayoutsBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): TwoInputLayoutsBinding {
        // Passing false and then calling addView means the view is added to group only once.
        val view = inflater.inflate(R.layout.search_relay_input, group, false)
        group.addView(view)
        val binding = TwoInputLayoutsBinding.bind(view)
        // Tag the root view with this item's identity
        binding.root.tag = hashCode()
        return binding
    }
}
