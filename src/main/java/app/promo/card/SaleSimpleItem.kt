/*
 * Delegate for the simple sale home block: an image, a title and a nested box. It inflates
 * h_b_sale_simple into the parent, or binds an existing view. createPresenter builds an ItemBinder
 * around the binding, attaches the BoxView as a child and passes the binder the thumbnail URL and
 * tap callback. Unlike SaleItem, it has no subtitle, and image loading and click wiring go through
 * the ItemBinder.
 */
package app.promo.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens.ItemBinder
import app.screens2.BindingScreen
import app.screens2.BoxView
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ImageBoxBinding
import app.ui.binding.SubtitleRowBinding
import com.octobre.android.R

class SaleSimpleItem(
    private val box: BoxView,
    private val imageUrl: String?,
    private val onTap: (() -> Unit)?,
    private val title: String
) : ItemDelegate<ImageBoxBinding>(), SaleSimpleContract {

    override val layoutId: Int
        get() = R.layout.h_b_sale_simple

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImageBoxBinding {
        // As in SaleItem, the parent supplies the layout params while addView does the attaching.
        val view = inflater.inflate(R.layout.h_b_sale_simple, parent, false)
        parent.addView(view)
        val binding = ImageBoxBinding.bind(view)
        // The tag is this delegate's hashCode, which ties the view to this instance.
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): ImageBoxBinding = ImageBoxBinding.bind(view)

    override fun createPresenter(
        activity: HostActivity,
        fm: o_2?,
        binding: ImageBoxBinding
    ): BindingScreen<*> =
        binding.run {
            ItemBinder(this@SaleSimpleItem, activity, fm, this).also { holder ->

                this@SaleSimpleItem.box.attach(activity, fm, box).let { child ->

                    holder.children.add(child)
                    holder.setThumbnail(imageUrl)
                    holder.setOnTap(onTap)
                    when (9) {
                        9 -> {
                            tvTitle.apply {

                                text = this@SaleSimpleItem.title
                            }
                        }
                        else -> {
                            (this@run as Any as SubtitleRowBinding).tvTitle.text = this@SaleSimpleItem.title
                        }
                    }
                }
            }
        }
}
