package app.logging

/** The app's error logger (same as logging.ErrorLogger). */
typealias ErrorLogger = logging.ErrorLogger

/** The error logger under the name the order screen's bill download reports its failures to. */
typealias ErrorReporter = logging.ErrorLogger
