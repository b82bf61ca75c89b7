package app.wishlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.ClickableItemHolder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.CollectionButtonBinding
import com.octobre.android.R
import views.setDebouncedClick

/**
 * Empty wish list item with a button to see the collection.
 */
internal class NothingInWishListDelegate(private val onTapToSeeCollection: () -> Unit) : ItemDelegate<CollectionButtonBinding>(),
    EmptyItemBinder {
    override fun getLayoutRes() = R.layout.nothing_in_wish_list

    override fun bindView(view: View): CollectionButtonBinding = CollectionButtonBinding.bind(view)

    override fun createHolder(activity: HostActivity, host: Fragment, binding: Any): BindingScreen<*> {
        // The cast throws ClassCastException for any binding that is not CollectionButtonBinding.
        binding as CollectionButtonBinding
        val holder = ClickableItemHolder(this, activity, host, binding)
        // With a 500 delay and lockAfterClick set, rapid repeated taps should not invoke
        // onTapToSeeCollection more than once.
        binding.btnToSeeCollection.setDebouncedClick(
            action = onTapToSeeCollection,
            lockAfterClick = true,
            delay = 500,
        )

        return holder
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): Any {
        // Inflated unattached; the view is added to parent explicitly on the next line.
        val view = inflater.inflate(R.layout.nothing_in_wish_list, parent, false)
        parent.addView(view)
        val binding = CollectionButtonBinding.bind(view)
        // Tags the root with this delegate's hash code.
        binding.root.tag = hashCode()
        return binding
    }
}
