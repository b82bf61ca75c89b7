package app.richtext

class SpanBuilder {
    val spans = ArrayList<SKSpan>()

    inner class SpanScope(
        private val format: SKSpan.Format
    ) {
        infix fun addText(text: String) {
            spans.add(SKSpan(text, format))
        }

        /** `+"text"` adds the text in this scope's format. */
        operator fun String.unaryPlus() = addText(this)

        // Nested spans keep the outer format with only the color replaced.
        fun withColor(color: ColorSpec, block: SpanScope.() -> Unit) {
            block(SpanScope(format.copy(color = color)))
        }

        /** Nested spans keep the outer format with the changes of [change] applied. */
        fun withFormat(change: (SKSpan.Format) -> SKSpan.Format, block: SpanScope.() -> Unit) {
            block(SpanScope(change(format)))
        }

    }
}
