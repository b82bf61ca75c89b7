/*
 * Holds one log tag from LogUtil.getTag(), exposed as a static field.
 */
package app.checkout

import logging.LogUtil

object LogTag {
    @JvmField
    val TAG: String = LogUtil.getTag()
}
