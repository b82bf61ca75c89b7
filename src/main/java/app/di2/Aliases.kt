package app.di2

/** A picked date (an instant). */
typealias DateValue = values.DateValue

/** The view factory, under the name product screens use. */
val services2: ReturnsService get() = Services.primaryService
