/*
 * Turns one e-card order line into a CheckoutAddressState by passing mergeReturnLines spanned
 * texts for send date, sender, message and receiver, plus the item's label, display price and
 * image URL. Each block reads item.ecardProperty itself, so a null ecard leaves only the fixed
 * label in the date, sender and receiver blocks and an empty message block.
 */
package app.account

import dates.DateFormatter
import app.richtext.skSpannedString
import app.ui.Ui
import app.di2.Services
import com.misavo.models.OrderDetail

class EcardItemView(val item: OrderDetail.Item, val country: String) : AbstractLoginPresenter() {
    val view: CheckoutContract.CheckoutAddressState = (
        Services.primaryService.mergeReturnLines(
            skSpannedString {
                addText(Ui.strings.ecardSendDate())
                val ecard = item.ecardProperty
                val sendAt = ecard?.sendAt
                if (sendAt != null) {
                    // Case-insensitive: "US" and "us" both give MM/dd/yyyy; unknown countries get
                    // dd/MM/yyyy.
                    val mask = when (country.lowercase()) {
                        "us" -> "MM/dd/yyyy"
                        "ca" -> "yyyy/MM/dd"
                        else -> "dd/MM/yyyy"
                    }
                    val formatter = DateFormatter(mask)
                    addText(formatter.format(sendAt))
                }
            },
            skSpannedString {
                addText(Ui.strings.ecardSender())
                val ecard = item.ecardProperty
                ecard?.senderFullName?.let { addText(it) }
            },
            item.label,
            skSpannedString {
                val ecard = item.ecardProperty
                val message = ecard?.message?.takeIf { it.isNotBlank() }
                // A null or blank message leaves this whole block empty, label included.
                if (message != null) {
                    val legal = fillPlaceholder(Ui.strings.ecardMessage(), message)
                    // Widen the message part so that surrounding quotes belong to it
                    var open = legal.indexOf(message)
                    if (legal.getOrNull(open - 1) == '"') {
                        open--
                    }
                    // indexOf finds the first occurrence of message, so the split assumes it first
                    // appears where the placeholder was filled.
                    var close = legal.indexOf(message) + message.length
                    if (legal.getOrNull(close) == '"') {
                        close++
                    }
                    // Example: legal `Msg: "Hi"` with message Hi gives indexOf 6; char 5 is a
                    // quote so open is 5; close is 8, a quote, so it becomes 9; the pieces are
                    // `Msg: `, `"Hi"` and an empty rest.
                    addText(legal.substring(0, open))
                    addText(legal.substring(open, close))
                    addText(legal.substring(close))
                }
            },
            item.unitDisplayPrice ?: "",
            skSpannedString {
                addText(Ui.strings.ecardReceiver())
                val ecard = item.ecardProperty
                ecard?.receiverEmail?.let { addText(it) }
            },
            item.imageUrl,
        )
    )

    override fun getScreen(): CheckoutContract.CheckoutAddressState = view
}
