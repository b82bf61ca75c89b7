package app.returns

import com.misavo.models.AddressInfos
import returnitems.ExpandableSectionItem
import app.richtext.DrawableRes

/*
 * Names the return detail page (ReturnDetailSetter.kt) uses for classes that exist under other names.
 */

/** A row of the detail page: a row component (CoroutineLauncher) or a plain view (SeparatorItem). */
typealias DetailRow = Any

/** The label download buttons of the detail page pass the return's uid to the download, as the bottom action does. */
typealias PickupLabelAction = ReturnCodeTapAction
typealias ReturnLabelAction = ReturnCodeTapAction
typealias ReturnRetryHandler = (String) -> Unit

/** Reloads the detail (the cancel sheet's second action). */
typealias RefreshTrigger = RefreshCallback

/** A shop of the store-return mode with its opening hours, and its expandable row (as in the create-return mode screen). */
typealias CountryProxy = ReturnShopViewModel

typealias TextAlignment = HeaderAlignment

/** The view of a titled section of the detail page (TitledSectionItem): a header over its rows. */
typealias OptinInvitationBinding = ExpandableOptionItem

/** A header tap of a titled section: opens or closes it. */
internal fun SectionToggleAction(owner: TitledSectionItem): returns.ReturnOptionTapListener {
    val toggle = ToggleAction(owner)
    return returns.ReturnOptionTapListener { toggle() }
}

/** Opens ([selected]) or closes a section's view. */
fun ExpandableOptionItem.setSelected(selected: Boolean) = setChecked(selected)

/** The pickup address lines as the detail page shows them. */
val AddressInfos.addressLine1: String get() = address
val AddressInfos.addressLine2: String? get() = addressMore
val AddressInfos.zipCode: String get() = postcode

/** The translated text of an additional information's title or subtitle. */
val com.misavo.models.returns.TranslatableString.value: String get() = translationValue

/** The refund-mode step of the create-return flow, under the name its bound view (ReturnScreenWrapper) gives it. */
typealias ReturnOptionsScreen = RefundModeScreen

/** The cancel confirmation sheet (confirm = cancel the return, dismiss), under the name the create-return flow's launcher gives it. */
typealias ReturnActionsRequest = ReturnDetailPresenter

/** The article of a cart line (a ReturnSlot's cart-item kind): the line carries it (name, image, size...). */
val com.misavo.models.cart.ProductCartItem.product: com.misavo.models.cart.ProductCartItem get() = this

/** A contact row of the help screen (an icon beside a button), under the name HelpScreenModel gives it. */
typealias CmsRequestHelper = IconListItem
