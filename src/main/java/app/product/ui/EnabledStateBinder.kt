/*
 * Binder that switches a ButtonHolder's loading-item layout between enabled and disabled looks:
 * clickability, background and label color all follow the input.
 */
package app.product.ui

import androidx.core.content.ContextCompat
import app.ui.binding.LoadingItemBinding
import com.octobre.android.R

class EnabledStateBinder(val holder: ButtonHolder) : Function1<Boolean, Unit> {

    @Override
    override fun invoke(input: Boolean) {
        (holder.binding as LoadingItemBinding).let {
            it.root.isClickable = input
            // Color resources are loaded through getDrawable, which yields a ColorDrawable for a
            // plain color: primary when enabled, disabled_container otherwise.
            val resolved = ContextCompat.getDrawable(
                holder.activity,
                if (input) R.color.primary else R.color.disabled_container
            )
            it.root.background = resolved
            it.tvLabel.setTextColor(
                ContextCompat.getColor(holder.activity, if (input) R.color.on_primary else R.color.tertiary)
            )
        }
    }
}
