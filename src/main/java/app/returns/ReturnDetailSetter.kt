/*
 * Turns one Return and its eligible return modes into the ordered rows of the return detail
 * screen, handing each finished list to the view model's scope through a single setItems call. The
 * status `when` chooses first: sent returns clear the list, closed returns get a short summary
 * with help links, failed refunds get a framed refund summary, and PENDING falls through. For
 * pending returns, a DHL Express mode gives a pickup flow with a step indicator; otherwise one
 * titled section is built for each offered mode family. Every pending path then ends with the same
 * refund block, additional information, optional gift note and bottom action. Tap handlers are
 * lambdas that either launch coroutines on the view model or navigate through SpecHolder.
 */
package app.returns

import app.di2.Services
import app.product.ui.CacheSection
import app.product.ui.CompositeSection
import app.product.ui.ImageSection
import app.product.ui.ProductSection
import app.product.ui.StepIndicatorItem
import app.screens.WebPageModel
import app.screens2.CoroutineLauncher
import app.screens2.SpecHolder
import app.returns.showPagingSnackbar
import app.returns.DetailRow as ListItem
import com.misavo.models.returns.EligibleOrderReturnModes
import com.misavo.models.returns.Return
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the return detail list from the return's status. Three status groups set their own short
 * list and return early. Only PENDING (declared, still to send) reaches the full layout below the `when`.
 */
