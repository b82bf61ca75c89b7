/*
 * Basket row that hosts a wish-list screen inside its own binding and can be shown, hidden or
 * removed. createPresenter attaches the list screen to the row's list container and registers it
 * as a child of the row's screen. It then observes the visible flag and the remove event, and
 * setVisible and refresh3 drive those two states.
 */
package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.utils.setVisible
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.ListScreen
import app.ui.binding.ListBinding2
import com.octobre.android.R
import lifecycle.state.EventFlow
import lifecycle.state.LiveDataProperty

class WishListItem(val list : ListScreen) : ItemDelegate<ListBinding2>(), VisibilityScreen {
    /**
     * Starts false, so the row stays hidden until setVisible(true) is called.
     */
    private val visibleState = LiveDataProperty(false)
    /**
     * Java callers see this setter as showRow.
     */
    @set:JvmName("showRow") var visible by visibleState
    override fun setVisible(value: Boolean) { visible = value }
    private val remove = EventFlow<Unit>(false)

    override fun bindView(view : View) = ListBinding2.bind(view)

    override val layoutId = R.layout.basket_wish_list_item

    override fun inflate(inflater : LayoutInflater, container : ViewGroup): ListBinding2 {
        val v = inflater.inflate(R.layout.basket_wish_list_item, container, false)
        container.addView(v)

        val b = ListBinding2.bind(v)
        b.root.setTag(hashCode())
        return b
    }

    override fun createPresenter(activity : HostActivity, lifecycleOwner : Fragment?, data : ListBinding2) : BindingScreen<*> {
        val b = data
        val s = object : BindingScreen<ListBinding2>(this@WishListItem, activity, lifecycleOwner, b) {}

        val v = list.attach(activity, lifecycleOwner, b.list)
        s.children.add(v)
        // The whole row follows the visible flag.
        s.observe(visibleState) { b.root.setVisible(it) }
        // A remove event drops the row's view from its parent.
        s.observeState(remove) { (b.root.parent as? ViewGroup)?.removeView(b.root) }
        return s
    }

    override fun refresh3() {
        // Each refresh emits on remove, which the holder routes to the row removal above.
        remove.emit(Unit)
    }
}
