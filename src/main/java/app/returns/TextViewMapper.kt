/*
 * Casts a View to TextView; any other view type throws ClassCastException.
 */
package app.returns

import android.view.View
import android.widget.TextView

internal object TextViewMapper : Function1<View, TextView> {
    override fun invoke(view: View): TextView {
        return view as TextView
    }

}
