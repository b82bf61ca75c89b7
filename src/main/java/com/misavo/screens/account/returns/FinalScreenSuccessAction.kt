package com.misavo.screens.account.returns

/** Told the scheduled (DHL pickup) draft once its slot is chosen and the return is created. */
typealias FinalScreenSuccessAction = (NewReturn.ScheduledReturnDraft) -> Unit
