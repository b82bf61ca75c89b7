package app.screens

import android.app.Activity
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

/**
 * Chrome client of the web page screen: each console message of the page goes to the logger as
 * "level: message (source:line)".
 */
class ConsoleChromeClient(
    private val logger: (String) -> Unit,
    private val activity: Activity
) : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        // Nothing is reported once the hosting activity is finishing.
        if (!activity.isFinishing) {
            logger("${consoleMessage.messageLevel()}: ${consoleMessage.message()} (${consoleMessage.sourceId()}:${consoleMessage.lineNumber()})")
        }
        return true
    }
}
