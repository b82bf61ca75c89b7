package com.misavo.screens.account.returns

import app.di2.ReturnsService
import app.returns.RefundModeScreen
import app.returns.SelectProductsScreen
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.ScreenContract
import app.ui.ButtonField
import com.misavo.models.returns.ReturnableOrder
import com.misavo.models.returns.TranslatableString
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** The order's number, under the name the steps send it as. */
val ReturnableOrder.orderNumber: String get() = number

/** The translated text. */
val TranslatableString.translation: String get() = translationValue

/** The refund-mode step's view: its [list] and validate button [validateBtn]. */
fun ReturnsService.findDeliveryPoint(owner: Lifecycle, list: ListScreen, validateBtn: ScreenContract): RefundModeScreen =
    findDeliveryPoint(owner, list, validateBtn as ButtonField)

/** The items step's view: its [productList] and validate button [validateButton]. */
fun ReturnsService.resolveTax(owner: Lifecycle, productList: ListScreen, validateButton: ScreenContract): SelectProductsScreen =
    resolveTax(owner, productList, validateButton as ButtonField)

/** The select-order step's view, showing the orders [list]. */
fun ReturnsService.createSelectOrderView(owner: Lifecycle, list: ListScreen): app.returns.SelectOrderScreen = loadCart(owner, list)

/** Shows the "no order yet" box when [visible]. */
fun app.returns.SelectOrderScreen.setVisible(visible: Boolean) = setPriceVisible(visible)

/** The list view of the rows. */
val app.screens2.ItemsState.content: ListScreen get() = getScreen() as ListScreen

/** Shows [rows]. */
fun app.screens2.ItemsState.set(rows: List<app.screens2.CoroutineLauncher<*>>) = setItems(rows)

/** The select-order page's title and subtitle. */
val app.strings.AndroidStringProvider.selectOrderTitle: String get() = monCompteRetoursCreationChoixCommandeTitre()
val app.strings.AndroidStringProvider.selectOrderSubtitle: String get() = monCompteRetoursCreationChoixCommandeHeader()

/** The draft with the chosen [products] added. */
fun NewReturn.OrderDraft.products(products: List<ReturnItemWrite>): NewReturn.ProductsDraft = NewReturn.ProductsDraft(order, products)

/** Hands each value of the items step's [source] (returnable items and motives) to [onChanged] while the screen lives. */
@Suppress("UNCHECKED_CAST")
fun app.screens2.CoroutineLauncher<*>.observe(
    source: app.cache2.SecondDataSource<*>,
    onChanged: (Pair<com.misavo.models.returns.ReturnableItems, List<com.misavo.models.returns.Motive>>) -> Unit
): kotlinx.coroutines.Job =
    observe((source as app.cache2.SecondDataSource<Pair<com.misavo.models.returns.ReturnableItems, List<com.misavo.models.returns.Motive>>>)
        .asFlow().filterNotNull().map { it.value }, onChanged)

/** The slot's start and close times as sent for the pickup. */
val com.misavo.models.returns.Slot.startTimeText: String get() = startTime
val com.misavo.models.returns.Slot.closeTimeText: String get() = closeTime

/** The row's motive picker. */
internal val app.returns.MotiveItem.motive_selector: app.ui.ChoiceListField<com.misavo.models.returns.Motive> get() = getSelector()

/** The motive chosen, if any. */
val app.ui.ChoiceListField<com.misavo.models.returns.Motive>.selectedMotive: com.misavo.models.returns.Motive? get() = currentValue

/** Whether the row's box is ticked. */
val app.returns.ReturnAgreementView.isChecked: Boolean get() = isAgreed
