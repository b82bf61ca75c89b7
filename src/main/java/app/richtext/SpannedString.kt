/*
 * Runs the block in a default-format scope and returns the spans it added, in order.
 */
package app.richtext

fun buildSpans(block: SpanBuilder.SpanScope.() -> Unit): ArrayList<SKSpan> {
	val builder = SpanBuilder()

	val scope = builder.SpanScope(
		format = SKSpan.Format()
	)

	scope.block()

	return builder.spans
}
