/*
 * Builds each text view a ViewSwitcher swaps in. Text is centered, auto-sized between 6 and 10 sp
 * in 1 sp steps, drawn without font padding and hidden from accessibility.
 */
package app.screens

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ViewSwitcher
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

class TextSwitcherFactory(
    private val activity: app.screens2.HostActivity,
    private val owner: ViewAnimatorHolder
) : ViewSwitcher.ViewFactory {
    override fun makeView(): View {
        val t = AppCompatTextView(activity)
        t.setAutoSizeTextTypeWithDefaults(TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        t.setAutoSizeTextTypeUniformWithConfiguration(6, 10, 1, TypedValue.COMPLEX_UNIT_SP)
        t.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        t.setIncludeFontPadding(false)
        t.setGravity(Gravity.CENTER)
        // The label color is read when each view is made, so later changes to it don't reach views
        // already built.
        t.setTextColor(owner.binding.tvLabel.currentTextColor)
        return t
    }
}
