package customize

/** The customisation preview as the panel drives it: the message shown and its colour. */
interface PreviewView {
    /** A colour by its red, green and blue channels (0–255). */
    data class Rgb(val r: Int, val g: Int, val b: Int)

    fun setText(text: String?)
    fun setColor(color: Rgb)
}
