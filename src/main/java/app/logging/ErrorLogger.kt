package app.logging

/** The app's error logger (same as logging.ErrorLogger). */
typealias ErrorLogger = logging.ErrorLogger
