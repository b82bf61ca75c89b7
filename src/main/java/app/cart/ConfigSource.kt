package app.cart

/** The app config as JSON text, read from the app's own copy (ConfigFileReader, raw/config.json). */
typealias ConfigSource = Labeled
