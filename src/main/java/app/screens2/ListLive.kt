package app.screens2

/**
 * Contract of a list view: its rows (item contract, stable id, swipe action) and scrolling.
 */
interface ListLive : ScreenContract {

    /** How rows are laid out; [within] means vertically. */
    sealed class Choice {
        data class Enabled(val within: Boolean) : Choice()
        data class Grid(val columns: Int, val within: Boolean) : Choice()
    }

    enum class ScrollMode { Start, Center, Visible }

    fun updateRows(list: List<Triple<ScreenContract, Any, (() -> Unit)?>>)

    fun requestScroll(position: Int, mode: ScrollMode)
}
