package com.batch.android.dialog

import action.Action0
import android.content.DialogInterface

class DialogClickListener(
    @JvmField val handler: Int,
    @JvmField val value: Any?
) : DialogInterface.OnClickListener {

    // handler 0 forwards to the dialog handler, any other value runs the stored action
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (this.handler) {
            // value must match handler: a DialogHandler for 0, an Action0 otherwise, or the cast
            // throws ClassCastException.
            0 -> DialogHandler.handleClick(this.value as DialogHandler, dialog, which)
            else -> (this.value as Action0).invoke()
        }
    }
}
