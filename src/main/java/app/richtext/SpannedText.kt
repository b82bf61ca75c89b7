/*
 * Converts SKSpan lists into an Android spannable and shows it in a TextView. buildSpannable
 * appends each span's text in order and covers that range with one Android span per set format
 * field. setSpannedText then turns on link movement when any span has a tap handler, which
 * clickable spans need in order to receive taps.
 */
package app.richtext

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

fun TextView.setSpannedText(skSpannedString: List<SKSpan>) {
	this.text = skSpannedString.buildSpannable(this.context)

    for (span in skSpannedString) {
        // The transparent highlight hides the selection tint on tap; one tappable span is enough.
        if (span.format.onTap != null) {
            this.movementMethod = LinkMovementMethod.getInstance()
            this.highlightColor = Color.TRANSPARENT
            break
        }
    }
}

fun List<SKSpan>.buildSpannable(context: Context) = SpannableStringBuilder().also {
	for (span in this) {
		// This is the length before appending, so each style covers only this text: "ab" then "cd"
		// styles 0..2 and 2..4.
		val start = it.length
		it.append(span.text)

		val format = span.format

		format.typeface.let { typeface ->
			when (typeface) {
				// PlainTypeface gets a bold StyleSpan; a null typeface falls to else and adds
				// nothing.
				SKSpan.PlainTypeface -> {
					it.setSpan(StyleSpan(Typeface.BOLD), start, it.length,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
				}
				is SKSpan.WithFont -> {
					// If getFont returns null, or the API is below 28, no typeface span is set.
					ResourcesCompat.getFont(context, typeface.font.resId)?.let { typeface ->
						// TypefaceSpan(Typeface) is only available from API 28
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
							it.setSpan(
								TypefaceSpan(typeface),
								start,
								it.length,
								Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
							)
						}
					}
				}
				else -> Unit
			}
		}

		format.color?.let { color ->
			it.setSpan(
				ForegroundColorSpan(color.toColor(context)),
				start,
				it.length,
				 Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
			)
		}

		format.scale?.let { scale ->
			it.setSpan(RelativeSizeSpan(scale), start, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		}

		format.onTap?.let { onTap ->
			it.setSpan(ClickableLinkSpan(onTap), start, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		}

		if (format.underline) {
			it.setSpan(UnderlineSpan(), start, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		}

		if (format.striked) {
			it.setSpan(StrikethroughSpan(), start, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
	}
}
