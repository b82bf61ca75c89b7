/*
 * Callback that launches ReturnSubmitCoroutine for the return through CoroutineLauncher with the
 * view model.
 */
package app.returns

import app.screens2.CoroutineLauncher
import com.misavo.models.returns.Return

class ReturnSubmitAction(
    private val viewModel: ReturnDetailViewModel,
    private val ret: Return,
): () -> Unit {
    override fun invoke() {
        CoroutineLauncher.launch(viewModel, block = ReturnSubmitCoroutine(viewModel, ret))
    }
}
