/*
 * Wraps one ScreenContract built by Services.screenFactory. Each of the three constructors builds
 * it from different input: a return event with the event category and label (destination 2), a
 * title with an action (0), or a sale category's image and title with an action (1). getScreen
 * returns it, and dispose calls destroy.
 */
package app.returns

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import app.cms.blocks.SaleCategory

class ReturnDestinationItem : CoroutineLauncher<ScreenContract> {
    @JvmField val kind: ScreenContract
    private val destination: Int

    constructor(event: ReturnEvent) : super() {
        destination = 2
        val a = Services.screenFactory
        val c2 = Services.pService
        val c = c2.eventCategory()
        val g = c2.eventLabel()
        kind = a.buildEventPayload(c, g, event)
    }

    constructor(title: String, action: () -> Unit) : super() {
        destination = 0
        kind = Services.screenFactory.lookupCountryCode(title, action)
    }

    constructor(category: SaleCategory, action: () -> Unit) : super() {
        destination = 1
        kind = Services.screenFactory.buildNoticeText(category.imageUrl, category.title, action)
    }

    override fun getScreen(): ScreenContract {
        return kind
    }

    fun dispose() {
        destroy()
    }
}
