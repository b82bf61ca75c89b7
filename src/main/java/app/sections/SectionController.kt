package app.sections

import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

/**
 * A section of a page: its header view ([headerItem], which shows the content) and the model of
 * its content ([contentItem]); [kind] tells the section type.
 */
abstract class SectionController(val kind: Int) : CoroutineLauncher<ScreenContract>() {
    abstract fun headerItem(): ScreenContract

    abstract fun contentItem(): CoroutineLauncher<*>

    override fun getScreen(): ScreenContract = headerItem()

    override fun destroy() {
        contentItem().destroy()
        super.destroy()
    }
}
