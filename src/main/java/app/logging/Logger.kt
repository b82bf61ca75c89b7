package app.logging

/** Same log as logging.Logger. */
typealias Logger = logging.Logger
