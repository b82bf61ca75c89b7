package v4

/** The payment SDK's log-tag helper under its minified package; same as logging.LogUtil. */
typealias LogUtil = logging.LogUtil
