package app.product.ui

import android.content.res.ColorStateList
import android.view.View
import app.richtext.ColorSpec

/** Tints [view]'s background with the colour [spec] resolves to. */
fun applyBackgroundTint(view: View, spec: ColorSpec) {
    view.backgroundTintList = ColorStateList.valueOf(spec.toColor(view.context))
}
