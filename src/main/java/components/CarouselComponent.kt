package components

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.ListLive
import app.screens2.ListScreen
import com.octobre.android.R

/**
 * View proxy of a carousel (layout carousel): the slides of [list] in a RecyclerView that snaps
 * one page at a time. Hosts may hand it a RecyclerBinding, a CarouselBinding or a view.
 */
class CarouselComponent(val list: ListScreen) : ItemDelegate<Any>(), Carousel {

    override val layoutId: Int? get() = R.layout.carousel

    override fun bindView(view: View): Any = view

    override fun scrollTo(position: Int) {
        list.requestScroll(position, ListLive.ScrollMode.Start)
    }

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: Any): BindingScreen<*> {
        val recycler = findRecycler(rootOf(binding))
        return ComponentHolder(this, activity, fragment, binding).apply {
            if (recycler != null) {
                children.add(list.attach(activity, fragment, recycler))
                if (recycler.onFlingListener == null) PagerSnapHelper().attachToRecyclerView(recycler)
            }
        }
    }

    override fun release() {
        list.refresh()
        super.release()
    }

    private fun findRecycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findRecycler(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
