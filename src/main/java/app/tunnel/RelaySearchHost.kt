package app.tunnel

import android.content.Context
import app.di2.Services
import app.ui.TextInputFieldProxy
import kotlinx.coroutines.Job
import tracking.SegmentTracker

/**
 * What the relay point search of the delivery step needs from its screen: the running search
 * ([loadJob]), whether a relay fetch is pending, the name field cleared on each search, the tracker
 * and the screen's context (for errors). The delivery step (StepDelivery) provides it.
 */
interface RelaySearchHost {
    var relayFetchPending: Boolean
    var loadJob: Job?
    val lastnameInput: TextInputFieldProxy
    val perfAnalytics: SegmentTracker
    val context: Context

    /** Searches relay points near [query] (a postal code) and shows them. */
    fun launchSearch(query: String): Job
}

/** Empties the field. */
fun TextInputFieldProxy.clear() = reset()

/** Texts of the relay search. */
object RelaySearchTexts {
    /** Shown when the postal code typed is too short to search. */
    fun strings(): String = Services.pService.monCompteParametresAdressesCodePostalErreur()
}

/** Texts of the relay search, as the search handler reads them. */
val Services.instance: RelaySearchTexts get() = RelaySearchTexts
