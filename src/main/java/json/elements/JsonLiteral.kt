/*
 * Wraps any value as the text of a JSON primitive and records whether it prints quoted. Equality
 * and hashing look only at that flag and the text.
 */
package json.elements

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonPrimitive
import strings.printQuoted

/**
 * Json primitive holding its [content] as text.
 * When [isString] is `true`, [toString] prints the content enclosed in quotation marks (`"`).
 */
class JsonLiteral internal constructor(
    body: Any,
    override val isString: Boolean,
    private val descriptor: SerialDescriptor?
) : JsonPrimitive() {
    public override val content: String = body.toString()

    init {
        // Construction fails with IllegalArgumentException unless the descriptor is absent or
        // inline.
        require(descriptor == null || descriptor.isInline)
    }

    /**
     * The descriptor is not compared. A body of Int 1 and one of String "1" are equal when their
     * flags match.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                other is JsonLiteral &&
                this.isString == other.isString &&
                this.content == other.content

    override fun hashCode(): Int {
        var result = if (isString) 1231 else 1237
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return if (isString) buildString { printQuoted(content, this) } else content
    }
}
