package app.richtext

/**
 * A runtime permission, by its manifest name (android.permission.*).
 */
data class TextSegment(val name: String)
