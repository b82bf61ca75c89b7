// Replaces the minifier's name androidx.fragment.app.o_2: the Fragment handed to view
// controllers (Kotlin callers only; Java callers name Fragment).
package androidx.fragment.app

typealias o_2 = Fragment
