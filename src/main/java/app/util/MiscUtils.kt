/*
 * Collects unrelated helpers: static functions in the companion object and instance overrides for
 * the implemented interfaces, which share no state with each other. The static group checks
 * arguments and throws formatted errors, closes resources, compares objects, builds strings and
 * data stores, and copies type parameters onto a new declaration. substitute and
 * substituteTypeParams rely on throwArgumentError for their null-argument messages. On the
 * instance side, updateElevation writes the card state returned by getDelegateState and then calls
 * updatePadding, which reads that same state back to size the padding.
 */
package app.util

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import xn.c1_2
import xn.d1_2
import xn.e1_2
import xn.k1_2
import xn.l1_2
import xn.m1_2
import xn.p1_2
import xn.u1_2
import java.io.Closeable
import java.lang.reflect.Method

/**
 * Utility class for miscellaneous operations.
 */
class MiscUtils : cf.b_2,
                  kf.g_2,
                  org.simpleframework.xml.core.f_2,
                  tg.o_2,
                  eb.k_2,
                  w8.j_2 {

    constructor(source: org.simpleframework.xml.core.d_2, value: es.a_2, name: String) {
        org.simpleframework.xml.core.a_2(source, 0)
        throw NullPointerException()
    }

    constructor(builder: org.simpleframework.xml.core.m_2, source: org.simpleframework.xml.core.d_2) {
        builder.a()
        throw NullPointerException()
    }

    /**
     * No-argument constructor; INSTANCE below is built with it.
     */
    constructor()

    companion object {

        @JvmField
        var cachedInstance: qa.q_2? = null

        // Shared instance, created once when the companion object is initialised.
        @JvmField
        val INSTANCE = MiscUtils()

        /**
         * Builds a signature string from the method name, its parameter types and its return type.
         *
         * @param method the method whose signature is built
         * @return the method signature
         */
        @JvmStatic
        fun methodSignature(method: Method): String {
            // Each parameter type is mapped by nm.d_2.b and joined with no separator inside
            // parentheses, so a method foo with two parameters becomes "foo(" + b(p1) + b(p2) +
            // ")" + b(returnType).
            val parametersTypes: String = method.parameterTypes.joinToString("", "(", ")") { nm.d_2.b(it) }
            val returnType: String = nm.d_2.b(method.returnType)
            return method.name + parametersTypes + returnType
        }

        // Always throws. For i = 2 the message is "Argument for @NotNull parameter
        // 'newContainingDeclaration' of
        // kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor.substituteTypeParameters
        // must not be null" and the type is IllegalArgumentException. Only i = 4 uses the
        // two-argument return-value message and throws IllegalStateException.
        @JvmStatic
        fun throwArgumentError(i: Int) {
            val fmt = if (i != 4) "Argument for @NotNull parameter '%s' of %s.%s must not be null" else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (i != 4) 3 else 2)
            // Codes 1 to 3 come from substitute and codes 6 to 8 from substituteTypeParams, and
            // they name the same three parameters; any code not listed falls to "typeParameters".
            when (i) {
                1, 6 -> {
                    args[0] = "originalSubstitution"
                }
                2, 7 -> {
                    args[0] = "newContainingDeclaration"
                }
                3, 8 -> {
                    args[0] = "result"
                }
                4 -> {
                    args[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
                }
                else -> {
                    args[0] = "typeParameters"
                }
            }
            // The format strings place the class and method in different slots: slots 1 and 2 for
            // a parameter message, slots 0 and 1 for the return message.
            if (i != 4) {
                args[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
            } else {
                args[1] = "substituteTypeParameters"
            }
            if (i != 4) {
                args[2] = "substituteTypeParameters"
            }
            val message = String.format(fmt, *args)
            throw if (i != 4) IllegalArgumentException(message) else IllegalStateException(message)
        }

        @JvmStatic
        fun checkNoNulls(count: Int, array: Array<Any?>) {
            var index = 0
            while (index < count) {
                if (array[index] == null) {
                    // For a null at position 3 the message reads "at index 3".
                    throw NullPointerException(StringBuilder(20).append("at index ").append(index).toString())
                }
                index++
            }
        }

        @JvmStatic
        fun closeSuppressed(closeable: Closeable?, cause: Throwable?) {
            if (closeable == null) {
                return
            }
            if (cause == null) {
                closeable.close()
                return
            }
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                ge.b_2.i(cause, closeException)
            }
        }

        @JvmStatic
        fun unionOf(first: im.h_2, second: im.h_2): im.h_2 {
            // An empty side returns the other argument itself, so no new object is made; two empty
            // inputs return second.
            return if (first.isEmpty()) {
                second
            } else if (second.isEmpty()) {
                first
            } else im.l_2(first, second)
        }

        @JvmStatic
        fun equalsSafe(obj1: Any?, obj2: Any?): Boolean {
            // The identity check makes two nulls equal; a null first argument against a non-null
            // second gives false without calling equals.
            return obj1 === obj2 || obj1 != null && obj1.equals(obj2)
        }

        @JvmStatic
        fun getDelegateState(delegate: v.b_2): v.c_2 {
            // Throws ClassCastException unless the delegate is a v.a_2.a whose field a holds a
            // v.c_2.
            return (delegate as v.a_2.a).a as v.c_2
        }

        @JvmStatic
        fun buildConsoleUrl(projectId: String?, appId: String?): String {
            // String.format turns a null projectId or appId into the text "null" rather than
            // failing.
            return String.format("%s/project/%s/performance/app/android:%s", "https://console.firebase.google.com", projectId, appId)
        }

        @JvmStatic
        fun isDebuggable(context: Context?): Boolean {
            // Tests the bit with value 2 in the application flags; a null context throws
            // NullPointerException because of the !! operator.
            return context!!.applicationInfo.flags.and(2) != 0
        }

        @JvmStatic
        fun createDataStore(name: String, handler: h1.a_2?): i1.c_2 {
            // Every call creates a new scope on the IO dispatcher; the SupervisorJob keeps one
            // failed child from cancelling its siblings.
            val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            return i1.c_2(name, handler, i1.a_2.a, scope)
        }

        @JvmStatic
        fun buildStarProjection(typeParameter: hm.x0_2): xn.e0_2 {
            val containingDeclaration: hm.k_2 = typeParameter.d_5()
            if (containingDeclaration is hm.i_2) {
                val parameters: List<hm.x0_2> = containingDeclaration.h().parameters
                val constructors: List<c1_2> = parameters.map { it.h() }
                val upperBounds: List<xn.e0_2> = typeParameter.upperBounds
                val builtIns: em.k_2 = nn.c_2.e(typeParameter)
                val substitutor: p1_2 = p1_2.e(xn.t0_2(constructors))
                val variance: u1_2 = u1_2.OUT_VARIANCE
                val starProjection: xn.e0_2? = substitutor.j(fl.u_2.N0(upperBounds), variance)
                return starProjection ?: builtIns.m()
            } else if (containingDeclaration is hm.v_2) {
                val parameters2: List<hm.x0_2> = containingDeclaration.typeParameters
                val constructors2: List<c1_2> = parameters2.map { it.h() }
                val upperBounds2: List<xn.e0_2> = typeParameter.upperBounds
                val builtIns2: em.k_2 = nn.c_2.e(typeParameter)
                val substitutor2: p1_2 = p1_2.e(xn.t0_2(constructors2))
                val variance2: u1_2 = u1_2.OUT_VARIANCE
                val starProjection2: xn.e0_2? = substitutor2.j(fl.u_2.N0(upperBounds2), variance2)
                return starProjection2 ?: builtIns2.m()
            } else {
                throw IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it")
            }
        }

        /**
         * Creates copies of the given type parameters under the new containing declaration, adds them to [result]
         * and returns the substitutor that maps the original type parameters to the copies.
         *
         * @throws AssertionError if an upper bound cannot be substituted
         */
        @JvmStatic
        fun substitute(typeParameters: List<hm.x0_2>,
                       originalSubstitution: l1_2?,
                       newContainingDeclaration: hm.k_2?,
                       result: MutableList<km.l_2>?): p1_2 {
            // Each null check reports its own code (1, 2 or 3) so the message names the right
            // parameter; throwArgumentError never returns.
            if (originalSubstitution == null) {
                throwArgumentError(1)
                throw NullPointerException()
            }
            if (newContainingDeclaration == null) {
                throwArgumentError(2)
                throw NullPointerException()
            }
            if (result == null) {
                throwArgumentError(3)
                throw NullPointerException()
            }
            // A null result means some upper bound could not be substituted, which this entry
            // point reports as AssertionError. The copied descriptors have still been appended to
            // result by then.
            return substituteTypeParams(typeParameters, originalSubstitution, newContainingDeclaration, result, null) ?: throw AssertionError("Substitution failed")
        }

        @JvmStatic
        fun substituteTypeParams(typeParameters: List<hm.x0_2>,
                                 originalSubstitution: l1_2?,
                                 newContainingDeclaration: hm.k_2?,
                                 result: MutableList<km.l_2>?,
                                 boundsChanged: BooleanArray?): p1_2? {
            if (originalSubstitution == null) {
                throwArgumentError(6)
                throw NullPointerException()
            }
            if (newContainingDeclaration == null) {
                throwArgumentError(7)
                throw NullPointerException()
            }
            if (result == null) {
                throwArgumentError(8)
                throw NullPointerException()
            }
            // Works in two passes. The first creates every copy, so bounds that refer to sibling
            // parameters can be remapped. The second substitutes and attaches the bounds.
            var i = 0
            val hashMap = HashMap<c1_2, k1_2>()
            val linkedHashMap = HashMap<hm.x0_2, km.l_2>()
            var i2 = 0
            while (i2 < typeParameters.size) {
                // The copy keeps the original's annotations, name and other properties, takes
                // position i2 and belongs to newContainingDeclaration. result receives the copies
                // in input order.
                val descriptor: km.l_2 = km.u0_2.I0(newContainingDeclaration, typeParameters.get(i2).annotations, typeParameters.get(i2).A(), typeParameters.get(i2).k(), typeParameters.get(i2).name, i2, typeParameters.get(i2).e0())
                // Maps the original parameter's constructor to a projection of the copy's p(),
                // which is what constructorSubstitution uses to rewrite references.
                hashMap.put(typeParameters.get(i2).h(), k1_2(descriptor.p()))
                linkedHashMap.put(typeParameters.get(i2), descriptor)
                result.add(descriptor)
                i2++
            }
            val substitutionCompanion: e1_2.a_2 = e1_2.b
            val constructorSubstitution: d1_2 = d1_2(hashMap, false)
            val substitutor: p1_2 = p1_2.f(originalSubstitution, constructorSubstitution)
            // Same constructor mapping, but the original substitution is wrapped in m1_2. It is
            // used for bounds whose classifier is not a type parameter accepted by co.c_2.s.
            val wrappedSubstitutor: p1_2 = p1_2.f(m1_2(originalSubstitution), constructorSubstitution)
            while (true) {
                val i3 = i
                if (i3 < typeParameters.size) {
                    val typeParameter: hm.x0_2 = typeParameters.get(i3)
                    val descriptor2 = linkedHashMap.get(typeParameter) as km.u0_2
                    for (upperBound in typeParameter.upperBounds) {
                        val classifier = upperBound.I0().a()
                        val boundSubstitutor = if ((classifier is hm.x0_2) && co.c_2.s(classifier, null, null)) substitutor else wrappedSubstitutor
                        // Returns null at the first bound that cannot be substituted, and leaves
                        // later parameters unmarked.
                        val substitutedBound: xn.e0_2 = boundSubstitutor.j(upperBound, u1_2.OUT_VARIANCE) ?: return null
                        // An identity comparison, so boundsChanged[0] is set as soon as any bound
                        // comes back as a different object; the flag is never reset to false here.
                        if (substitutedBound !== upperBound && boundsChanged != null) {
                            boundsChanged[0] = true
                        }
                        if (descriptor2.m) {
                            throw IllegalStateException("Type parameter descriptor is already initialized: " + descriptor2.K0())
                        } else if (!ge.b_2.D(substitutedBound)) {
                            descriptor2.l.add(substitutedBound)
                        }
                    }
                    if (descriptor2.m) {
                        throw IllegalStateException("Type parameter descriptor is already initialized: " + descriptor2.K0())
                    }
                    // Marks the copy as complete after all its bounds are added; any later attempt
                    // to add bounds or mark it again hits the IllegalStateException above.
                    descriptor2.m = true
                    i = i3 + 1
                } else {
                    return substitutor
                }
            }
        }

        @JvmStatic
        fun isLeadByte(b: Byte): Boolean {
            // True for non-negative bytes and for -64 through -1; -128 through -65 give false.
            return b > -65
        }
    }

    /**
     * Collapses directly repeated runs of frames, keeping at most a limited number of repetitions of each run.
     */
    override fun a(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        val linkedHashMap = HashMap<StackTraceElement, Int>()
        val elements = stackTrace.copyOf()
        var i = 0
        var i2 = 1
        var i3 = 0
        while (i3 < stackTrace.size) {
            val element: StackTraceElement = stackTrace.get(i3)
            val num: Int? = linkedHashMap.get(element)
            var last = i3
            var repeated = false
            if (num != null) {
                val i6 = i3 - num
                // A candidate run that would go past the end is not compared; the frame is then
                // kept as a normal frame.
                if (i3 + i6 <= stackTrace.size) {
                    var i7 = 0
                    while (i7 < i6 && stackTrace.get(num + i7) == stackTrace.get(i3 + i7)) {
                        i7++
                    }
                    if (i7 >= i6) {
                        if (i2 < 10) {
                            System.arraycopy(stackTrace, i3, elements, i, i6)
                            i += i6
                            i2++
                        }
                        // Skips over the whole matched run. Only the run's first frame gets a
                        // fresh index in the map, which is enough to detect the next repeat.
                        last = i3 + i6 - 1
                        repeated = true
                    }
                }
            }
            if (!repeated) {
                elements[i] = stackTrace.get(i3)
                i++
                i2 = 1
            }
            linkedHashMap.put(element, i3)
            i3 = last + 1
        }
        val trimmed: Array<StackTraceElement> = elements.copyOf(i) as Array<StackTraceElement>
        // When nothing was dropped, the input array itself is returned instead of the copy.
        return if (i < stackTrace.size) trimmed else stackTrace
    }

    override fun d() {}

    override fun f(value: w8.t_2) {}

    /**
     * Returns a new, empty insertion-ordered set on every call.
     */
    override fun h(): Any {
        return LinkedHashSet<Any?>()
    }

    override fun i(anyClient: db.a_2.e_2, callback: jc.m_2) {
        val client = anyClient as ub.o_2
        // The client capabilities are checked in order: zb.m_2.c first, then zb.m_2.b. When
        // neither is present, the callback gets service.s() directly without a request being sent.
        val request = zb.b_2(Long.MAX_VALUE, 0, false, null)
        if (client.G(zb.m_2.c)) {
            val service = client.x() as ub.q0_2
            val listener = ub.i_2(callback)
            service.N0(request, ub.s_2(4, null, listener, null, null))
        } else {
            val supported = client.G(zb.m_2.b)
            val service = client.x() as ub.q0_2
            if (supported) {
                service.U0(request, ub.i_2(callback))
            } else {
                callback.b(service.s())
            }
        }
    }

    override fun m(id: Int, type: Int): w8.v_2 {
        // Ignores id and type and returns a new w8.g_2 on each call.
        return w8.g_2()
    }

    fun updateElevation(delegate: v.b_2, elevation: Float) {
        val state: v.c_2 = getDelegateState(delegate)
        val cardDelegate = delegate as v.a_2.a
        val useCompatPadding = cardDelegate.`this$0`.useCompatPadding
        val preventCornerOverlap = cardDelegate.`this$0`.preventCornerOverlap
        // The state is rewritten and invalidated only when elevation or either card flag differs
        // from the stored values. Padding is recomputed on every call.
        if (elevation != state.e || state.f != useCompatPadding || state.g != preventCornerOverlap) {
            state.e = elevation
            state.f = useCompatPadding
            state.g = preventCornerOverlap
            state.b(null)
            state.invalidateSelf()
        }
        updatePadding(delegate)
    }

    fun updatePadding(delegate: v.b_2) {
        val cardDelegate = delegate as v.a_2.a
        if (!cardDelegate.`this$0`.useCompatPadding) {
            cardDelegate.a(0, 0, 0, 0)
            return
        }
        // Elevation and radius come from the state that updateElevation has just written, so that
        // method must run first for the padding to reflect a new elevation.
        val elevation = getDelegateState(delegate).e
        val radius = getDelegateState(delegate).a
        val cardView: v.a_2 = cardDelegate.`this$0`
        // Both values are rounded up, so 3.2 becomes 4, and each is applied twice, in the order
        // (horizontal, vertical, horizontal, vertical).
        val horizontalPadding = Math.ceil(v.d_2.a(elevation, radius, cardView.preventCornerOverlap).toDouble()).toInt()
        val verticalPadding = Math.ceil(v.d_2.b(elevation, radius, cardView.preventCornerOverlap).toDouble()).toInt()
        cardDelegate.a(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }
}
