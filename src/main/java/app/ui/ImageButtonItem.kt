package app.ui

import android.widget.ImageButton
import app.screens2.ItemDelegate

/** An image button row; nothing creates one in either commit, so it holds only what ItemBinder reads. */
abstract class ImageButtonItem : ItemDelegate<ImageButton>() {
    /** The tap debounce delay in ms; null binds the tap without debounce. */
    abstract val tapDelay: Long?
}
