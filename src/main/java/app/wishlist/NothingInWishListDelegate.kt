/*
 * Provides the empty wish list item. CollectionButtonBinding binds the layout, and createPresenter
 * wraps that binding in a ClickableItemHolder and wires its button to the optional callback given
 * to the constructor. The click handler is only set in createPresenter, so a binding returned by
 * inflate or bindView has no handler until a presenter is created for it. inflate adds the view to
 * the parent itself and tags the root with this delegate's hash code.
 */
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
import app.utils.setOnClick

/**
 * Empty wish list item with a button to see the collection.
 */
class NothingInWishListDelegate(private val onTapToSeeCollection: (() -> Unit)?) : ItemDelegate<CollectionButtonBinding>() {
    override val layoutId: Int? get() = R.layout.nothing_in_wish_list

    override fun bindView(view: View): CollectionButtonBinding = CollectionButtonBinding.bind(view)

    override fun createPresenter(activity: HostActivity, host: Fragment?, binding: CollectionButtonBinding): BindingScreen<*> {
        val holder = ClickableItemHolder(this, activity, host, binding)
        // With a 500 delay and debouncing set, rapid repeated taps should not invoke
        // onTapToSeeCollection more than once.
        binding.btnToSeeCollection.setOnClick(onTapToSeeCollection, true, 500L)

        return holder
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): CollectionButtonBinding {
        // With attachToRoot false, inflate returns the item root, which is then added to the
        // parent explicitly.
        val view = inflater.inflate(R.layout.nothing_in_wish_list, parent, false)
        parent.addView(view)
        val binding = CollectionButtonBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }
}
