/*
 * Shows a merchandise card. createPresenter makes an anonymous screen, adds the CTA button's
 * screen to its children and fills the card's views once from the constructor values. These values
 * are never updated afterwards. inflate creates the layout and adds it to the group; bindView
 * binds a view that already exists. Both return the same binding type.
 */
package app.promo.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.image.loadImage
import app.richtext.DrawableRes
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.ButtonField
import app.ui.binding.ProductCardBinding3
import app.utils.setTextOrHide
import com.octobre.android.R

class MerchBlock(
    private val cta: ButtonField,
    private val date: String?,
    private val productIcon: DrawableRes?,
    private val productLabel: String?,
    private val productName: String?,
    private val productDescription: String?,
) : ItemDelegate<ProductCardBinding3>(), MerchBlockContract {

    override val layoutId: Int = R.layout.h_b_merch

    override fun createPresenter(activity: HostActivity, parent: o_2?, binding: ProductCardBinding3): BindingScreen<*> {
        val screen = object : BindingScreen<ProductCardBinding3>(this@MerchBlock, activity, parent, binding) {}
        // The CTA is attached before the texts are set, so it becomes this screen's first child.
        screen.children.add(cta.attach(activity, parent, binding.cta))
        binding.tvDate.setTextOrHide(date)
        // With no icon, ivLogo is left as the layout defines it.
        productIcon?.let { binding.ivLogo.setImageResource(it.resId) }
        binding.tvProductLabel.setTextOrHide(productLabel)
        binding.tvTitle.text = productName
        // productDescription is used as the image source here. When it is null, ivImage is not
        // loaded.
        productDescription?.let { binding.ivImage.loadImage(it) }
        return screen
    }

    override fun bindView(view: View) = ProductCardBinding3.bind(view)

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): ProductCardBinding3 {
        // Inflated without attaching, then added to group by hand before binding.
        val view = inflater.inflate(R.layout.h_b_merch, group, false)
        group.addView(view)
        val binding = ProductCardBinding3.bind(view)
        binding.root.tag = hashCode()
        return binding
    }
}
