package components

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import resources.SizeResource

/**
 * Empty space of the given height in a list or box; with no size it takes no room.
 */
class SpacerItem(private val size: SizeResource?) : ItemDelegate<View>() {

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: View): BindingScreen<*> =
        ComponentHolder(this, activity, fragment, binding).also {
            val height = size?.toPixels(binding.context) ?: 0
            binding.layoutParams = (binding.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
                .apply { this.height = height }
        }
}
