/*
 * A list row for a next-page loader that calls the optional onVisible callback whenever a
 * presenter is made for it. inflate builds the row's view and adds it to the container itself,
 * while bindView only wraps a view that already exists.
 */
package app.wishlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.o_2
import app.account.ClickableBinding
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.RootLayoutBinding2
import com.octobre.android.R

class NextPageLoaderItem(
    private val onVisible: (() -> Unit)?
) : ItemDelegate<RootLayoutBinding2>() {
    override val layoutId: Int?
        get() = R.layout.stock_alerts_loader_next_page

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: RootLayoutBinding2
    ): BindingScreen<*> {
        // onVisible runs after the presenter is built, once for each call, and is skipped when
        // null.
        return ClickableBinding(this, activity, fragmentManager, binding).apply {
            onVisible?.invoke()
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): RootLayoutBinding2 {
        // With attachToRoot false the inflated view itself is returned rather than the container,
        // so it is added explicitly on the next line.
        val view = inflater.inflate(R.layout.stock_alerts_loader_next_page, container, false)
        container.addView(view)
        return RootLayoutBinding2(view as ConstraintLayout).apply {
            root.tag = this@NextPageLoaderItem.hashCode()
        }
    }

    override fun bindView(inflatedView: View): RootLayoutBinding2 {
        return RootLayoutBinding2(inflatedView as ConstraintLayout)
    }
}
