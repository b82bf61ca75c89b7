package home

import app.screens2.ScreenContract

/** Tap on a CMS block of the home page: the block's view and its position in the list. */
fun interface BlockTapListener {
    fun onTapBlock(block: ScreenContract, position: Int)
}
