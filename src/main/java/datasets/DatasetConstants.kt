/*
 * Holds one shared log tag for dataset code, obtained from LogUtil.getTag().
 */
package datasets

import app.logging.LogUtil

internal object DatasetConstants {
    val TAG = LogUtil.getTag()
}
