/*
 * Defines a return-flow list row with two shapes, chosen by the private kind flag. kind 0 comes
 * from the title-only constructor and shows rich-text spans through TitleBinding3 and an account
 * ItemHolder. kind 1 comes from the address constructor and shows a label, an address and an
 * optional change button on a raw View. layoutId, bindView, createPresenter and inflate each
 * branch on kind, so the binding passed between them is typed Any and must match the branch: a
 * View for kind 1, a TitleBinding3 for kind 0.
 */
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
import android.widget.Button
import android.widget.TextView
import app.utils.setOnClick
import app.utils.setTextOrHide
import app.utils.setVisible
import returns.AddressChangeListener
import returns.ReturnRowHolder
import returns.child

class ReturnAddressItem private constructor(
    private val kind: Int,
    title: ArrayList<SKSpan>,
    private val address: String?,
    private val onChange: AddressChangeListener?,
    private val label: String?
) : ItemDelegate<Any>() {

    constructor(title: ArrayList<SKSpan>) : this(0, title, null, null, null)

    /**
     * The address a return is picked up or shipped from (layout return_shipping_address_item):
     * [label] as its title, the address and a button to change it (hidden without [onChange]).
     */
    constructor(address: String?, onChange: AddressChangeListener?, label: String?) :
        this(1, ArrayList(), address, onChange, label)

    val title: List<SKSpan> = title

    val layout: Int = R.layout.return_address_item

    override val layoutId: Int? get() = if (kind == 1) R.layout.return_shipping_address_item else layout

    override fun bindView(root: View): Any = if (kind == 1) root else TitleBinding3.bind(root)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: Any): BindingScreen<*> =
        if (kind == 1) ReturnRowHolder(this, activity, fragment, binding).also {
            // Smart-casts binding to View; this holds because bindView returns the root itself
            // when kind is 1.
            binding as View
            binding.child<TextView>(R.id.tvTitle).setTextOrHide(label)
            binding.child<TextView>(R.id.tvAddress).setTextOrHide(address)
            val change = binding.child<Button>(R.id.changeButton)
            // Without a listener the button is hidden and setOnClick receives a null action.
            change.setVisible(onChange != null)
            change.setOnClick(onChange?.let { tap -> { tap() } }, true, 500L)
        } else app.account.ItemHolder(this, activity, fragment, binding as TitleBinding3).apply {
            setTypes(this@ReturnAddressItem.title)
        }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): Any {
        // kind 1 uses the inherited inflation; only kind 0 inflates, attaches and tags the view
        // here.
        if (kind == 1) return super.inflate(inflater, group)
        val root = inflater.inflate(R.layout.return_address_item, group, false)
        group!!.addView(root)
        val binding = TitleBinding3.bind(root)
        binding.root.tag = hashCode()
        return binding
    }
}
