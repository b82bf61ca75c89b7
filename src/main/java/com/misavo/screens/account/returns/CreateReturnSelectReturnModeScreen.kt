/*
 * Builds the last step of a return-creation flow: a list of items showing how the goods are handed
 * over, then the refund method and information notes. The draft's subtype picks the layout: a
 * pickup, a free drop-off, or a drop-off with steps and, when the draft has shops, a shop list. It
 * also picks which of the two actions is visible. The init block fills pageState once, inside a
 * launch that shows the progress panel. screenState combines the screen with both actions' states
 * and the page items, and the view is read back from it.
 */
package com.misavo.screens.account.returns

import com.misavo.models.returns.Return
import com.misavo.screens.account.returns.NewReturn.CompleteDraft
import com.misavo.screens.account.returns.NewReturn.PickupDraft
import com.misavo.screens.account.returns.NewReturn.ShopDraft
import app.screens.ScreenLifecycleBase
import commonitems.LinkItem
import app.product.ui.SeparatorItem
import commonitems.TextButtonItem
import app.strings.ResourceGroup
import state.ConnectedConfState
import app.di2.Services
import returnitems.ExpandableSectionItem
import app.returns.HeaderAlignment
import returnitems.RefundMethodItem
import app.returns.ReturnAddressItem
import returnitems.ReturnMapOwner
import returnitems.ReturnModeCallbacks
import app.returns.ReturnRepository
import app.returns.ReturnRepository2
import app.returns.ReturnModePresenter
import app.returns.ReturnDetailViewModel
import app.returns.ReturnShopViewModel
import app.returns.ReturnSpannedTitle
import app.returns.ReturnStepPage
import returnitems.ShopItem
import app.returns.TextBlockItem
import app.returns.ReturnsNavigationItem as ToggleView
import app.screens2.ItemsState
import returnitems.RootNavigator as Navigator
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import screens.launch
import text.formatString

/**
 * builderReturn's subtype decides the layout. A non-null returnData makes the submit action open
 * that return's map straight away. onFinish is called by both actions.
 */
