package app.returns

import com.misavo.models.returns.Return
import kotlinx.coroutines.CoroutineScope

/**
 * Cancels the return through the repository, then updates the screen.
 */
class ReturnSubmitCoroutine(
    val screenState: ReturnDetailViewModel,
    val returnData: Return
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = screenState.repository
        repo.cancelReturn(returnData.uid)
        // Reached only if cancelReturn does not throw. The screen is then updated with null.
        screenState.update(null)
    }
}
