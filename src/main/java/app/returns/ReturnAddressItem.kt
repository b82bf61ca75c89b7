package app.returns

import app.account.AddressesView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.octobre.android.R
import app.ui.binding.TitleBinding3
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.richtext.SKSpan

class ReturnAddressItem(title: ArrayList<SKSpan>) : ItemDelegate<TitleBinding3>() {

    /**
     * This is the same ArrayList instance exposed as a List, so later changes to it show here.
     */
    val title: List<SKSpan> = title

    val layout: Int = R.layout.return_address_item

    override val layoutId: Int? get() = layout

    override fun bindView(root: View): TitleBinding3 = TitleBinding3.bind(root)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: TitleBinding3): BindingScreen<*> =
        app.account.ItemHolder(this, activity, fragment, binding).apply {
            setTypes(this@ReturnAddressItem.title)
        }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): TitleBinding3 {
        // Inflated detached, then added by hand. A null group makes the !! throw.
        val root = inflater.inflate(R.layout.return_address_item, group, false)
        group!!.addView(root)
        val binding = TitleBinding3.bind(root)
        // The tag holds this item's hash code so the view can be matched back to it.
        binding.root.tag = hashCode()
        return binding
    }
}
