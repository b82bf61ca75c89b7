/*
 * Moves past the current gift to the remaining operations and passes the resulting screen to
 * result.
 */
package app.tunnel

class StepGiftNoThanksContinuation(
    private val stepGift: StepGift
) {
    suspend fun run() {
        val result = stepGift.connectedState.afterGift(stepGift.otherOperations)
        stepGift.result(result)
    }
}
