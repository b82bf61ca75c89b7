/*
 * A dismissable card for one stock operation. The item's code picks the fish drawable and colour,
 * the amount is formatted as a price, and an info text becomes spans ending in a clickable link.
 * primaryService builds the card from these parts; close and back dismiss the screen, and the
 * card's action sends the code with a refresh lambda.
 */
package app.shop

import app.cart.OperationPoissonData
import app.cart.StockType
import app.di2.Services
import app.format.asPrice
import app.screens2.ScreenContract
import app.text.formatText

class StockItemRow(private val item: OperationPoissonData) : app.screens.ScreenBase(4) {
    private val closeAction = object : () -> Unit {
        override fun invoke() {
            dismiss()
        }
    }
    /**
     * An exhaustive when over StockType, so a new code fails to compile until mapped here.
     * CLOWNFISH shares the moon visuals and GOLDFISH the red ones.
     */
    private val imageBlock = when (item.code) {
        StockType.POISSONBLEU -> Services.bService.blueFishDrawable()
        StockType.POISSONLUNE, StockType.CLOWNFISH -> Services.bService.moonFishDrawable()
        StockType.POISSONROUGE, StockType.GOLDFISH -> Services.bService.redFishDrawable()
    }
    private val textBlock = when (item.code){
        StockType.POISSONBLEU -> Services.eService.blueFishColor()
        StockType.POISSONLUNE, StockType.CLOWNFISH -> Services.eService.moonFishColor()
        StockType.POISSONROUGE, StockType.GOLDFISH -> Services.eService.redFishColor()
    }
    private val formats = arrayOf(
        app.richtext.SKSpan.Format(),
        app.richtext.SKSpan.Format(clickable = true, onClick = object : () -> Unit {
            override fun invoke() {
                card.openUrl("https://www." + item.link)
            }
        })
    )

    /**
     * The link is put after a ## marker so that splitting on ## separates it from the template
     * text, and blank pieces are dropped. For formatted text "A##B", span A gets the plain format
     * and B the clickable one, and any further pieces fall back to plain.
     */
    private val spans = formatText(Services.pService.stockInfoTemplate(), "##" + item.link)
    .split("##")
    .filter{ !it.isBlank() }
    .mapIndexed {  index, s ->
        app.richtext.SKSpan(s, formats.getOrNull(index)
            ?: app.richtext.SKSpan.Format())
    }

    private val card: QuickShopEvents = Services.primaryService.buildItemPayload(
        this, textBlock, item.code.name, imageBlock,
        formatText(Services.pService.stockAmountTemplate(), asPrice(item.amount.amount, item.amount.isoCurrency)),
        closeAction, object : () -> Unit {
            override fun invoke() {
                card.sendAction(null, item.code.name, RefreshLambda(this@StockItemRow))
            }
        }, spans )

    init {
        // The back press runs closeAction, so it dismisses just as the close button does.
        card.setOnBackPressed (closeAction)
    }

    override val content: ScreenContract get() = card

}
