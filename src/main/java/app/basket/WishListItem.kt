package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.account.ClickableBinding
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.ListScreen
import app.ui.binding.ListBinding2
import com.octobre.android.R
import lifecycle.state.EventFlow
import lifecycle.state.LiveDataProperty

/**
 * The visible property is backed by visibleState so the holder can observe it through
 * CarouselBinding.
 */
class WishListItem(val list : ListScreen) : ItemDelegate(), TabBarItems {
    private val visibleState = LiveDataProperty(false)
    override var visible by visibleState
    private val remove = EventFlow<Unit>(false)

    override fun createBinding(view : View) = ListBinding2.bind(view)

    override val layoutId = R.layout.basket_wish_list_item

    override fun inflateBinding(inflater : LayoutInflater, container : ViewGroup): Any {
        // Inflated without attaching and then added by hand, so the binding's root is the new item
        // view and not the container.
        val v = inflater.inflate(R.layout.basket_wish_list_item, container, false)
        container.addView(v)

        val b = ListBinding2.bind(v)
        b.root.setTag(hashCode())
        return b
    }

    override fun createViewHolder(activity : HostActivity<*>, lifecycleOwner : o_2, data : Any) : BindingScreen<*> {
        val b = data as ListBinding2
        val s = ClickableBinding(this, activity, lifecycleOwner, b)

        val v = list.createScreen(activity, lifecycleOwner, b.list)
        s.getSubs().add(v)
        s.observe(visibleState, CarouselBinding(s))
        s.onEvent(remove, Container(s))
        return s
    }

    override fun refresh3() {
        // Each refresh emits on remove, which the holder routes to Container(s).
        remove.emit(Unit)
    }
}
