/*
 * Inflates the no_credit_item layout as a title row and pairs it with a clickable holder that
 * presents it.
 */
package credits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.ClickableItemHolder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.TitleBinding
import com.octobre.android.R
import androidx.fragment.app.o_2

class NoCreditItem : ItemDelegate<TitleBinding>() {
    override val layoutId: Int = R.layout.no_credit_item

    override fun bindView(view: View): TitleBinding = TitleBinding.bind(view)
    override fun inflate(inflater: LayoutInflater, group: ViewGroup): TitleBinding {
        // Unlike the form's inflateBinding, this always adds the new view to group, which cannot
        // be null here.
        val inflate = inflater.inflate(R.layout.no_credit_item, group, false)
        group.addView(inflate)
        return TitleBinding.bind(inflate).apply {
            root.tag = this@NoCreditItem.hashCode()
        }
    }

    /**
     * Each call builds a new ClickableItemHolder over the given binding.
     */
    override fun createPresenter(activity: HostActivity, fragment: o_2?, binding: TitleBinding): BindingScreen<*> {
        return ClickableItemHolder(this, activity, fragment, binding)
    }
}