internal suspend fun setDetail(viewModel: ReturnDetailViewModel, returnData: Return, modes: EligibleOrderReturnModes?) {
    // The repository supplies site URLs, the auth token and the order-return lookup, and the scope
    // receives the built list.
    val repository = viewModel.repository
    val pmService = viewModel.scope
    val ht1 = Services.strings

    val listOfEmpty = emptyList<ListItem>()
    val wbs = repository.fetchSiteUrls()
    // Bound reference that turns a title and the return into the item rows; its result is always
    // added with addAll, ahead of or after the other rows depending on the branch.
    val onNav = viewModel::buildItems
    // Falls back to an empty string when the return has no order references, so the refund row
    // always gets a title link.
    val firstOrder = returnData.orderReferences.firstOrNull() ?: ""
    // Only the exact value "card" selects the card refund message; any other refund mode gets the
    // other-method text.
    val payend = if (returnData.refundMode == "card") ht1.refundToCardMessage() else ht1.refundOtherMethodMessage()
    when (returnData.status) {
        Return.Status.TO_BE_PROCESSED,
        Return.Status.PENDING_REFUND,
        Return.Status.IN_TRANSIT -> {
            // Once the return is sent (in transit or being processed), no detail is shown. The request state is
            // cleared and the list is set to empty.
            viewModel.requestState = null
            // An explicit empty list replaces any rows shown earlier, instead of leaving them in
            // place.
            pmService.setItems(listOfEmpty)
            return
        }
        Return.Status.REFUNDED_EARLY,
        Return.Status.PROCESSED,
        Return.Status.CANCELED -> {
            // The three help links share this navigation lambda, and each opens a web page from
            // its heading and URL.
            val alterer = { heading: String, url: String -> SpecHolder.INSTANCE.navigateTo(WebPageModel(heading, url), null) }
            val items = mutableListOf<ListItem>()
            // The title counts items without gifts, unlike the pending layout, which uses
            // totalReturnItems.
            val cache = Services.quantities.itemsWithoutGiftTitle(returnData.totalReturnItemsWithoutGift)
            items.addAll(onNav(cache, returnData))
            // Unlike the failed-refund and pending paths, no refund amount is passed here.
            items.add(ReturnRefundScreen(titleLink = firstOrder, message = payend, price = null))
            items.add(ReturnsNavigationItem(ht1.helpHeader()))
            items.addAll(
                listOf(
                    ReturnStepPage(
                        identifier = "i",
                        title = ht1.moreInfoTitle(),
                        subtitle = null,
                        items = listOf(
                            ReturnDestinationItem(ht1.supportLinkLabel(), SupportUrlAction(alterer, wbs)),
                            ReturnDestinationItem(ht1.helpLinkLabel(), HelpUrlAction(alterer, wbs)),
                            ReturnDestinationItem(ht1.contactLinkLabel(), ContactLinkAction(alterer, wbs))
                        ),
                        clean = true
                    )
                )
            )
            // toList hands the scope a separate list, so the mutable builder is not shared.
            pmService.setItems(items.toList())
            return
        }
        Return.Status.REFUNDS_CANCELED,
        Return.Status.REFUNDS_FAILED -> {
            val items = mutableListOf<ListItem>()
            val cache = Services.quantities.itemsWithoutGiftTitle(returnData.totalReturnItemsWithoutGift)
            items.addAll(onNav(cache, returnData))
            // A CompositeSection on each side frames the refund row, the same pattern as the
            // pending tail below.
            items.add(CompositeSection())
            items.add(ReturnRefundScreen(titleLink = firstOrder, message = payend, price = returnData.totalRefundAmount))
            items.add(CompositeSection())
            pmService.setItems(items.toList())
            return
        }
        // This branch is empty on purpose, so only pending returns reach the full layout that
        // follows.
        Return.Status.PENDING -> {
        }
    }
    // The token is handed to every store row through CountryProxy in the store-return section.
    val tez = repository.getAuthToken()
    val wbs2 = repository.fetchSiteUrls()
    // Formatted pickup date, or an empty string when there is none; both the pickup text and the
    // pickup step read it.
    val fmt2 = returnData.pickupDateAndTime?.let { ReturnSummaryItem.Companion.dateTimeFormat.format(it) } ?: ""
    val adrs = returnData.pickupAddress
    val item1 = returnData.totalReturnItems
    // Launches ReturnLabelDownloader on the view model; the tapped string is ignored because the
    // return itself picks the label.
    val label: (String) -> Unit = { myText: String -> CoroutineLauncher.launch(viewModel, null, null, ReturnLabelDownloader(viewModel, returnData)) }
    // Launches SetDetailContinuation with the tapped text; the site and carrier links below pass
    // it their value.
    val num: (String) -> Unit = { text: String -> CoroutineLauncher.launch(viewModel, null, null, SetDetailContinuation(viewModel, text, null) as suspend CoroutineScope.() -> Unit) }
    // Shows the paging snackbar whose presenter can submit the return or trigger a refresh; only
    // the bottom action uses it.
    val copy: (String) -> Unit = { text: String ->
        showPagingSnackbar(
            viewModel.pagingState,
            ReturnDetailPresenter(ReturnSubmitAction(viewModel, returnData), RefreshTrigger(viewModel))
        )
    }
    // Looked up by the shipping country code, with an empty string when any part of the address
    // chain is null. A null result makes the label section fall back to default drop-off text.
    val rdr2 = repository.fetchOrderReturn(returnData.addresses?.shipping?.address?.countryCode ?: "")
    val list1 = mutableListOf<ListItem>()
    when {
        // DHL Express wins over every other mode: when it is present, only the pickup flow is
        // built and no per-mode sections appear.
        modes?.returnModes?.any { mod -> mod.type == "dhl_express" } == true -> {
            val items = mutableListOf<ListItem>()
            items.add(TextBlockItem(html = ht1.pickupDateText().format(fmt2), alignment = TextAlignment.START))
            // Null lines are dropped and the rest are joined with newlines, e.g. line1 "Main 1",
            // line2 null, zip "1000", city "X" gives "Main 1\n1000 X".
            adrs?.let {
                items.add(
                    ReturnSpannedTitle(
                        title = ht1.pickupAddressTitle(),
                        note = arrayOf(
                            it.addressLine1,
                            it.addressLine2,
                            "${it.zipCode} ${it.city}"
                        ).filterNotNull().joinToString("\n")
                    )
                )
            }
            // A store_return mode type switches the indicator to the store step list.
            val steps = if (returnData.returnModeType == "store_return") ReturnSummaryItem.Companion.storeSteps else ReturnSummaryItem.Companion.defaultSteps
            // This is -1 when no step matches the status state, and the value is passed on
            // unchanged.
            val current = steps.indexOfFirst { it.index == returnData.status.state }
            val labels = ArrayList(steps.map { it.title })
            val gener = Services.styles
            items.add(
                StepIndicatorItem(
                    labels,
                    current,
                    gener.stepIndicatorFirstStyle(),
                    gener.stepIndicatorSecondStyle(),
                    gener.stepIndicatorThirdStyle()
                )
            )
            items.add(ReturnsNavigationItem(ht1.stepsHeader()))
            items.add(
                ReturnStepPage(
                    identifier = "1",
                    title = ht1.stepOneTitle(),
                    subtitle = ht1.stepOneText() + "<br/><i>" + ht1.stepOneNote() + "</i>",
                    items = listOf(),
                    clean = false
                )
            )
            // The label step always offers the download button here, with no check of
            // hasReturnLabel.
            items.add(
                ReturnStepPage(
                    identifier = "2",
                    title = ht1.labelStepTitle(),
                    subtitle = ht1.labelStepText(),
                    items = listOf(
                        ReturnPeriodDelegate(14, null, null, ht1.downloadLabelButton(), PickupLabelAction(label, returnData))
                    ),
                    clean = false
                )
            )
            // The pickup step only appears with an address. Unlike the note above, a blank
            // addressLine2 is dropped too, and lines are joined with <br/> for the HTML subtitle.
            if (adrs != null) {
                items.add(
                    ReturnStepPage(
                        identifier = "3",
                        title = ht1.pickupStepTitle(),
                        subtitle = ht1.pickupStepText().format(
                            fmt2,
                            arrayOf(
                                adrs.addressLine1,
                                adrs.addressLine2?.takeIf { it.isNotBlank() },
                                "${adrs.zipCode} ${adrs.city}"
                            ).filterNotNull().joinToString("<br/>")
                        ),
                        items = listOf(),
                        clean = false
                    )
                )
            }

            items.add(CompositeSection())
            // In this flow the item rows come after the steps; the refund block is added after the
            // outer `when`.
            items.addAll(onNav(Services.quantities.itemsTitle(item1), returnData))
            list1.addAll(items)
        }

        else -> {
            // True only when exactly one mode is offered, and it is passed as the toggled flag of
            // every section built below.
            val s = modes?.returnModes?.size == 1
            list1.add(ReturnsNavigationItem(ht1.returnModesHeader()))

            // With null modes all four flags are false, so only the header, the item rows and the
            // shared tail are shown.
            val iif = modes?.returnModes?.any { modezz -> modezz.type == "free" } == true
            val iifSZ = modes?.returnModes?.any { modezz -> modezz.type == "store_return" } == true
            val iiFSch = modes?.returnModes?.any { modezz -> modezz.type == "return_label" } == true
            val iiFsch2 = modes?.returnModes?.any { modezz -> modezz.type == "schneider" } == true
            // The order of these checks fixes the section order: free return, then label return,
            // then store return.
            if (iif) {
                val items = mutableListOf<ListItem>()
                val shippingItems = mutableListOf<ListItem>()

                shippingItems.add(
                    ReturnStepPage(
                        identifier = "i", title = ht1.freeReturnInfoTitle(), subtitle = ht1.freeReturnInfoText(),
                        items = listOf(
                            ImageSection(ht1.moreInfoTitle(), SiteUrlAction(wbs2, num)),
                        ),
                        clean = true
                    )
                )
                shippingItems.add(
                    ReturnStepPage(identifier = "1",
                        title = ht1.stepOneTitle(),
                        subtitle = ht1.stepOneText() + "<br/><i>" + ht1.stepOneNote() + "</i>",
                        items = listOf(),
                        clean = false
                    )
                )
                shippingItems.add(
                    ReturnStepPage(identifier = "2",
                        title = ht1.dropOffStepTitle(),
                        subtitle = ht1.freeDropOffText(),
                        items = listOf(
                            ProductSection(ht1.freeDropOffLinkLabel(), SiteUrlOpenAction(wbs2, num)),
                        ),
                        clean = false
                    )
                )

                items.add(TitledSectionItem(iconRes = Services.styles.sectionStyle(), title = ht1.freeReturnTitle(), toggled = s, items = shippingItems))
                list1.addAll(items)
            }
            // "return_label" and "schneider" share one section; schneider only changes step 3 to a
            // fixed drop-off text.
            if (iiFSch || iiFsch2) {
                val items = mutableListOf<ListItem>()
                val shippingItems = mutableListOf<ListItem>()
                shippingItems.add(
                    ReturnStepPage(identifier = "1",
                        title = ht1.stepOneTitle(),
                        subtitle = ht1.stepOneText() + "<br/><i>" + ht1.stepOneNote() + "</i>",
                        items = listOf(),
                        clean = false,
                    )
                )
                shippingItems.add(
                    ReturnStepPage(identifier = "2",
                        title = ht1.labelStepTitle(),
                        subtitle = ht1.labelStepText(),
                        items = if (returnData.hasReturnLabel) {
                            listOf(
                                ReturnPeriodDelegate(
                                    14, null, null, ht1.downloadLabelButton(), ReturnLabelAction(label, returnData)
                                ),
                            )
                        } else listOf(),
                        clean = false,
                    )
                )
                shippingItems.add(
                    if (iiFsch2) {
                        ReturnStepPage(
                            identifier = "3", title = ht1.dropOffStepTitle(), subtitle = ht1.schneiderDropOffText(), items = listOf(),
                            clean = false
                        )
                    } else {
                        // With order-return data, step 3 names the label provider and links to it
                        // through num; otherwise it uses the default text.
                        rdr2?.let {
                            ReturnStepPage(
                                identifier = "3",
                                title = ht1.dropOffStepTitle(),
                                subtitle = ht1.carrierDropOffText().format(it.returnLabelProviderName),
                                items = listOf(
                                    ProductSection(
                                        it.returnLabelProviderName,
                                        OrderReturnAction(num, it)
                                    ),
                                ),
                                clean = false
                            )
                        } ?: ReturnStepPage(
                            identifier = "3", title = ht1.dropOffStepTitle(), subtitle = ht1.defaultDropOffText(), items = listOf(),
                            clean = false
                        )
                    })
                shippingItems.add(
                    ReturnStepPage(
                        identifier = "4",
                        title = ht1.lastStepTitle(),
                        subtitle = ht1.lastStepText(),
                        items = listOf(),
                        clean = false
                    )
                )
                items.add(TitledSectionItem(iconRes = Services.styles.sectionStyle(), title = ht1.returnLabelTitle(), toggled = s, items = shippingItems))
                list1.addAll(items)
            }
            if (iifSZ) {
                val items = mutableListOf<ListItem>()
                val shops = modes?.shops ?: listOf()

                val shippingItems = mutableListOf<ListItem>()
                // Only the first shop gets true, so the store list has a single row flagged that
                // way.
                shops.forEachIndexed { index, shop -> shippingItems.add(ExpandableRelayItem(CountryProxy(shop, tez), index == 0)) }
                items.add(TitledSectionItem(iconRes = Services.styles.sectionStyle(), title = ht1.storeReturnTitle(), toggled = s, items = shippingItems))
                list1.addAll(items)
            }

            // The item rows go after the mode sections, separated by a CompositeSection.
            list1.add(CompositeSection())
            val cache = Services.quantities.itemsTitle(item1)
            list1.addAll(onNav(cache, returnData))

        }
    }

    // From here on the tail is shared by both pending layouts, framing the refund row with the
    // pending refund amount.
    list1.add(CompositeSection())
    list1.add(ReturnRefundScreen(titleLink = returnData.orderReferences.firstOrNull() ?: "",
        message = if (returnData.refundMode == "card") ht1.refundToCardMessage() else ht1.refundOtherMethodMessage(),
        price = returnData.totalRefundAmount))
    list1.add(CompositeSection())

    list1.add(ReturnsNavigationItem(ht1.additionalInformationHeader()))
    // Each additional information entry becomes an "i" step with clean set to true and no child
    // rows, in the order given.
    val cot = returnData.additionalInformation.map { ReturnStepPage("i", it.title.value, it.subtitle.value, listOf(), true) }
    list1.addAll(cot)
    // The gift note is only added when the return contains a gift.
    if (returnData.hasGift) {
        list1.add(ReturnStepPage("i", ht1.giftTitle(), ht1.giftText(), listOf(), true))
    }
    // The bottom action is wired to the copy lambda, so tapping it shows the submit/refresh
    // snackbar.
    list1.add(CacheSection(ht1.bottomActionLabel(), ReturnCodeTapAction(copy, returnData)))
    // This is the only setItems call on the pending path, so the screen changes once with the full
    // list.
    pmService.setItems(list1.toList())
}
