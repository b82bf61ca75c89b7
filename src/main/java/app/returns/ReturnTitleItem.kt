/*
 * Shows a plain title string as a return-flow row. inflate creates the layout, attaches it and
 * tags it; bindView wraps an existing root; createPresenter hands the binding to an account
 * ItemViewBinder that sets [title].
 */
package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.octobre.android.R
import app.ui.binding.TitleBinding2
import app.account.ItemViewBinder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate

class ReturnTitleItem(val title: String) : ItemDelegate<TitleBinding2>(), ReturnLabelView, ReturnSuccessView {

    val layout: Int = R.layout.return_title_item

    override val layoutId: Int? get() = layout

    override fun bindView(root: View): TitleBinding2 = TitleBinding2.bind(root)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: TitleBinding2): BindingScreen<*> =
        ItemViewBinder(this, activity, fragment, binding).apply {
            // The qualified this@ReturnTitleItem picks the item's title, not a member of the
            // binder receiving the apply block.
            setTitle(this@ReturnTitleItem.title)
        }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): TitleBinding2 {
        // Inflated detached, then added by hand.
        val root = inflater.inflate(R.layout.return_title_item, group, false)
        group!!.addView(root)
        val binding = TitleBinding2.bind(root)
        // Tags the root with this item's hashCode, as the other return rows here do.
        binding.root.tag = hashCode()
        return binding
    }
}
