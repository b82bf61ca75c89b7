package app.logging

/** The dataset tags ask for the log tags under this name; the build's logging.LogUtil makes them. */
typealias LogUtil = logging.LogUtil
