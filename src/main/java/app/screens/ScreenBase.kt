package app.screens

import app.screens2.ScreenContract

/** A screen shown over another (in its dialog): its view is [content]; [dismiss] closes it. */
abstract class ScreenBase(kind: Int) : BaseScreen(kind) {
    abstract val content: ScreenContract

    override fun item(): ScreenContract? = content

    fun dismiss() = dismissOverlay()
}
