package app.returns

import com.misavo.models.returns.Return
import kotlinx.coroutines.CoroutineScope

/**
 * Downloads the return label and passes the file to the screen's page flow.
 */
class ReturnLabelDownloader(
    val screenState: ReturnDetailViewModel,
    val returnData: Return
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val step = screenState.pageFlow
        val repo = screenState.repository
        val downloaded = repo.downloadLabel(returnData.uid)
        // Only the second element of the download result is opened. The first is not used.
        step.openFile(downloaded.second, app.di2.Services.cService.openFileOptions())
    }
}
