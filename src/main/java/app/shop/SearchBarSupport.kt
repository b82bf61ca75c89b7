package app.shop

import app.di2.ReturnsService
import app.di2.Services
import app.richtext.DrawableRes
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import fields.IconButtonComponent
import fields.IconButtonComponentImpl
import fields.SearchInputComponent
import screens.VerticalOptionsSource
import tracking.SegmentTracker

/**
 * The search bar (the app's search bar view, via createSearchBar) with [host] as its button,
 * [root] as its query field, focused at once when [separateRoots], and [errorHost] as its first
 * action.
 */
fun ReturnsService.createSearchBar(
    host: IconButtonComponent,
    root: SearchInputComponent,
    separateRoots: Boolean,
    errorHost: SearchBarScreen.Action.WaitingState,
): VerticalOptionsSource =
    VerticalOptionsSource(createSearchBar(host, root, separateRoots, errorHost.toState()), root)

/**
 * The query sent from the keyboard of a search bar's field, handed to its controller: the search
 * runs for it; a blank one is ignored.
 */
class SearchQueryListener(private val model: StockAlertViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        model.onQuery(query)
        val text = model.query ?: return
        CoroutineLauncher.launch(model) { ValidateTextJob(model, text).run() }
    }
}

/** A tap on the search bar. */
fun SegmentTracker.track() = searchClick()

/** The app's search tracker. */
val searchTracker: SegmentTracker get() = com.google.firebase.perf.util.a_2.a!!.get(SegmentTracker::class)
