package app.returns

import testing.AppDriver
import testing.signIn

/**
 * Opens the signed-in account (orders tab first) of the stand-in user, whose orders are
 * OMS-1001 (delivered, returnable, with a bill) and OMS-1002 (cancelable).
 */
fun AppDriver.openMyAccount(): AppDriver {
    startIn("France")
    signIn()
    tap("Compte")
    waitForText("N°OMS-1001")
    return this
}

