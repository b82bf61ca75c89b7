/*
 * A list item with two shapes chosen by kind: the primary constructor builds a
 * title-and-description box, and the secondary one builds a single text row. Every view-facing
 * override branches on kind to pick the layout, the binding class and the inflation path.
 * createPresenter fills the bound views and wraps them in a ReturnRowHolder.
 */
package app.returns

import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import returns.ReturnRowHolder
import androidx.viewbinding.ViewBinding
import app.utils.setTextOrHide
import databinding.ReturnInfoItemBinding
import app.ui.binding.TitleDescriptionBinding
import com.octobre.android.R

/**
 * Item showing an information box with a title and a description
 */
class ReturnInfoItem(
    private val description: String,
    private val title: String,
) : ItemDelegate<ViewBinding>(), ReturnProgressView {
    // 0: the information box (description, title); 1: a one-line information row (text).
    private var kind = 0
    private var text: String? = null

    /** A one-line information row of a return (layout return_info_item); hidden when [text] is null. */
    constructor(text: String?) : this("", "") {
        kind = 1
        this.text = text
    }

    override val layoutId: Int = R.layout.return_info
    /**
     * layoutId names the box layout for both kinds; only layoutRes switches to the row layout.
     */
    override val layoutRes: Int get() = if (kind == 1) R.layout.return_info_item else layoutId
    override fun bindView(v: View): ViewBinding = if (kind == 1) ReturnInfoItemBinding.bind(v) else TitleDescriptionBinding.bind(v)
    /**
     * The row kind uses the inherited inflation. The box kind inflates without attaching, then
     * adds the view to root itself.
     */
    override fun inflate(inflater: LayoutInflater, root: ViewGroup) = if (kind == 1) super.inflate(inflater, root) else
        inflater.inflate(layoutId, root, false).let {
            root.addView(it)
            TitleDescriptionBinding.bind(it).apply {
                // Tags the root with this item's hash code, tying the inflated view to this item
                // instance.
                this.root.tag = this@ReturnInfoItem.hashCode()
            }
        }

    override fun createPresenter(activity: HostActivity, fm: Fragment?, binding: ViewBinding): BindingScreen<*> {
        // Row kind: setTextOrHide puts text into the title view, and the view is hidden when text
        // is null.
        if (kind == 1) return ReturnRowHolder(this, activity, fm, binding as ReturnInfoItemBinding).also { binding.title.setTextOrHide(text) }
        binding as TitleDescriptionBinding
        val bind = ReturnRowHolder(this, activity, fm, binding)
        binding.tvDescription.text = description
        binding.tvTitle.text = title
        return bind
    }
}
