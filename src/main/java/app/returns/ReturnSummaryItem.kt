/*
 * Builds the list entry for one return: a step indicator, an action button and a content view
 * assembled from the return's fields. All of it is computed once in init, so the entry shows the
 * return as it was at construction. Store returns get the two-step list and every other mode gets
 * the three-step list.
 */
package app.returns

import app.di2.Services
import app.product.ui.StepIndicatorItem
import app.screens2.ScreenContract
import app.ui.ButtonField
import app.wishlist.ListItem
import com.misavo.models.returns.Return
import com.misavo.screens.account.returns.ReturnActionsLauncher
import com.misavo.screens.account.returns.ReturnItemClickAction
import dates.DateFormatter
import lists.Lists
import text.TextFormat

class ReturnSummaryItem(
    val returnItem: Return,
    screen: ReturnItemClickAction?,
    launcher: ReturnActionsLauncher,
) : ListItem(2) {

    fun getReturnId(): String = returnItem.uid
    val stepper: StepIndicatorItem
    val actionCard: ReturnPeriodDelegate
    override val content: ScreenContract

    init {
        val steps = if(returnItem.returnModeType == "store_return") storeSteps else defaultSteps
        // The current position is the first step whose index equals status.state. For a store
        // return in state 2 that gives position 1; in state 1 no step matches, so indexOfFirst
        // gives -1.
        stepper = StepIndicatorItem(
            ArrayList(steps.map { it.title }),
            (if(returnItem.returnModeType != "store_return") defaultSteps else storeSteps).indexOfFirst { it.index == returnItem.status.state },
            Services.icons.stepDoneReturnIcon,
            Services.icons.stepCurrentReturnIcon,
            Services.icons.stepNotDoneReturnIcon,
        )

        val actionTitle: String
        val hasTracking = returnItem.hasTracking
        val isCancelable = returnItem.isCancelable
        // digest is true only when the return can be neither canceled nor tracked; it is passed to
        // the toggle as b1.
        val digest = !isCancelable && !hasTracking
        // When both hold, cancel takes precedence over tracking; when neither holds, the label is
        // empty.
        actionTitle = when {
            isCancelable -> Services.strings.cancelReturnLabel()
            hasTracking -> Services.strings.trackReturnLabel()
            else -> ""
        }

        val onAction = ReturnStatusAction(this, launcher)
        // l is not given, so it keeps its 500L default.
        actionCard = ReturnPeriodDelegate(b1 = digest, s = actionTitle, a = onAction)
        val createdAt = returnItem.createdAt
        // A missing creation date gives an empty string instead of a formatted day.
        val substitution = createdAt?.let { dateFormat.format(it) } ?: ""
        // The gift-free item count is passed as both arguments.
        val total = Services.plurals.quantityString(returnItem.totalReturnItemsWithoutGift, returnItem.totalReturnItemsWithoutGift)
        val msg = Services.strings.orderReferenceFormat()
        // Only the first order reference is shown, and an empty list gives an empty reference.
        val format = TextFormat.format(msg, returnItem.orderReferences.firstOrNull() ?: "")
        // A canceled return always shows the canceled label. Otherwise, refundMode "card" selects
        // the card label and any other value selects the generic one.
        val s2 = when (returnItem.status) {
            Return.Status.CANCELED -> Services.strings.canceledRefundLabel()
            else -> when (returnItem.refundMode) {
                "card" -> Services.strings.cardRefundLabel()
                else -> Services.strings.otherRefundLabel()
            }
        }
        val s = TextFormat.format(Services.strings.returnIdFormat(),returnItem.id)
        // The cast requires actionCard's delegate to be a ButtonField and throws if it is not. A
        // missing refund amount is shown as "-".
        content = Services.primaryService.assembleRequest(actionCard.delegate as ButtonField,
            stepper.stepper,
            returnItem.totalRefundAmount ?: "-",
            substitution,
            total,
            format,
            screen,
            s2,
            s,
            returnItem.imageUrl
            )
    }

    fun stepperComponent(): StepIndicatorItem = stepper

    fun contentView(): ScreenContract = content

    fun actionComponent(): ReturnPeriodDelegate = actionCard

    companion object {
        val dateFormat = DateFormatter("dd MMMM")
        val dateTimeFormat = DateFormatter("dd/MM' à 'HH'h'mm")
        val timeFormat = DateFormatter("HH':'mm")
        val fullDateFormat = DateFormatter("EEEE d MMMM yyyy")

        // Steps shown for returns sent back, and for returns made in store
        val defaultSteps: List<ReturnStep> = Lists.of(
            ReturnStep.Declared(),
            ReturnStep.Returned(),
            ReturnStep.Refunded()
        )
        /**
         * Store returns skip Returned, so their indices are 0 and 2: a step's position in this
         * list and its index can differ.
         */
        val storeSteps: List<ReturnStep> = Lists.of(
            ReturnStep.Declared(),
            ReturnStep.Refunded()
        )

        /**
         * index is matched against status.state to find the current step. Each instance reads its
         * title from strings when it is constructed.
         */
        sealed class ReturnStep {
            abstract val title: String
            abstract val index: Int

            data class Declared(
                override val title: String = Services.strings.returnDeclaredTitle(),
                override val index: Int = 0,
            ) : ReturnStep()

            data class Returned(
                override val title: String = Services.strings.returnReturnedTitle(),
                override val index: Int = 1,
            ) : ReturnStep()

            data class Refunded(
                override val title: String = Services.strings.returnRefundedTitle(),
                override val index: Int = 2,
            ) : ReturnStep()
        }
    }
}
