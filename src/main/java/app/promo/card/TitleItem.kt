/*
 * Home title row. createPresenter fills the InfoRowItemBinding directly: the title text goes into
 * tvDescription and the caption into tvTitle, the arrow is shown only when showArrow is true, and
 * link is loaded as an image into ivImage. inflate adds the row to the parent itself and tags its
 * root with this item's hash code.
 */
package app.promo.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import com.octobre.android.R
import app.image.loadImage
import app.utils.setVisible
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.InfoRowItemBinding

class TitleItem(
    val title: String?,
    val showArrow: Boolean,
    val caption: String?,
    val link: String?,
) : ItemDelegate<InfoRowItemBinding>(), TitleBlockContract {

    override val layoutId: Int
        get() = R.layout.h_b_title

    override fun createPresenter(
        activity: HostActivity,
        fragment: o_2?,
        binding: InfoRowItemBinding,
    ): BindingScreen<*> {
        val binder = binding as InfoRowItemBinding
        val holder = object : BindingScreen<InfoRowItemBinding>(this@TitleItem, activity, fragment, binder) {}
        binder.tvDescription.text = title
        binder.ivArrow.setVisible(showArrow)
        binder.tvTitle.text = caption
        // A null link leaves the image view unchanged.
        link?.let { binder.ivImage.loadImage(it) }
        return holder
    }

    override fun bindView(view: View): InfoRowItemBinding = InfoRowItemBinding.bind(view)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): InfoRowItemBinding {
        val view = inflater.inflate(R.layout.h_b_title, parent, false)
        parent.addView(view)
        val binder = InfoRowItemBinding.bind(view)
        binder.root.setTag(this.hashCode())
        return binder
    }
}
