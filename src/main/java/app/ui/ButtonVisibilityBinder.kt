/*
 * Applies a hidden flag to the item's view: true hides it, null is ignored.
 */
package app.ui

import android.view.View
import app.utils.setVisible

class ButtonVisibilityBinder(val field: ReturnViewItem) :
    (Boolean?) -> Unit
{

    override fun invoke(b: Boolean?) {
        if (b != null) (field.binding as View).setVisible(!b)
    }
}
