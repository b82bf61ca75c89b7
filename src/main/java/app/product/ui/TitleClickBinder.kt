/*
 * Binder that makes a TitleItem's title run the given action on click. The title gets the theme's
 * selectable-item background when an action is set, and its background is removed when the action
 * is null.
 */
package app.product.ui

import android.util.TypedValue
import app.utils.setClickable

class TitleClickBinder(val holder: TitleItem) : Function1<Function0<Unit>?, Unit> {

    override fun invoke(input: Function0<Unit>?) {

        val binding = holder.binding
        val titleTextView = binding.tvTitle
        titleTextView.setClickable(input, true, 500L)

        titleTextView.let { tv ->
            if (input != null) {
                val outValue = TypedValue()
                // With resolveRefs true, resourceId receives the drawable resource behind the
                // selectableItemBackground attribute.
                holder.activity.getTheme().resolveAttribute(
                    android.R.attr.selectableItemBackground,
                    outValue,
                    true
                )
                tv.setBackgroundResource(outValue.resourceId)
            } else {
                tv.setBackground(null)
            }
        }


    }

}
