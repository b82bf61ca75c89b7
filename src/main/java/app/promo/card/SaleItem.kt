/*
 * Delegate for the sale home block, with an image, a title and an optional subtitle. inflate
 * creates the h_b_sale view, adds it to the parent and returns its binding, while bindView only
 * binds an existing view. createPresenter wraps the binding in a plain BindingScreen and attaches
 * the nested BoxView as its child. It then fills in the image, click handler, subtitle and title.
 */
package app.promo.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.utils.setOnClick
import app.screens2.ScreenContract
import app.image.loadImage
import app.screens2.BindingScreen
import app.screens2.BoxView
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ImageTitleBinding
import app.ui.binding.InputTitleBinding
import app.utils.setTextOrHide
import com.octobre.android.R

class SaleItem(
    private val box: BoxView,
    private val imageUrl: String?,
    private val onTap: (() -> Unit)?,
    private val subtitle: String?,
    private val title: String
) : ItemDelegate<ImageTitleBinding>(), SaleContract {

    override val layoutId: Int
        get() = R.layout.h_b_sale

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImageTitleBinding {
        // Inflating against the parent without attaching gives the view the parent's layout
        // params, and addView then attaches it explicitly.
        val view = inflater.inflate(R.layout.h_b_sale, parent, false)
        parent.addView(view)
        val binding = ImageTitleBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): ImageTitleBinding = ImageTitleBinding.bind(view)

    override fun createPresenter(
        activity: HostActivity,
        fm: o_2?,
        binding: ImageTitleBinding
    ): BindingScreen<*> =

        binding.run {

            object : BindingScreen<ImageTitleBinding>(this@SaleItem, activity, fm, binding) {}.also { holder ->

                this@SaleItem.box.attach(activity, fm, box).let { child ->

                    holder.children.add(child)
                    // A null URL loads nothing, leaving the image view as it was inflated.
                    imageUrl?.let { ivImage.loadImage(it) }
                    root.setOnClick(onTap, true, 500L)
                    tvSubTitle.setTextOrHide(subtitle)
                    tvTitle.text = this@SaleItem.title
                }
            }

        }
}

/** View contract of the sale home block. No member beyond ScreenContract. */
interface SaleContract : ScreenContract
