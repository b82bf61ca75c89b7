package app.returns

import app.di2.Services
import app.richtext.SpanBuilder

/**
 * Writes the entry's reference through the shared text template.
 */
class UnderlinedReference(val item: ReturnListItem) : (SpanBuilder.Scope) -> Unit {

    override fun invoke(scope: SpanBuilder.Scope) {
        // The reference is formatted into the template from cService before it is added.
        scope.addText(ge.TextFormat.format(Services.cService.referenceTemplate(), item.entry.reference))
    }
}
