/*
 * Function wrapper that passes each scheduled return draft unchanged to the wrapped callback.
 */
package com.misavo.screens.account.returns

class ModeSelectedForwarder(private val callback: Function1<NewReturn.ScheduledReturnDraft, Unit>) : Function1<NewReturn.ScheduledReturnDraft, Unit> {
    override fun invoke(it: NewReturn.ScheduledReturnDraft) {
        callback(it)
    }
}
