/*
 * Holds one log tag, computed when the object first loads and exposed to Java as a static field.
 */
package app.giftcard

import v4.LogUtil

object LogTagHolder {
    @JvmField
    val tag: String = LogUtil.getTag()
}
