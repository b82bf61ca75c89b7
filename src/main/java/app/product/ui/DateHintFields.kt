package app.product.ui

import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.ui.binding.DateHintBinding

// The date field layout's views and host under the names the date field's binders use.

/** The picked date's line. */
val DateHintBinding.date: TextView get() = tvDate

/** The hint above the date. */
val DateHintBinding.hint: TextView get() = tvHint

/** The manager the date picker dialog is shown on: the host fragment's (or the activity's). */
val AddressFragment.parentFragmentManager: FragmentManager get() = getFragmentManager()
