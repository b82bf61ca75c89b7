/*
 * Serves as one view holder for seven different list items, each paired with its own binding class
 * through a separate constructor. Every constructor passes item, activity, presenter and binding
 * to BindingScreen and records a fixed code from 0 to 6 in bindingType. setLabel reads that code
 * to choose the cast that reaches the label text view. The code and the binding must stay in step:
 * changing a constructor's binding class means changing its case in setLabel too.
 */
package app.account

import androidx.fragment.app.o_2
import app.basket.DonationSectionItem
import app.customize.EmplacementItem
import app.product.ui.MenuTitleItem
import app.product.ui.SimpleTextItem
import app.promocode.SubHeaderItem
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.ComboBinding
import app.ui.binding.DonationBinding
import app.ui.binding.EmptyLinearBinding
import app.ui.binding.LabelBinding4
import app.ui.binding.LabelPriceBinding
import app.ui.binding.TextPairBinding
import app.ui.binding.TwoTextBinding
import app.wishlist.NothingInStockAlertsDelegate

class LabelViewHolder : BindingScreen<Any> {
    // Tells which constructor built this holder, and so which binding setLabel writes to
    val bindingType: Int

    /**
     * The codes do not follow constructor order: this first constructor, for EmplacementItem with
     * ComboBinding, gets 4.
     */
    constructor(
        proxy: EmplacementItem,
        activity: HostActivity,
        presenter: o_2?,
        binding: ComboBinding
    ) : super(proxy, activity, presenter, binding) {
        bindingType = 4
    }

    constructor(
        proxy: DonationSectionItem,
        activity: HostActivity,
        presenter: o_2?,
        binding: DonationBinding
    ) : super(proxy, activity, presenter, binding) {
        bindingType = 5
    }

    constructor(
        proxy: SubHeaderItem,
        activity: HostActivity,
        presenter: o_2?,
        binding: TextPairBinding
    ) : super(proxy, activity, presenter, binding) {
        bindingType = 6
    }

    constructor(
        proxy: OrderProductsTitleItem,
        activity: HostActivity,
        presenter: o_2?,
        binding: LabelPriceBinding
    ) : super(proxy, activity, presenter, binding) {
        // OrderProductsTitleItem with LabelPriceBinding is code 0, the first case in setLabel.
        bindingType = 0
    }

    constructor(
        proxy: NothingInStockAlertsDelegate,
        activity: HostActivity,
        presenter: o_2?,
        binding: EmptyLinearBinding
    ) : super(proxy, activity, presenter, binding) {
        bindingType = 1
    }

    constructor(
        proxy: MenuTitleItem,
        activity: HostActivity,
        presenter: o_2?,
        binding: LabelBinding4
    ) : super(proxy, activity, presenter, binding) {
        bindingType = 2
    }

    constructor(
        proxy: SimpleTextItem,
        activity: HostActivity,
        presenter: o_2?,
        binding: TwoTextBinding
    ) : super(proxy, activity, presenter, binding) {
        bindingType = 3
    }

    /**
     * For example, a holder built from a MenuTitleItem has code 2, so the label goes into
     * LabelBinding4's tvLabel.
     */
    fun setLabel(label: String) {
        // Each branch casts binding to the class its constructor received: 0 is LabelPriceBinding,
        // 2 is LabelBinding4, 4 is ComboBinding. Every other value falls through to the
        // TextPairBinding cast, which is the binding for type 6.
        when (bindingType) {
            0 -> {
                (binding as LabelPriceBinding).tvLabel.text = label
            }
            2 -> {
                (binding as LabelBinding4).tvLabel.text = label
            }
            4 -> {
                (binding as ComboBinding).tvLabel.text = label
            }
            else -> {
                (binding as TextPairBinding).secondText.text = label
            }
        }
    }
}
