/*
 * Applies the enabled flag to the bound Button; null leaves it unchanged.
 */
package app.ui

import android.widget.Button

class EnabledBinder(val field: ReturnViewItem) : (Boolean?) -> Unit {

    override fun invoke(enabled: Boolean?) {
        if (enabled != null) (field.binding as Button).setEnabled(enabled)
    }
}
