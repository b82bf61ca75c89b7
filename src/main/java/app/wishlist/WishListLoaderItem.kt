/*
 * A list row with no content of its own. It inflates wish_list_loader_next_page into an
 * EmptyLayoutBinding, and its only behavior is to call onLoad each time a presenter is created for
 * it.
 */
package app.wishlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens.ItemBinder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.EmptyLayoutBinding
import com.octobre.android.R

class WishListLoaderItem(val onLoad: () -> Unit) : ItemDelegate<EmptyLayoutBinding>() {

    override val layoutId: Int? = R.layout.wish_list_loader_next_page

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): EmptyLayoutBinding {
        val view = inflater.inflate(R.layout.wish_list_loader_next_page, parent, false)
        parent.addView(view)
        val binding = EmptyLayoutBinding.bind(view)
        // binding.root is this same view, so the tag lands where other items put theirs.
        view.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): EmptyLayoutBinding {
        return EmptyLayoutBinding.bind(view)
    }

    override fun createPresenter(
        context: HostActivity,
        fragmentManager: o_2?,
        binding: EmptyLayoutBinding
    ): BindingScreen<*> {
        val itemBinder = ItemBinder(this, context, fragmentManager, binding)
        // onLoad runs on every createPresenter call, so rebinding this row triggers it again and
        // callers must tolerate repeated calls.
        onLoad()
        return itemBinder
    }
}
