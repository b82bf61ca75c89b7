package app.account

import com.misavo.models.OrderDetail
import app.screens2.CoroutineLauncher

/**
 * Launches the order detail coroutine on the view model.
 */
class OrderDetailLauncher(private val viewModel: OrderDetailViewModel, private val detail: OrderDetail) : account.OrderTrackAction {
    override fun invoke() {
        // Starts CancelOrderContinuation on viewModel for this detail, with null as the third
        // argument.
        CoroutineLauncher.launch(viewModel) { viewModel.newOrderCancelled(detail) }
    }
}
