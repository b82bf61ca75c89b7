package com.misavo.screens.account.returns

/** Told the refund mode whose label was tapped. */
typealias RefundModeSelectedHandler = (String) -> Unit
