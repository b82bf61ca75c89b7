package app.returns

import app.richtext.SpanBuilder

/**
 * Builds the title: the underlined reference, a dash, then the entry's label.
 */
class ReturnListItemTitle(val item: ReturnListItem) : (SpanBuilder.Scope) -> Unit {

    override fun invoke(scope: SpanBuilder.Scope) {
        // Only the reference is underlined. The dash and the label are plain text.
        scope.underline(UnderlinedReference(item))
        scope.addText(" - ")
        scope.addText(item.entry.label)
    }
}
