/*
 * Collects unrelated helpers behind one class and its companion object: the class answers DNS
 * lookups, segment, payment, event and factory callbacks, while the companion holds static
 * utilities. The companion stores a weak reference to the application context, which must be
 * assigned before getApplicationContext is called. Its utilities cover view styling, locale
 * lookup, type enhancement checks, building number parsers with space padding, coroutine wrapping,
 * carry-less polynomial arithmetic and a scan for incomplete UTF-8. Several groups call each
 * other: paddedNumberStructure builds on numberStructure, polynomialMultiply reduces through
 * polynomialMod and highestBitIndex, and utf8State hands unfinished tails to trailingState.
 */
package app.utils

import android.app.Application
import android.app.LocaleManager
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.core.view.allViews
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.google.android.gms.internal.measurement.b5_2
import com.google.common.util.concurrent.ListenableFuture
import com.octobre.android.R
import app.richtext.ColorSpec
import app.richtext.ColorHex
import app.richtext.ColorValue
import app.richtext.Dimension
import app.coroutines.BaseContinuation
import app.coroutines.ContinuationImpl
import app.coroutines.intrinsics.CoroutineWrapper
import app.coroutines.intrinsics.CoroutineWrapperWithContext
import app.coroutines.intrinsics.LambdaCoroutine
import app.coroutines.intrinsics.RestrictedLambdaCoroutine
import app.di4.Module
import builtins.BuiltinNames
import checkout.PaymentCallback
import checkout.PaymentMethodHandler
import descriptors.ClassDescriptor
import descriptors.TypeParameterDescriptor
import factories.InstanceFactory
import fields.FieldSetter
import futures.DeferredCompletionHandler
import names.DescriptorNames
import okhttp3.Dns
import org.simpleframework.xml.core.d_2
import org.simpleframework.xml.core.f_2
import org.simpleframework.xml.core.m_2
import parsing.NumberSpanOperation
import parsing.ParserStructure
import parsing.PlainStringOperation
import parsing.UnsignedIntConsumer
import payment.CmsRequestHelper
import reporting.EventReceiver
import events.EventInfo
import segments.Segment
import segments.SegmentListener
import types.FlexibleType
import types.FlexibleTypeWithEnhancement
import types.KotlinType
import types.SimpleType
import types.SimpleTypeWithEnhancement
import types.TypeWithEnhancement
import types.UnwrappedType
import typeutils.TypeParameters
import valueclasses.ValueClasses
import views.ViewVisibility
import java.lang.ref.WeakReference
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Locale
import java.util.TreeSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Deferred

open class AppHelper() : Dns, SegmentListener, PaymentMethodHandler, f_2, InstanceFactory, EventReceiver {

    // Calls a() on the source and then always fails with a NullPointerException.
    constructor(source: m_2, detail: d_2) : this() {
        source.a()
        throw NullPointerException()
    }

    /**
     * Turns a NullPointerException from InetAddress.getAllByName into an UnknownHostException that
     * keeps the original as its cause, so callers only need to handle the one exception type; an
     * UnknownHostException thrown by the lookup itself passes through unchanged.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            val error = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            error.initCause(e)
            throw error
        }
    }

    override fun onSegment(segment: Segment) {
        val message = "[Segment " + segment.first + " " + segment.second
        println(message)
    }

    /**
     * Reports success at once through the callback with the given method; application and g are
     * not read.
     */
    override fun submitPaymentMethod(application: Application?, method: PaymentMethod?, g: CmsRequestHelper?, callback: PaymentCallback) {
        callback.onResult(true, method)
    }

    /**
     * Intentionally a no-op; received events are dropped.
     */
    override fun onEventReceived(info: EventInfo) {
    }

    /**
     * Each call returns a new empty TreeSet using natural ordering, so any elements added later
     * must be mutually Comparable or insertion throws.
     */
    override fun create(): Any {
        return TreeSet<Any>()
    }