class CreateReturnSelectReturnModeScreen(
    private val connectedConfState: ConnectedConfState,
    override val loader: ProgressPanel,
    private val builderReturn: CompleteDraft,
    private val returnData: Return?,
    onFinish: () -> Unit
) : ScreenLifecycleBase(connectedConfState) {

    /**
     * Primary action, made visible only for pickup drafts: it just runs onFinish inside a launch.
     */
    private val loadAction = ReturnModeCallbacks(onClick = {
        launch { onFinish() }
    })
    /**
     * Secondary action, made visible for shop drafts.
     */
    private val submitAction = ReturnModeCallbacks(onClick = {
        val value = this.returnData
        if (value != null) {
            // The map screen is pushed before this screen leaves the stack. When returnData is
            // null the draft's return is created first (below).
            Navigator.rootState.navigateTo(ReturnMapOwner(this.connectedConfState, value), null)
            // The screen is removed only after the map screen is pushed, so the stack never
            // becomes empty in between.
            removeFromStack(null)
        } else launch(loader = this.loader) {
            // A drop-off draft's return is created and its detail shown by confirmReturnCoroutine (a
            // pickup's is created by SubmitReturnCoroutine); then the flow ends and the return's map
            // opens over its detail.
            confirmReturnCoroutine(this) {
                onFinish()
                // This relies on the top of the root stack being the return's detail screen once
                // onFinish has run. Its current return is what the map is opened with.
                val detail = Navigator.rootState.state.screens.last() as ReturnDetailViewModel
                Navigator.rootState.navigateTo(ReturnMapOwner(this.connectedConfState, detail.current), null)
            }
        }
    })
    override val pageState: ItemsState = ItemsState()
    /**
     * This combined state is returned by screenContract, and the view property casts it to
     * ReturnModePresenter.
     */
    private val screenState = Services.screenStates.combine(this, loadAction.state, submitAction.state, pageState.state)

    init {
        // The site URLs are fetched before the list is built because the free drop-off links open
        // them.
        launch(loader = this.loader) {
            val urls = (repository as ReturnRepository).siteUrls()
            this.pageState.set(buildList<Any> {
                val builder = this@CreateReturnSelectReturnModeScreen.builderReturn
                // The branches are checked in order: pickup, then a shop draft whose mode type is
                // "free", then any other shop draft. Any other draft subtype gets no mode section,
                // only the refund part below.
                if (builder is PickupDraft) {
                    this@CreateReturnSelectReturnModeScreen.submitAction.setVisible(false)
                    this@CreateReturnSelectReturnModeScreen.loadAction.setVisible(true)
                    val ls = Services.sessionService
                    val userName = ls.pickupTitle()
                    val instructions = ls.pickupDateFormat()
                    val pickupDate = formatString(instructions, builder.getPickupDateAndTime())
                    add(TextBlockItem(text = "$userName\n$pickupDate", alignment = HeaderAlignment.START))
                    val address = builder.getPickupAddress()
                    // A null city or postcode is dropped by filterNotNull before the parts are
                    // joined with line breaks. For example, a null postcode gives two lines: the
                    // city, then the state and country.
                    val lines = arrayOf(address.city, address.postcode, "${address.state} ${address.country}")
                    add(ReturnSpannedTitle(ls.pickupAddressTitle(), lines.filterNotNull().joinToString("\n")))
                    addAll(buildList<Any> {
                        add(ToggleView(ls.pickupStepsTitle()))
                        // Step labels are fixed strings here. The last flag is false for numbered
                        // steps, while the "i" pages pass true.
                        add(ReturnStepPage("1", ls.packStepTitle(), "${ls.packStepText()}<br/><i>${ls.packStepNote()}</i>", emptyList(), false))
                        // The print button prints the label for this pickup draft.
                        add(ReturnStepPage("2", ls.labelStepTitle(), ls.labelStepText(), listOf(ReturnModeCallbacks(text = ls.printLabelButton(), onClick = { printReturnLabel(builder) })), false))
                        builder.getPickupAddress()
                        add(ReturnStepPage("3", ls.pickupStepTitle(), ls.pickupStepText(), emptyList(), false))
                    })
                    // This separator belongs to the pickup branch, and the common part below adds
                    // another one.
                    add(SeparatorItem())
                } else if (builder is ShopDraft && builder.getReturnMode().type == "free") {
                    // Free drop-off: instructions section followed by the list of shops
                    this@CreateReturnSelectReturnModeScreen.submitAction.setVisible(true)
                    this@CreateReturnSelectReturnModeScreen.loadAction.setVisible(false)
                    addAll(buildList<Any> {
                        val ls = Services.sessionService
                        add(ToggleView(ls.dropOffTitle()))
                        val icons = Services.icons
                        // The free drop-off is option 1. It starts collapsed and holds an info
                        // page, a packing step and a drop-off step.
                        add(ExpandableSectionItem(
                            icons.sectionIcon(),
                            formatString(ls.optionTitleFormat(), 1) + ls.freeDropOffOptionTitle(),
                            false,
                            buildList<Any> {
                                // The link opens the returns-info URL fetched at the start of
                                // init.
                                add(ReturnStepPage("i", ls.freeInfoTitle(), ls.freeInfoText(), listOf(LinkItem(ls.freeInfoLink()) { openUrl(urls.returnsInfo) }), true))
                                add(ReturnStepPage("1", ls.packStepTitle(), "${ls.packStepText()}<br/><i>${ls.packStepNote()}</i>", emptyList(), false))
                                add(ReturnStepPage("2", ls.dropOffStepTitle(), ls.freeDropOffStepText(), listOf(TextButtonItem(ls.freeDropOffButton()) { openUrl(urls.dropOffPoints) }), false))
                            }
                        ))
                        // Option 2 lists one shop item per shop in the draft. Only the first item
                        // (index 0) is passed true.
                        add(ExpandableSectionItem(
                            icons.sectionIcon(),
                            formatString(ls.optionTitleFormat(), 2) + ls.shopOptionTitle(),
                            false,
                            builder.shops.mapIndexed { index, shop ->
                                ShopItem(ReturnShopViewModel(shop, (repository as ReturnRepository).shopLocale()), index == 0)
                            }
                        ))
                    })
                } else if (builder is ShopDraft) {
                    this@CreateReturnSelectReturnModeScreen.submitAction.setVisible(true)
                    this@CreateReturnSelectReturnModeScreen.loadAction.setVisible(false)
                    addAll(shopSteps(builder))
                }

                add(SeparatorItem())
                // A refund type of "card" selects the card refund text; every other type gets the
                // other text.
                val isCard = builder.getRefundType() == "card"
                add(RefundMethodItem(
                    builder.getRefund().title,
                    if (isCard) Services.sessionService.cardRefundText() else Services.sessionService.otherRefundText(),
                    null
                ))
                add(SeparatorItem())
                // Credit details are only listed for card refunds
                val informations = if (builder.getRefundType() == "card") {
                    builder.getAdditionalInformation()
                } else {
                    // For non-card refunds, additional information entries of type "credit" are
                    // removed. All other entries are kept in their order.
                    builder.getAdditionalInformation().filter { it.type != "credit" }
                }
                // Each remaining entry becomes an "i" page showing its title and description
                // values.
                addAll(informations.map { information ->
                    ReturnStepPage("i", information.title.value, information.description.value, emptyList(), true)
                })
                // One free-items note is added when at least one refunded item has a price of
                // exactly 0.0, however many such items there are.
                if (builder.getRefund().items.any { it.price == 0.0 }) {
                    val ls = Services.sessionService
                    add(ReturnStepPage("i", ls.freeItemsTitle(), ls.freeItemsText(), emptyList(), true))
                }
            })
        }
    }

    /**
     * Builds the drop-off steps numbered 1 to 4: pack, label, drop-off, send. It then adds a shop
     * option when the draft has shops.
     */
    private suspend fun shopSteps(draft: ShopDraft): List<Any> = buildList {
        val ls = Services.sessionService
        add(ToggleView(ls.dropOffTitle()))
        val icon = Services.icons.sectionIcon()
        val title = formatString(ls.optionTitleFormat(), 1) + ls.dropOffOptionTitle()
        // The steps section starts expanded only when there are no shops, because it is then the
        // only option.
        val expanded = draft.shops.isEmpty()
        val steps = buildList<Any> {
            var step = 1
            add(ReturnStepPage(step.toString(), ls.packStepTitle(), "${ls.packStepText()}<br/><i>${ls.packStepNote()}</i>", emptyList(), false))
            add(ReturnStepPage(
                (++step).toString(),
                ls.labelStepTitle(),
                ls.labelStepText(),
                if (builderReturn.getRefund().labelRequired) {
                    listOf(ReturnModeCallbacks(text = ls.printLabelButton(), onClick = { printReturnLabel(draft) }))
                } else {
                    emptyList()
                },
                false
            ))
            // This moves the counter to 3 for the drop-off step; the send step then uses ++step,
            // giving 4.
            step++
            val orderReturn = (repository as ReturnRepository).findOrderReturn(draft.order.returnInfo.address.returnReference ?: "")
            if (orderReturn != null) {
                val ls2 = Services.sessionService
                add(ReturnStepPage(
                    step.toString(),
                    ls2.dropOffStepTitle(),
                    formatString(ls2.returnNumberFormat(), orderReturn.number),
                    listOf(TextButtonItem(orderReturn.number) { copyToClipboard(orderReturn.number) }),
                    false
                ))
            } else {
                val ls2 = Services.sessionService
                add(ReturnStepPage(
                    step.toString(),
                    ls2.dropOffStepTitle(),
                    ls2.returnAddressText(),
                    listOf(ReturnAddressItem(this@CreateReturnSelectReturnModeScreen.connectedConfState, draft.order.returnInfo.address)),
                    false
                ))
            }
            val ls3 = Services.sessionService
            add(ReturnStepPage((++step).toString(), ls3.sendStepTitle(), ls3.sendStepText(), emptyList(), false))
        }
        add(ExpandableSectionItem(icon, title, expanded, steps))
        // The shop option (option 2) is added only when the draft has at least one shop.
        if (draft.shops.isNotEmpty()) {
            val ls4 = Services.sessionService
            add(ExpandableSectionItem(
                Services.icons.sectionIcon(),
                formatString(ls4.optionTitleFormat(), 2) + ls4.shopOptionTitle(),
                false,
                draft.shops.mapIndexed { index, shop ->
                    ShopItem(ReturnShopViewModel(shop, (repository as ReturnRepository).shopLocale()), index == 0)
                }
            ))
        }
    }

    /** The signed-in state, the draft, the remote calls and the view, under the names the mode's handlers use. */
    val connectionState: ConnectedConfState get() = connectedConfState
    val returnBuilder: CompleteDraft get() = builderReturn
    /**
     * Created on first access and bound to this screen's coroutine context and connected state.
     */
    val remote: ReturnRepository2 by lazy { ReturnRepository2(coroutineContext, connectedConfState) }
    val callbacks: ReturnModePresenter get() = view

    /** The screen's view, which opens links and files and copies texts. */
    override val view: ReturnModePresenter get() = screenContract() as ReturnModePresenter

    /**
     * The screen's item is the view itself.
     */
    override fun getScreen(): app.screens2.Item2 = view

    /**
     * Exposes the same ItemsState that init fills.
     */
    override fun itemsState(): ItemsState = pageState

    override fun progressPanel(): ProgressPanel = loader

    override fun screenContract(): ScreenContract? = screenState

    /**
     * The primary action is the finish action used for pickups; the secondary action is the submit
     * used for drop-offs.
     */
    override fun primaryAction(): ReturnModeCallbacks = loadAction

    override fun secondaryAction(): ReturnModeCallbacks = submitAction
}
