/*
 * Wraps a screen component and its view binding in a BindingScreen, with one constructor per
 * supported component type. Each constructor passes the pair to the superclass and records the
 * component in proxy. The bind methods then switch on proxy's runtime type to choose which binding
 * class to cast to and which views to write. Each bind method handles exactly two component types:
 * the one it checks for, and one fixed type in its else branch. On a binder for any other
 * component, the binding cast throws. Binders built from a FrameComponent store the FrameLayout,
 * so that proxy matches none of the is-checks.
 */
package app.returns

import android.widget.FrameLayout
import androidx.fragment.app.o_2
import banners.BannerComponent
import cards.DetailCard
import cards.SummaryCard
import clicks.setOnThrottledClickListener
import app.screens2.BindingScreen
import components.FrameComponent
import app.screens2.HostActivity
import containers.ProductContainer
import databinding.BannerComponentBinding
import databinding.DetailCardBinding
import databinding.ImageItemBinding
import databinding.ImageScreenBinding
import databinding.ListItemBinding
import databinding.PriceSectionBinding
import app.ui.binding.ProductContainerBinding
import databinding.ProductItemBinding
import databinding.ReturnInfoItemBinding
import databinding.SummaryCardBinding
import databinding.TextRowBinding
import databinding.ValueRowBinding
import databinding.WhiteButtonBinding
import gallery.ImageScreen
import images.loadImage
import media.ImageItem
import product.detail.ProductItem
import rows.TextRow
import rows.ValueRow
import ui.setOptionalText
import app.product.ui.PriceSection
import app.product.ui.WhiteButtonComponent

class ReturnItemBinder : BindingScreen<Any> {

    // The component this binder was created for (the frame layout for frame components)
    private val proxy: Any

    /**
     * Every constructor below has this shape: the component and its matching generated binding go
     * to BindingScreen, and the component is kept for the type checks in the bind methods.
     */
    constructor(
        proxy: ReturnInfoItem,
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ReturnInfoItemBinding
    ) : super(proxy, activity, fragmentManager, binding) {
        this.proxy = proxy
    }

    constructor(
        proxy: WhiteButtonComponent,
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: WhiteButtonBinding
    ) : super(proxy, activity, fragmentManager, binding) {
        this.proxy = proxy
    }

    constructor(
        proxy: ImageItem,
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ImageItemBinding
    ) : super(proxy, activity, fragmentManager, binding) {
        this.proxy = proxy
    }

    constructor(
        proxy: ProductContainer,
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ProductContainerBinding
    ) : super(proxy, activity, fragmentManager, binding) {
        this.proxy = proxy
    }

    constructor(
        proxy: ImageScreen,
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ImageScreenBinding
    ) : super(proxy, activity, fragmentManager, binding) {
        this.proxy = proxy
    }

    constructor(
        proxy: ListItem,
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ListItemBinding
    ) : super(proxy, activity, fragmentManager, binding) {
        this.proxy = proxy
    }

    constructor(
        proxy: ProductItem,
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ProductItemBinding
    ) : super(proxy, activity, fragmentManager, binding) {
        this.proxy = proxy
    }

    constructor(
        proxy: PriceSection,
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: PriceSectionBinding
    ) : super(proxy, activity, fragmentManager, binding) {
        this.proxy = proxy
    }

    constructor(
        proxy: SummaryCard,
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: SummaryCardBinding
    ) : super(proxy, activity, fragmentManager, binding) {
        this.proxy = proxy
    }

    constructor(
        proxy: DetailCard,
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: DetailCardBinding
    ) : super(proxy, activity, fragmentManager, binding) {
        this.proxy = proxy
    }

    constructor(
        proxy: BannerComponent,
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: BannerComponentBinding
    ) : super(proxy, activity, fragmentManager, binding) {
        this.proxy = proxy
    }

    constructor(
        proxy: TextRow,
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: TextRowBinding
    ) : super(proxy, activity, fragmentManager, binding) {
        this.proxy = proxy
    }

    constructor(
        proxy: ValueRow,
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ValueRowBinding
    ) : super(proxy, activity, fragmentManager, binding) {
        this.proxy = proxy
    }

    /**
     * Here the superclass receives a FrameLayout in place of a generated binding. Because proxy
     * then holds the layout rather than the component, every bind method takes its else branch for
     * this binder.
     */
    constructor(
        proxy: FrameComponent,
        activity: HostActivity,
        fragmentManager: o_2?,
        frameLayout: FrameLayout
    ) : super(proxy, activity, fragmentManager, frameLayout) {
        this.proxy = frameLayout
    }

    /**
     * Works only for ProductItem and PriceSection binders.
     */
    fun bindName(text: String) {
        when (proxy) {
            is ProductItem -> {
                // The bare cast smart-casts binding for the rest of the branch. ProductItemBinding
                // has two name views, and both get the same text.
                binding as ProductItemBinding
                binding.nameText.text = text
                binding.centeredNameText.text = text
            }

            else -> {
                // Every proxy that is not a ProductItem lands here, but only a PriceSection binder
                // carries this binding; any other throws ClassCastException.
                binding as PriceSectionBinding
                binding.tvName.text = text
            }
        }
    }

    /**
     * Works only for PriceSection and ProductContainer binders.
     */
    fun bindOnTap(onTap: () -> Unit) {
        when (proxy) {
            is PriceSection -> {
                binding as PriceSectionBinding
                // For a price section only the address box takes taps, not the whole row. Both
                // branches pass identical throttle arguments, so taps behave the same either way.
                binding.boxAddress.setOnThrottledClickListener(onTap, true, 500L)
            }

            else -> {
                // Otherwise the whole root view is the tap target, which requires a
                // ProductContainer binder.
                binding as ProductContainerBinding
                binding.root.setOnThrottledClickListener(onTap, true, 500L)
            }
        }
    }

    /**
     * Works only for ReturnInfoItem and ImageItem binders.
     */
    fun bindTitle(text: String) {
        when (proxy) {
            is ReturnInfoItem -> {
                binding as ReturnInfoItemBinding
                binding.title.text = text
            }

            else -> {
                binding as ImageItemBinding
                // Image item titles go through setOptionalText instead of a direct text
                // assignment.
                binding.tvTitle.setOptionalText(text)
            }
        }
    }

    /**
     * Works only for ImageItem and ImageScreen binders.
     */
    fun bindImage(image: String) {
        when (proxy) {
            is ImageItem -> {
                binding as ImageItemBinding
                binding.ivImage.loadImage(image)
            }

            else -> {
                binding as ImageScreenBinding
                // For an image screen, the root view itself receives the image.
                binding.root.loadImage(image)
            }
        }
    }
}
