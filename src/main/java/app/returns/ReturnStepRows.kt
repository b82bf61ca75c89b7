package app.returns

/** A text block with a [title] and an optional [subtitle]. */
internal fun TextBlockItem(title: String?, subtitle: String? = null): TextBlockItem =
    TextBlockItem(text = title, subtitle = subtitle)

