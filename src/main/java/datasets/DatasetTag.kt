/*
 * Holds a log tag for dataset code, obtained from LogUtil.getTag().
 */
package datasets

import app.logging.LogUtil

object DatasetTag {
    val TAG = LogUtil.getTag()
}
