package app.richtext

/**
 * How a text block is drawn: its font and colour; null keeps the view's own value. The DI module
 * keeps one under "skFullScreenDialogStyle" for full-screen dialogs.
 */
data class RichTextStyle(
    val font: FontResource? = null,
    val color: ColorSpec? = null,
)
