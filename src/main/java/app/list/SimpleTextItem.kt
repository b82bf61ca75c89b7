package app.list

/** The adapter's text item is the list's Item2 (its text is shown and filtered). */
typealias SimpleTextItem = Item2
