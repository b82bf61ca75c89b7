package app.format

/** The app logger under the name some screens import (Logger.shared). */
typealias Logger = app.util.Logger
