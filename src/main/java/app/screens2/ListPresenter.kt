package app.screens2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * View of a list: a RecyclerView whose rows are the views of the row proxies. Each row proxy is
 * bound once per row view ([cache]); a row's swipe action ([items]' third) runs through the
 * ItemTouchCallback of the screen that shows the list.
 */
class ListPresenter(
    layoutMode: ListLive.Choice,
    clipToPadding: Boolean,
    hasFixedSize: Boolean,
    animateChanges: Boolean,
    scrollEnabled: Boolean,
    proxy: ListScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: RecyclerView
) : BindingScreen<RecyclerView>(proxy, activity, fragment, binding) {

    val view: RecyclerView = binding
    val recyclerView: RecyclerView get() = binding

    var items: List<Triple<ItemDelegate<*>, Any, (() -> Unit)?>> = emptyList()

    /** The bound row view of each row proxy. */
    val cache = HashMap<Any?, BindingScreen<*>>()

    /** Without change animations the whole list is redrawn instead of diffed. */
    val frozen = !animateChanges

    val adapter = Adapter()

    inner class Holder(val frame: FrameLayout) : RecyclerView.ViewHolder(frame)

    inner class Adapter : RecyclerView.Adapter<Holder>() {
        init {
            setHasStableIds(true)
        }

        fun notifyChanged() = notifyDataSetChanged()

        override fun getItemCount(): Int = items.size

        override fun getItemId(position: Int): Long = items[position].second.hashCode().toLong()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    // The pages of a pager fill it (ViewPager2 requires it); list rows wrap their content.
                    if (parent.parent is androidx.viewpager2.widget.ViewPager2) ViewGroup.LayoutParams.MATCH_PARENT
                    else ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val proxy = items[position].first
            holder.frame.removeAllViews()
            cache.remove(proxy)?.let { old ->
                old.destroy()
                children.remove(old)
            }
            val row = proxy.createView(activity, fragment, holder.frame)
            cache[proxy] = row
            children.add(row)
        }
    }

    /** Compares rows by id, and their content by proxy. */
    class Diff(
        private val oldItems: List<Triple<ItemDelegate<*>, Any, (() -> Unit)?>>,
        private val newItems: List<Triple<ItemDelegate<*>, Any, (() -> Unit)?>>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems.size
        override fun getNewListSize(): Int = newItems.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition].second == newItems[newItemPosition].second
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition].first === newItems[newItemPosition].first
    }

    init {
        binding.layoutManager = when (layoutMode) {
            is ListLive.Choice.Enabled -> LinearLayoutManager(
                context,
                if (layoutMode.within) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
                false
            )
            is ListLive.Choice.Grid -> GridLayoutManager(
                context,
                layoutMode.columns,
                if (layoutMode.within) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
                false
            )
        }
        binding.clipToPadding = clipToPadding
        binding.setHasFixedSize(hasFixedSize)
        binding.isNestedScrollingEnabled = scrollEnabled
        (binding.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = animateChanges
        binding.adapter = adapter
    }

    /** Scrolls to [position]: to the top of the list, to its middle, or just into view. */
    fun scrollTo(position: Int, mode: ListLive.ScrollMode) {
        val manager = binding.layoutManager as? LinearLayoutManager
        when (mode) {
            ListLive.ScrollMode.Start -> manager?.scrollToPositionWithOffset(position, 0) ?: binding.scrollToPosition(position)
            ListLive.ScrollMode.Center -> manager?.scrollToPositionWithOffset(position, binding.height / 2) ?: binding.scrollToPosition(position)
            ListLive.ScrollMode.Visible -> binding.smoothScrollToPosition(position)
        }
    }
}
