package app.text

/** Titles built from a label and numbers. */
object TextFormatter {
    /** A message line's title: [title], the line's number [nbInputs] and its length [size], e.g. "Ligne 1 (10)". */
    fun formatTitle(title: String, nbInputs: Int, size: Int): String = "$title $nbInputs ($size)"
}
