/*
 * Keeps a tag string from LogUtil.getTag() as a Java-visible static field.
 */
package app.checkout

import logging.LogUtil

object ViewTag {
    @JvmField
    val TAG: String = LogUtil.getTag()
}
