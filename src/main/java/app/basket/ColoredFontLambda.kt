/*
 * Span callback that appends the header's position in parentheses after two spaces, in the given
 * font at 0.8 scale. The position goes through the quantity strings, passed twice.
 */
package app.basket

import app.di2.Services
import app.richtext.FontFile
import app.richtext.SpanBuilder
import app.richtext.font
import app.richtext.scale
import app.richtext.t1

class ColoredFontLambda(private val header : DeliveryModeHeader, private val font : FontFile) : (SpanBuilder.SpanScope) -> Unit {

    override fun invoke(p1 : SpanBuilder.SpanScope) {
        p1.font(font) {
            scale(.8f) {
                t1("  (${Services.quantityStrings.format(header.position, header.position)})")
            }
        }
    }
}
