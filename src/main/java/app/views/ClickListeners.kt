package app.views

import android.view.View
import app.utils.setOnClick as setViewOnClick

/** Runs [onClick] when [view] is tapped, at most once per [delay] ms when [debounce]. */
fun setOnClick(view: View, onClick: (() -> Unit)?, debounce: Boolean, delay: Long) =
    view.setViewOnClick(onClick, debounce, delay)
