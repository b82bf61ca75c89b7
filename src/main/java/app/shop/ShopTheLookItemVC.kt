package app.shop

import app.screens2.BindingScreen
import app.ui.binding.ProductItemBinding2
import android.widget.TextView

/** A card's texts and picture: its name, image, old price and subtitle (the displayed price). */
interface ProductInfoCard {
    open class ProductInfos(val name: String, val imageUrl: String, val oldPrice: String?, val subtitle: String?)
}

/** A product of a look (a row of the shop-the-look dialog). */
interface ShopTheLookItemVC {
    class Infos(name: String, imageUrl: String, oldPrice: String?, subtitle: String?) :
        ProductInfoCard.ProductInfos(name, imageUrl, oldPrice, subtitle)
}

/** The bound view of a card that shows [ProductInfoCard.ProductInfos]. */
typealias ProductInfoViewHolder = BindingScreen<*>

/** Binds [this] view proxy to a part of its parent's binding. */
fun <B : Any> app.screens2.ItemDelegate<B>.createScreen(activity: app.screens2.HostActivity, fragment: androidx.fragment.app.Fragment?, binding: B) =
    attach(activity, fragment, binding)

val ProductItemBinding2.productName: TextView get() = tvProductName
val ProductItemBinding2.oldPrice: TextView get() = tvProductOldPrice
val ProductItemBinding2.subtitle: TextView get() = tvProductSubTitle

/** Binds the choice field to its slot (a plain view of the parent's layout). */
fun app.ui.ComboChoiceField.createScreen(activity: app.screens2.HostActivity, fragment: androidx.fragment.app.Fragment?, view: android.view.View) =
    attach(activity, fragment, databinding.ComboBoxBinding.bind(view))
