/*
 * Builds the checkout confirmation screen from a paid-order confirmation and its connected state.
 * Three parts are wired together: a donation presenter, a support and FAQ section, and a screen
 * controller. The controller comes from primaryService.processBatch and receives the section's
 * model, the presenter and the progress panel. The controller's properties must be initialized
 * after the section and the presenter, because the controller consumes them. The callbacks may
 * refer to the controller only because they run after construction. Back presses and the
 * controller's close callback both pop this screen off the stack.
 */
package app.tunnel

import app.account.AccountConnectedScreen
import app.account.NavTarget
import app.checkout.model.PaymentResult
import app.di2.Services
import app.delivery2.SelectionPresenter
import app.logging.ErrorLogger
import app.tunnel.OrderConfirmationSection as CatalogSectionItem
import app.screens.MainTab
import app.screens.MainTabsScreen
import app.screens.WebPageModel
import app.screens2.ComponentFragment
import app.screens2.CoroutineLauncher
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import state.ConnectedConfState
import app.web.WebPage

// Checkout confirmation screen; the donation section is enabled only when the
// confirmation carries a giving token.
class OrderConfirmationScreen(
    private val state: ConnectedConfState,
    internal val confirmation: PaymentResult.Confirmation,
) : OrderConfirmationScreenGen(
    state = state,
) {
    /** From the basket, once its order is paid: the confirmation of [ready]'s user. */
    constructor(@Suppress("UNUSED_PARAMETER") cartState: state.CartState, ready: app.order.OrderConfirmation.Ready) :
        this(ready.state, ready.confirmation)

    /**
     * The loading panel is handed to the controller, returned by getSideEffects and cleared by the
     * base class's onCleared.
     */
    internal val sideEffects = ProgressPanel()

    // Wires the donation amount and back-to-orders callbacks into the donation section.
    internal val confirmationHolder: SelectionPresenter =
        SelectionPresenter(confirmation.givingToken != null, {
            // The donation coroutine is launched only when the giving token, PSP reference and
            // merchant reference are all present. If any of them is null, the tap does nothing.
            // The lambda's argument is passed through unchanged.
            val givingToken = confirmation.givingToken
            if (givingToken != null) {
                val pspReference = confirmation.pspReference
                if (pspReference != null) {
                    val merchantReference = confirmation.merchantReference
                    if (merchantReference != null) {
                        CoroutineLauncher.launch(
                            this@OrderConfirmationScreen,
                            null,
                            null,
                            DonationCoroutine(
                                this@OrderConfirmationScreen,
                                givingToken,
                                pspReference,
                                merchantReference,
                                it,
                            )
                        )
                    }
                }
            }
        }, {
            // The screen is popped before the Account tab and its orders sub-tab are selected, so
            // navigation continues from the screen underneath.
            removeFromStack(null)
            MainTabsScreen.Companion.select(MainTab.Account)
            AccountConnectedScreen.Companion.selectTab(NavTarget.MyOrdersTab.INSTANCE)
        })

    /**
     * The first flag is the inverse of the presenter's enabled flag, so with a giving token it is
     * false. The support email and phone are read once here and read again inside each callback.
     */
    internal val viewState: CatalogSectionItem =
        CatalogSectionItem(confirmation.givingToken == null, dataSource.supportEmail(), dataSource.supportPhone(), {
            // Contact by email happens only when a support email exists. The last argument appends
            // the OS version after two blank lines, and the middle argument is an empty string.
            val emailOrNull = dataSource.supportEmail()
            if (emailOrNull != null) {
                val deviceInfoOrNull = "\n\nApp version : 1.4.50\nOS version : ${dataSource.osVersion()}"
                screenController.reconcileRefund(emailOrNull, "", deviceInfoOrNull)
            }
        }, {
            // With a FAQ URL, this opens a non-flagged web page titled by pService. Without one,
            // it logs an IllegalStateException and does not navigate.
            val faqOrNull = dataSource.faqUrl()
            if (faqOrNull != null) {
                val faqText = Services.pService.faqTitle()
                val faqPage = WebPage.Faq
                navigateTo(WebPageModel(faqText, faqOrNull, false, false, faqPage))
            } else {
                ErrorLogger.logError(null, IllegalStateException("Pas d'url de faq tracking"))
            }
        }, {
            // The call dialog is shown only when a support phone number is available.
            val phoneOrNull = dataSource.supportPhone()
            if (phoneOrNull != null) {
                val supportPhone = Services.pService.callSupportTitle()
                screenController.showCallDialog(phoneOrNull, supportPhone)
            }
        }, {
            removeFromStack(null)
            MainTabsScreen.Companion.select(MainTab.Account)
            AccountConnectedScreen.Companion.selectTab(NavTarget.MyOrdersTab.INSTANCE)
        })

    /**
     * This must run after viewState and confirmationHolder, whose model and presenter it takes.
     * Its final callback simply pops the screen.
     */
    internal val screenController: CheckoutCallbacks = Services.primaryService.processBatch(this, viewState.model, confirmationHolder.presenter, sideEffects.panel, {
        removeFromStack(null)
    })

    /**
     * The cast requires processBatch to return a ComponentFragment; any other type throws a
     * ClassCastException here.
     */
    init {
        (screenController as ComponentFragment<*>).setOnBackPressed {
            removeFromStack(null)
        }
    }

    override fun getSideEffects(): ProgressPanel = sideEffects

    override fun getScreen(): app.screens2.Item2 = screenController
}
