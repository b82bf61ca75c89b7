package app.views

import android.view.View
import app.utils.setVisible

/** Shows [view], or removes it from the layout when not [shown]. */
fun setShown(view: View, shown: Boolean) = view.setVisible(shown)
