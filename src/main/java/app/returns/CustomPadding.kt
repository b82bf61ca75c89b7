package app.returns

import app.richtext.Dimension

/** Padding of a row, one dimension per side (start and end follow the layout direction). */
data class CustomPadding(
    val start: Dimension,
    val top: Dimension,
    val end: Dimension,
    val bottom: Dimension,
)
