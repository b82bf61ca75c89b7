package app.returns

/** Horizontal alignment of a header or text block. */
enum class HeaderAlignment { START, CENTER, END }
