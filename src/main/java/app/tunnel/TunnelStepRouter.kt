/*
 * Chooses the next checkout tunnel screen. afterGift returns a StepGift for the first pending
 * operation and passes the rest along with it. With no operations left, an options step comes only
 * when packaging has articles, followed by delivery. A second, gift delivery step can follow, and
 * then the summary. Each step after the first advances the Step index by one.
 */
package app.tunnel

import di.TunnelModelFactory
import app.checkout.model.Operation
import state.CartState
import state.CartStateDef
import state.ConnectedConfState
import state.ConnectedConfStateDef
import app.screens2.StackScreen

class TunnelStepRouter(
    private val connectedConfState: ConnectedConfState,
    private val cartState: CartState
) {

    private val model: TunnelModel = (com.google.firebase.perf.util.a_2.a!!.get(TunnelModelFactory::class) as TunnelModelFactory)
        .create(connectedConfState as ConnectedConfStateDef, cartState as CartStateDef)

    suspend fun afterBasket(): StackScreen<*> = afterGift(model.getOperations())

    suspend fun afterGift(items: List<Operation>): StackScreen<*> {
        return if (items.isNotEmpty()) {
            StepGift(cartState, connectedConfState, items.first(), items.drop(1))
        } else {
            val eco = model.isEcoFriendly()
            val isGift = model.isGift()
            // One for each flag that is set, plus one. Example: gift and eco both true give 3.
            // With packaging articles the options step gets Step(1, 4); without them, or on
            // failure, routing continues from Step(0, 3).
            val steps = (if (isGift) 1 else 0) + (if (eco) 1 else 0) + 1

            try {
                val packaging = model.getPackaging()

                if (packaging != null && packaging.articles.isNotEmpty()) {
                    StepOptions(Step(1, steps + 1), connectedConfState, cartState, packaging)
                } else {
                    afterOptions(Step(0, steps))
                }
            } catch (e: Exception) {
                // Skip the options step when it can't be prepared
                afterOptions(Step(0, steps))
            }
        }
    }

    suspend fun afterOptions(step: Step): StackScreen<*> {
        val nextStep = Step.withIndex(step, step.index + 1)
        val eco = model.isEcoFriendly()
        return StepDelivery(nextStep, !eco, cartState, connectedConfState, false)
    }

    suspend fun afterDelivery(fromEco: Boolean, step: Step): StackScreen<*> {
        val st = Step.withIndex(step, step.index + 1)
        // The second delivery screen comes only when fromEco is false and the order is a gift.
        // Otherwise the summary follows, with the index advanced by one.
        return if (!fromEco && model.isGift()) {
            StepDelivery(st, true, cartState, connectedConfState, true)
        } else {
            StepSummaryPresenter(Step.withIndex(step, step.index + 1), cartState, connectedConfState)
        }
    }
}
