package app.promocode

import app.returns.ReturnPeriodDelegate
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import app.screens2.ScreenState

/**
 * A section made of a choice flow, a point state and a detail flow behind one view contract
 * (the donation section). sectionCount is how many flows it shows.
 */
abstract class BasePresenter(val sectionCount: Int) : CoroutineLauncher<ScreenContract>() {
    abstract fun getPresenter(): ScreenContract

    abstract fun getSelectionFlow(): ReturnPeriodDelegate

    abstract fun getPointState(): ScreenState

    abstract fun getDetailFlow(): ReturnPeriodDelegate

    /** The view contract of the whole section. */
    val content: ScreenContract get() = getPresenter()

    override fun getScreen(): ScreenContract = getPresenter()
}
