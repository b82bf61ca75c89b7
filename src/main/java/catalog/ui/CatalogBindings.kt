package catalog.ui

import android.view.View
import app.ui.binding.ImageNameItemBinding
import app.ui.binding.ItemImageBinding
import app.ui.binding.TextBlockBinding
import app.ui.binding.TextOnlyBinding2
import app.utils.setOnClick

// The catalog rows name the views of their bindings after the layouts' ids.

val TextBlockBinding.tvDescription get() = description
val TextBlockBinding.tvSubitle get() = subtitle

val ItemImageBinding.ivImage get() = image
val ItemImageBinding.tvSubitle get() = subtitle
val ItemImageBinding.tvTitle get() = title

val ImageNameItemBinding.iv get() = icon

val TextOnlyBinding2.text get() = rootView

/** Runs [onClick] on taps, ignoring taps closer than [delay] ms when [debounce] is set. */
fun View.setSafeOnClickListener(onClick: (() -> Unit)?, debounce: Boolean, delay: Long) = setOnClick(onClick, debounce, delay)
