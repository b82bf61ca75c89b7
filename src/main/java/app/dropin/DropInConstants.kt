package app.dropin

import v4.LogUtil

/**
 * Constants.
 */
object DropInConstants {

  /**
   * TAG for logging.
   */
  val TAG: String = LogUtil.getTag()
}
