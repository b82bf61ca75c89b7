package app.richtext

import android.content.Context

/** Font of a span as the span builders take it. */
typealias SpanFont = SKSpan.TypefaceSpec
typealias FontFile = SKSpan.TypefaceSpec

/** Scope the span builders write into. */
typealias SpanScope = SpanBuilder.SpanScope

/** Builds a rich text: the spans the block adds, in order. */
fun skSpannedString(block: SpanBuilder.SpanScope.() -> Unit): ArrayList<SKSpan> = buildSpans(block)

/** Adds [text] in the current format and hands it back. */
fun SpanBuilder.SpanScope.t1(text: String): String {
    addText(text)
    return text
}

/** Nested spans use [font]. */
fun SpanBuilder.SpanScope.font(font: SKSpan.TypefaceSpec, block: SpanBuilder.SpanScope.() -> Unit) =
    withFormat({ it.copy(typeface = font) }, block)

/** Nested spans are drawn at [scale] times the text size. */
fun SpanBuilder.SpanScope.scale(scale: Float, block: SpanBuilder.SpanScope.() -> Unit) =
    withFormat({ it.copy(scale = scale) }, block)

/** Nested spans are bold. */
fun SpanBuilder.SpanScope.bold(block: SpanBuilder.SpanScope.() -> Unit) =
    withFormat({ it.copy(typeface = SKSpan.PlainTypeface) }, block)

/** Nested spans are struck through. */
fun SpanBuilder.SpanScope.striked(block: SpanBuilder.SpanScope.() -> Unit) =
    withFormat({ it.copy(striked = true) }, block)

/** Nested spans use [color]. */
fun SpanBuilder.SpanScope.colored(color: ColorSpec, block: SpanBuilder.SpanScope.() -> Unit) = withColor(color, block)

/** Nested spans use the ARGB [color], with its alpha multiplied by [alpha]. */
fun SpanBuilder.SpanScope.colored(color: Int, alpha: Float = 1f, block: SpanBuilder.SpanScope.() -> Unit) =
    withColor(ArgbColor(color, alpha), block)

/** A color given as an ARGB int; [alpha] scales its own alpha. */
data class ArgbColor(val argb: Int, val alpha: Float = 1f) : ColorSpec {
    override fun toColor(context: Context): Int {
        val a = ((argb ushr 24) * alpha).toInt().coerceIn(0, 255)
        return (a shl 24) or (argb and 0x00FFFFFF)
    }
}
