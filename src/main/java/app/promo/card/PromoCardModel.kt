package app.promo.card

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The model of a promo card: the coroutine scope of the screen showing it. */
class PromoCardModel(override val coroutineContext: CoroutineContext) : CoroutineScope
