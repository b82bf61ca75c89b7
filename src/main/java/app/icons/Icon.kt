package app.icons

/** An icon of the app's drawables (its resource id). */
typealias Icon = app.richtext.DrawableRes