    companion object {
        var initialized: Boolean = false

        /**
         * Must be set before getApplicationContext runs, otherwise the lateinit access throws; the
         * weak reference does not keep the context alive.
         */
        lateinit var applicationContextReference: WeakReference<Context>

        /**
         * Throws a NullPointerException if the referenced context has already been garbage
         * collected.
         */
        fun getApplicationContext(): Context =
            applicationContextReference.get()!!

        /**
         * Visits the view and all of its descendants; a view without a holder gets a new empty one
         * stored under the tag, so later lookups find the same instance.
         */
        fun dispatchPoolingContainerListeners(view: View) {
            view.allViews.forEach { view ->
                val tagHolder = view.getTag(R.id.pooling_container_listener_holder_tag)
                    as? PoolingHolder
                    ?: PoolingHolder().also {
                        view.setTag(R.id.pooling_container_listener_holder_tag, it)
                    }

                val listeners = tagHolder.listeners
                // Listeners are released from the last index to the first, so the most recently
                // added is notified first.
                for (index in listeners.indices.reversed()) {
                    listeners[index].onRelease()
                }
            }
        }

        /**
         * Prefers the app-level locale list, then the device's system locales, then the JVM
         * default; an empty list yields null from get(0), so the next source is tried.
         */
        fun getCurrentLocale(context: Context): Locale {
            return AppCompatDelegate.getApplicationLocales().get(0) ?: getCurrentLocaleCompat(context).get(0) ?: Locale.getDefault()
        }

        /**
         * Reads the device-wide configuration from Resources.getSystem, so app-level locale
         * overrides are not reflected here; API 33 and up ask LocaleManager, API 24 and up use the
         * configuration's locale list, and older releases fall back to the single configured
         * locale.
         */
        @Suppress("DEPRECATION")
        private fun getCurrentLocaleCompat(context: Context): LocaleListCompat =
            if (Build.VERSION.SDK_INT >= 33) {
                context.getSystemService("locale")?.let { localeService ->
                    LocaleListCompat.wrap((localeService as LocaleManager).systemLocales)
                } ?: LocaleListCompat.getEmptyLocaleList()
            } else {
                Resources.getSystem().configuration.let { configuration ->
                    if (Build.VERSION.SDK_INT >= 24) {
                        LocaleListCompat.wrap(configuration.locales)
                    } else {
                        LocaleListCompat.forLanguageTags(configuration.locale.toLanguageTag())
                    }
                }
            }

        fun setStrikeThrough(view: TextView, enable: Boolean) {
            // Sets or clears only the strike-through bit, leaving every other paint flag as it
            // was.
            view.paintFlags = if (enable) {
                view.paintFlags or Paint.STRIKE_THROUGH_TEXT_FLAG
            } else {
                view.paintFlags and Paint.STRIKE_THROUGH_TEXT_FLAG.inv()
            }
        }

        fun setUnderline(view: TextView, enable: Boolean) {
            // Sets or clears only the underline bit, leaving every other paint flag as it was.
            view.paintFlags = if (enable) {
                view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
        }

        fun applyBackgroundTint(view: View, spec: ColorSpec) {
            val context = view.context
            val color = resolveColor(spec, context)
            // A single-color state list applies the same tint in every view state.
            view.backgroundTintList = android.content.res.ColorStateList.valueOf(color)
        }

        fun setTextOrHide(view: TextView, sequence: CharSequence?) {
            view.text = sequence
            // Reads the text back from the view instead of reusing the argument, so the visibility
            // check sees what the TextView actually holds; null or blank text hides the view.
            val text = view.text
            ViewVisibility.setVisible(view, !(text == null || text.isBlank()))
        }

        /**
         * Hex specs go through Color.parseColor, which throws IllegalArgumentException on an
         * unrecognised string; any other spec type yields -1, which as an ARGB int is opaque
         * white.
         */
        fun resolveColor(spec: ColorSpec, context: Context): Int =
            when (spec) {
                is ColorHex -> Color.parseColor(spec.hex)
                is ColorValue -> ContextCompat.getColor(context, spec.colorRes)
                else -> -1
            }

        /**
         * Scales by the system display density and truncates toward zero: a value of 10 at density
         * 2.75 gives 27.5, which becomes 27.
         */
        fun dimensionToPixels(dimension: Dimension, context: Context): Int =
            (dimension.value * Resources.getSystem().displayMetrics.density).toInt()

        /**
         * Returns the enhancement of a TypeWithEnhancement and null for any other type.
         */
        fun getAbbreviation(e0: KotlinType): KotlinType? = (e0 as? TypeWithEnhancement)?.enhancement

        /**
         * Unwraps an existing enhancement first, so enhancements never nest; a null enhancement,
         * or one equal to the bare type, returns the type without a wrapper.
         */
        fun withEnhancement(type: UnwrappedType, enhancement: KotlinType?): UnwrappedType {
            if (type is TypeWithEnhancement) {
                return withEnhancement(type.origin, enhancement)
            }
            if (enhancement != null && enhancement != type) {
                return when (type) {
                    is SimpleType -> SimpleTypeWithEnhancement(type, enhancement)
                    is FlexibleType -> FlexibleTypeWithEnhancement(type, enhancement)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            return type
        }

        /**
         * Copies the enhancement of origin onto type; if origin has none, any enhancement on type
         * is removed.
         */
        fun withEnhancementOf(type: UnwrappedType, origin: KotlinType): UnwrappedType =
            withEnhancement(type, getAbbreviation(origin))

        /**
         * Only type parameters can qualify here; their representative upper bound is then tested
         * with isNullableClassType, and the two methods recurse until the bound's classifier is no
         * longer a type parameter.
         */
        fun isInlineClassType(e0: KotlinType): Boolean {
            val classifier = e0.constructor.declarationDescriptor
            val typeParameter = classifier as? TypeParameterDescriptor ?: return false

            return isNullableClassType(
                TypeParameters.representativeUpperBound(typeParameter),
            )
        }

        /**
         * True for an inline value class other than the one named BuiltinNames.RESULT, or for a
         * flattened value class type; otherwise the type-parameter case is handed to
         * isInlineClassType. The ClassDescriptor cast is reached only after both value-class
         * checks pass.
         */
        fun isNullableClassType(e0: KotlinType): Boolean {
            val classifier = e0.constructor.declarationDescriptor
            return (classifier != null &&
                (ValueClasses.isInlineClass(classifier) && ValueClasses.isValueClass(classifier) &&
                    DescriptorNames.fqNameOf(classifier as ClassDescriptor) != BuiltinNames.RESULT ||
                    ValueClasses.isFlattenedValueClassType(e0))) ||
                isInlineClassType(e0)
        }

        fun fromHtmlCompat(s: String): Spanned {
            val html = s
            // Below API 24 only the deprecated one-argument overload exists; newer releases use
            // compact mode, which separates block elements with single line breaks.
            return if (Build.VERSION.SDK_INT < 24) {
                @Suppress("DEPRECATION")
                Html.fromHtml(html)
            } else {
                Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
            }
        }

        /**
         * Returns null for empty, signed or out-of-range input, for example "-1" or "4294967296".
         */
        fun parseUnsignedInt(s: String): UInt? = s.toUIntOrNull()

        fun parseUnsignedLong(s: String): ULong? = s.toULongOrNull()

        // Converts a locale string such as "zh_CN_#Hans" into "zh-Hans-CN".
        fun normalizeLocaleTag(s: String): String {
            // Strings without '#' are returned unchanged; in the three-part case the script loses
            // its leading '#' and is placed before the region, and parts past the third are
            // ignored.
            if (s.contains('#')) {
                val parts = s.split("_").toTypedArray()
                return when (parts.size) {
                    1 -> parts[0]
                    2 -> StringBuilder().append(parts[0]).append('-').append(parts[1]).toString()
                    else -> StringBuilder()
                        .append(parts[0])
                        .append('-')
                        .append(parts[2].drop(1))
                        .append('-')
                        .append(parts[1])
                        .toString()
                }
            }
            return s
        }

        /**
         * Builds parser alternatives for a number that may be left-padded with spaces. With
         * minDigits 1, maxDigits 2 and spacePadding 3 the lengths are min 1, max 2, padding 3 and
         * limit 2; the loop adds a two-digit candidate beside a space-prefixed one-digit
         * candidate, and since padding exceeds max, one more space is placed in front of both.
         */
        fun paddedNumberStructure(
            minDigits: Int?,
            maxDigits: Int?,
            spacePadding: Int?,
            setter: FieldSetter<Any?>,
            name: String,
            withMinus: Boolean,
        ): ParserStructure<Any?> {
            // The minus sign counts toward the length, so every bound grows by one when withMinus
            // is set.
            val minLength = (minDigits ?: 1) + (if (withMinus) 1 else 0)
            val maxLength = if (maxDigits != null) {
                if (withMinus) maxDigits + 1 else maxDigits
            } else {
                Int.MAX_VALUE
            }
            val paddingLength = spacePadding ?: 0
            val limit = minOf(maxLength, paddingLength)
            // When the minimum length already reaches the padded width, no space variants are
            // needed and one structure covers minLength to maxLength.
            if (minLength >= paddingLength) {
                return numberStructure(withMinus, setter, name, minLength, maxLength)
            }
            var structure = numberStructure(withMinus, setter, name, minLength, minLength)
            var length = minLength
            // Each step wraps two candidates in a ParserStructure with no operations of its own:
            // the number at exactly the new length, and one space followed by the structure built
            // so far.
            while (length < limit) {
                length++
                structure = ParserStructure(
                    emptyList(),
                    listOf(
                        numberStructure(withMinus, setter, name, length, length),
                        b5_2.l(listOf(ParserStructure(listOf(PlainStringOperation(" ")), emptyList()), structure)),
                    ),
                )
            }
            if (paddingLength > maxLength) {
                val spaces = PlainStringOperation(" ".repeat(paddingLength - maxLength))
                structure = b5_2.l(listOf(ParserStructure(listOf(spaces), emptyList()), structure))
            } else if (paddingLength != maxLength) {
                structure = ParserStructure(
                    emptyList(),
                    listOf(numberStructure(withMinus, setter, name, paddingLength + 1, maxLength), structure),
                )
            }
            return structure
        }

        /**
         * Lengths include the optional minus sign, so the digit bounds given to
         * UnsignedIntConsumer subtract it: withMinus with lengths 2 to 3 parses "-" followed by 1
         * to 2 digits.
         */
        fun numberStructure(
            withMinus: Boolean,
            setter: FieldSetter<Any?>,
            name: String,
            minLength: Int,
            maxLength: Int,
        ): ParserStructure<Any?> {
            val signLength = if (withMinus) 1 else 0
            // Fails unless at least one digit position remains after the sign.
            check(maxLength >= signLength + 1)
            val operations = buildList {
                if (withMinus) {
                    add(PlainStringOperation("-"))
                }
                add(
                    NumberSpanOperation(
                        listOf(UnsignedIntConsumer(minLength - signLength, maxLength - signLength, setter, name, withMinus)),
                    ),
                )
            }
            return ParserStructure(operations, emptyList())
        }

        /**
         * Runs the definition lambda against a fresh Module and returns that module once the
         * lambda has finished.
         */
        fun createModule(modDef: (Module) -> Unit): Module {
            val module = Module()
            modDef(module)
            return module
        }

        /**
         * The block attaches the completion handler to the deferred; the returned string is only
         * the debug tag that CallbackToFutureAdapter shows in the future's description.
         */
        fun asListenableFuture(deferred: Deferred<*>): ListenableFuture<Any?> =
            CallbackToFutureAdapter.getFuture { completer ->
                deferred.invokeOnCompletion(DeferredCompletionHandler(completer, deferred))
                "Deferred.asListenableFuture"
            }

        /**
         * Wraps the completion before invoking p with it, and returns whatever p returns.
         */
        fun callSuspend(p: Function2<Any?, Continuation<Any?>, Any?>, receiver: Any?, completion: Continuation<Any?>): Any? {
            val completion = completion.createContinuationWrapper()
            return p.invoke(receiver, completion)
        }

        /**
         * The empty context gets the wrapper without context; any other context is carried along
         * in the wrapper.
         */
        fun Continuation<Any?>.createContinuationWrapper(): BaseContinuation = when (context) {
            EmptyCoroutineContext -> CoroutineWrapper(this)
            else -> CoroutineWrapperWithContext(this, context)
        }

        /**
         * A function that is itself a BaseContinuation creates its own coroutine; otherwise the
         * wrapper is chosen by whether the completion's context is the empty context.
         */
        fun createCoroutine(p: Function2<Any?, Continuation<Any?>, Any?>, receiver: Any?, completion: Continuation<Any?>): Continuation<Any?> {
            if (p is BaseContinuation) {
                return p.create(receiver, completion)
            }
            val context = completion.context
            return if (context === EmptyCoroutineContext) {
                RestrictedLambdaCoroutine(p, receiver, completion)
            } else {
                LambdaCoroutine(completion, context, p, receiver)
            }
        }

        /**
         * Only ContinuationImpl instances are intercepted; any other continuation, or a null
         * result from intercepted(), returns the argument itself.
         */
        fun interceptContinuation(continuation: Continuation<Any?>): Continuation<Any?> =
            (continuation as? ContinuationImpl)?.intercepted() ?: continuation

        /**
         * Takes its file and line from the top frame of the exception, so the exception must have
         * a non-empty stack trace or indexing throws.
         */
        fun stackTraceElement(name: String, exception: Exception): StackTraceElement {
            val callSite = exception.stackTrace[0]

            return StackTraceElement(
                /* declaringClass = */ "_COROUTINE.$name",
                /* methodName = */ "_",
                /* fileName = */ callSite.fileName,
                /* lineNumber = */ callSite.lineNumber,
            )
        }

        // Index of the highest set bit, or -1 for zero.
        fun highestBitIndex(value: Int): Int {
            // Uses an unsigned shift, so negative inputs terminate and return 31; for example 8
            // returns 3.
            var remaining = value
            var index = -1
            while (remaining != 0) {
                index++
                remaining = remaining ushr 1
            }
            return index
        }

        // Remainder of a carry-less (GF(2)) polynomial division.
        fun polynomialMod(value: Int, modulus: Int): Int {
            if (modulus == 0) {
                System.err.println("Error: to be divided by 0")
                return 0
            }
            var remainder = value
            // Each pass XORs away the highest bit of the remainder: value 11 (binary 1011) modulo
            // 5 (101) XORs with 5 shifted by 1, leaving 1, whose degree is below the modulus.
            while (highestBitIndex(remainder) >= highestBitIndex(modulus)) {
                remainder = remainder xor (modulus shl (highestBitIndex(remainder) - highestBitIndex(modulus)))
            }
            return remainder
        }

        // Carry-less (GF(2)) polynomial multiplication reduced by the modulus.
        fun polynomialMultiply(first: Int, second: Int, modulus: Int): Int {
            var multiplier = polynomialMod(first, modulus)
            var multiplicand = polynomialMod(second, modulus)
            var product = 0
            if (multiplicand != 0) {
                // Both operands are reduced first, so after each shift the multiplicand reaches at
                // most one bit above the modulus degree and a single XOR brings it back below.
                // With 3, 3 and modulus 7, overflow is 4: product becomes 3, the multiplicand 6
                // reduces to 1, and the product ends as 2.
                val overflow = 1 shl highestBitIndex(modulus)
                while (multiplier != 0) {
                    if ((multiplier and 1) == 1) {
                        product = product xor multiplicand
                    }
                    multiplier = multiplier ushr 1
                    multiplicand = multiplicand shl 1
                    if (multiplicand >= overflow) {
                        multiplicand = multiplicand xor modulus
                    }
                }
            }
            return product
        }

        // Pending UTF-8 decoder state for a lead byte followed by one continuation byte, or -1 if malformed.
        fun partialStateOf(first: Int, second: Int): Int =
            if (first <= -12 && second <= -65) first xor (second shl 8) else -1

        // Pending UTF-8 decoder state for the bytes left after a lead byte at index - 1.
        fun trailingState(bytes: ByteArray, index: Int, limit: Int): Int {
            // The lead byte sits just before index, and limit minus index counts the bytes that
            // follow it, at most two.
            val first = bytes[index - 1].toInt()
            return when (limit - index) {
                // With no following bytes the lead alone is the state, unless it is above -12,
                // which is rejected as malformed.
                0 -> if (first > -12) -1 else first
                1 -> partialStateOf(first, bytes[index].toInt())
                2 -> {
                    val second = bytes[index].toInt()
                    val third = bytes[index + 1].toInt()
                    // The lead and both following bytes are packed into one int, with the second
                    // byte in bits 8 to 15 and the third in bits 16 to 23.
                    if (first <= -12 && second <= -65 && third <= -65) {
                        (second shl 8) xor first xor (third shl 16)
                    } else {
                        -1
                    }
                }
                else -> throw AssertionError()
            }
        }

        // Returns 0 for complete UTF-8, -1 for malformed input, otherwise the pending state of an unfinished sequence.
        fun utf8State(bytes: ByteArray, start: Int, end: Int): Int {
            var index = start
            // Skips the leading run of single-byte characters, which are non-negative as signed
            // bytes.
            while (index < end && bytes[index] >= 0) {
                index++
            }
            while (index < end) {
                val next = index + 1
                val first = bytes[index].toInt()
                if (first < 0) {
                    if (first >= -32) {
                        if (first < -16) {
                            // Needs both following bytes in range; otherwise control drops to
                            // trailingState, which reports the unfinished sequence. The checks on
                            // the second byte reject the -32 and -19 leads with second bytes
                            // outside their allowed ranges.
                            if (next < end - 1) {
                                val second = bytes[next].toInt()
                                if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                                    val third = index + 2
                                    index += 3
                                    if (bytes[third] > -65) {
                                        return -1
                                    }
                                    continue
                                }
                                return -1
                            }
                        } else if (next < end - 2) {
                            val second = bytes[next].toInt()
                            // Packs the lead and second byte so that one arithmetic shift tests
                            // whether the pair begins an allowed four-byte sequence.
                            if (second <= -65 && ((second + 112) + (first shl 28)) shr 30 == 0) {
                                val fourth = index + 3
                                if (bytes[index + 2] <= -65) {
                                    index += 4
                                    if (bytes[fourth] > -65) {
                                        return -1
                                    }
                                    continue
                                }
                                return -1
                            }
                            return -1
                        }
                        return trailingState(bytes, next, end)
                    }
                    // A two-byte lead as the final byte is returned as the pending state.
                    if (next >= end) {
                        return first
                    }
                    // Leads below -62, which includes stray continuation bytes, fall through to
                    // the -1 result.
                    if (first >= -62) {
                        index += 2
                        if (bytes[next] <= -65) {
                            continue
                        }
                    }
                    return -1
                }
                index = next
            }
            return 0
        }
    }
}
