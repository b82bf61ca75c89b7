package app.tasks

import androidx.fragment.app.Fragment

/**
 * Policy violation raised for a [fragment].
 */
abstract class FragmentViolation(
    @JvmField val fragment: Fragment,
    message: String?
) : RuntimeException(message)
