package app.promocode

import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

/** A row of the promo codes screen (code or credit): its view contract and its title. */
abstract class PromoItem : CoroutineLauncher<ScreenContract>() {
    open val title: String? get() = null

    abstract val model: ScreenContract

    override fun getScreen(): ScreenContract = model
}
