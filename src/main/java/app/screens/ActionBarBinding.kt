package app.screens

/**
 * What the action bar's host keeps of its model between attachments: something it releases when
 * the bar is torn down (CoroutineHolder).
 */
interface ActionBarBinding {
    fun release()
}
