/*
 * Handles touches in one of two ways chosen by type. With 0, listener is used as a SearchView and
 * the touch is never consumed; with any other value, listener is a GestureDetector that decides.
 */
package listeners

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.google.android.material.search.SearchView

class TouchListener(
    val type: Int,
    val listener: Any
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                // When type is 0 the listener must be a SearchView; otherwise this cast throws
                // ClassCastException.
                val sv = listener as SearchView
                if (sv.g()) {
                    sv.f()
                }
            }
            else -> {
                val gd = listener as GestureDetector
                // Returns the detector's own result, so the touch counts as consumed only when the
                // detector handles it.
                return gd.onTouchEvent(event)
            }
        }
        return false
    }
}
