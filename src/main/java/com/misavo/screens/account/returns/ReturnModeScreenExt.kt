package com.misavo.screens.account.returns

import app.di2.Services
import app.returns.ReturnDetailScreenModel
import app.returns.ReturnModePresenter
import app.returns.ReturnRepository
import app.returns.TextBlockItem
import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.Lifecycle
import app.screens2.ListLive
import app.screens2.ListScreen
import app.ui.ButtonField
import com.misavo.models.config.SiteUrls
import com.misavo.models.returns.AdditionalInformation
import com.misavo.models.returns.OrderReturn
import com.misavo.models.returns.ReturnMode
import com.misavo.models.returns.ReturnableAddress
import com.misavo.models.returns.ReturnableOrder
import com.misavo.models.returns.TranslatableString
import com.misavo.screens.account.returns.NewReturn.CompleteDraft
import com.misavo.screens.account.returns.NewReturn.PickupDraft
import com.misavo.screens.account.returns.NewReturn.ShopDraft
import state.ConnectedConfState
import java.io.File
import java.util.Locale

// Members the return mode screen (CreateReturnSelectReturnModeScreen) reads, computed from the
// draft and the return models.

/** Builds the views of the return mode screen. */
object ReturnModeViews {
    /**
     * The screen's view: confirm ("Valider") and consult (the return request) buttons above the
     * list of steps. A button given no text gets its label here.
     */
    fun combine(lifecycle: Lifecycle, confirm: ButtonField, consult: ButtonField, steps: ListLive): ReturnModePresenter {
        if (confirm.label == null) confirm.label = Services.strings.transverseValider()
        if (consult.label == null) consult.label = Services.strings.monCompteRetoursCreationDemandeDeRetour()
        return Services.primaryService.loadReturnRequest(lifecycle, confirm, consult, steps as ListScreen)
    }
}

val Services.screenStates: ReturnModeViews get() = ReturnModeViews

/** Replaces the rows; each is a row model, or a plain view (a separator) shown as its own row. */
fun ItemsState.set(rows: List<Any>) = setItems(rows.map { it as? CoroutineLauncher<*> ?: app.returns.DetailRows.Row(it as app.screens2.ItemDelegate<*>) })

fun PickupDraft.getPickupDateAndTime(): String = pickupDateAndTime
fun PickupDraft.getPickupAddress(): DHLAddress = pickupAddress
val DHLAddress.postcode: String get() = zipCode
val DHLAddress.country: String get() = countryName

fun CompleteDraft.getReturnMode(): ReturnMode = returnMode
fun CompleteDraft.getRefundType(): String = refundMode
fun CompleteDraft.getAdditionalInformation(): List<AdditionalInformation> = additionalInformation

/** One refunded line: its unit price (0.0 for a gift). */
class RefundedLine(val price: Double)

/**
 * The refund of a draft: the refund step's [title], its lines, and whether the parcel needs a
 * return label (the order has one).
 */
class DraftRefund(val title: String, val items: List<RefundedLine>, val labelRequired: Boolean)

/** The products of the draft matched to the order's lines by id, with the order's label flag. */
fun CompleteDraft.getRefund(): DraftRefund = DraftRefund(
    Services.strings.monCompteRetoursCreationModeRemboursementTitre(),
    products.mapNotNull { line ->
        order.products.firstOrNull { it.orderItemProductId == line.orderLineItem.uid }?.let { RefundedLine(it.unitPrice) }
    },
    order.hasReturnLabel
)

/** The type of an information block: the payment method it is about ("credit", "card"...). */
val AdditionalInformation.type: String get() = paymentMethodName
val AdditionalInformation.description: TranslatableString get() = subtitle
val TranslatableString.value: String get() = translationValue

/** Where the return of an order goes from: the order's shipping address, under the order's number. */
class ReturnAddressInfo(val returnReference: String?, val shipping: ReturnableAddress)
class OrderReturnInfo(val address: ReturnAddressInfo)

val ReturnableOrder.returnInfo: OrderReturnInfo get() = OrderReturnInfo(ReturnAddressInfo(number, addresses.shipping))

/** The carrier reference of a return to give at drop-off. */
val OrderReturn.number: String get() = returnLabelProviderName

/** The address lines of a return address, as a text block. */
@Suppress("UNUSED_PARAMETER")
fun ReturnAddressItem(connectedConfState: ConnectedConfState, info: ReturnAddressInfo): CoroutineLauncher<*> =
    info.shipping.run {
        TextBlockItem(
            text = listOfNotNull(listOfNotNull(firstName, lastName).joinToString(" ").takeIf { it.isNotBlank() }, company).joinToString("\n"),
            subtitle = listOfNotNull(address, addressMore, listOfNotNull(postcode, city).joinToString(" "), country)
                .filter { it.isNotBlank() }.joinToString("\n")
        )
    }

val SiteUrls.returnsInfo: String? get() = faq
val SiteUrls.dropOffPoints: String? get() = returns

suspend fun ReturnRepository.siteUrls(): SiteUrls = (this as ReturnDetailScreenModel).fetchSiteUrls()
suspend fun ReturnRepository.findOrderReturn(id: String): OrderReturn? = (this as ReturnDetailScreenModel).fetchOrderReturn(id)
/** Language of the device, for the shops' day names. */
fun ReturnRepository.shopLocale(): String = Locale.getDefault().toLanguageTag()

/** Opens [url] in the browser; nothing when there is none. */
fun CreateReturnSelectReturnModeScreen.openUrl(url: String?) {
    if (url != null) view.openBrowser(url)
}

fun CreateReturnSelectReturnModeScreen.copyToClipboard(text: String) {
    view.copyToClipboard(text)
}

/** Downloads the return label of the pickup draft's order and opens it. */
fun CreateReturnSelectReturnModeScreen.printReturnLabel(draft: PickupDraft) = BuildDhlReturnAction(this, draft)()

/** Downloads the return label of the drop-off draft's order and opens it. */
fun CreateReturnSelectReturnModeScreen.printReturnLabel(draft: ShopDraft) = BuildNormalReturnAction(this, draft)()

/** The request body of a complete draft. */
fun CompleteDraft.build(): NewReturn = toNewReturn()

/** Opens a downloaded return label, [carrier] titling the chooser. */
fun ReturnModePresenter.openLabel(file: File, carrier: String) = openPdfFromFile(file, carrier)

/** Opens the carrier's page of a return. */
fun ReturnModePresenter.openReturnDetails(link: String) = openBrowser(link)
