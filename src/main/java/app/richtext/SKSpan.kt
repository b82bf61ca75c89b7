package app.richtext

/**
 * The [SKSpan] represents an element in a complex text for UI.
 * Each [SKSpan] represents a block of text with the same format.
 */
data class SKSpan(
    /** The text that will be displayed */
    val text: String,

    /** The text format */
    val format: Format,

    val startIcon: Int? = null
) {
	
	abstract class TypefaceSpec

	/** Rendered as a bold style span. */
	object PlainTypeface : TypefaceSpec()

	data class WithFont(
		val font: FontResource
	) : TypefaceSpec()

	/**
	 * Every field is optional; a null or false field adds no span, so a default Format renders
	 * plain text.
	 */
	data class Format(
		val typeface: TypefaceSpec? = null,
		val color: ColorSpec? = null,
		val scale: Float? = null,
		val underline: Boolean = false,
		val striked: Boolean = false,
		val onTap: (() -> Unit)? = null
	) {
		/** A plain format whose text runs [onClick] when tapped, if [clickable]. */
		constructor(clickable: Boolean, onClick: () -> Unit) : this(onTap = onClick.takeIf { clickable })
	}
}
