/*
 * List delegate for a carousel. It inflates or binds the carousel layout, builds a CarouselHolder
 * for it, and attaches the given ListScreen to the holder's RecyclerView as a child presenter.
 * Refresh and page requests are forwarded to that ListScreen, which scrolls so the chosen position
 * sits at the start.
 */
package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.ListScreen
import app.screens2.ListLive
import app.ui.binding.RecyclerBinding
import components.Carousel
import com.octobre.android.R

class CarouselItem2(val list: ListScreen) : ItemDelegate<Any>(), ListContent, Carousel {
    override val layoutId = R.layout.carousel

    override fun createPresenter(activity: HostActivity, fragment: o_2?, binding: Any): BindingScreen<*> {

        val presenter = CarouselHolder(this, activity, fragment, binding as RecyclerBinding)
        // The ListScreen is attached to the carousel's own RecyclerView, so its items render
        // inside the carousel.
        val embedded = list.attach(activity, fragment, binding.list)
        presenter.children.add(embedded)
        return presenter
    }

    override fun bindView(view: View): Any {
        return RecyclerBinding.bind(view)
    }

    override fun inflate(i: LayoutInflater, parent: ViewGroup): Any {
        val view: View = i.inflate(layoutId, parent, false)
        // The view is inflated with attachToRoot false and then added to parent here, so the
        // caller gets a binding whose view is already attached.
        parent.addView(view)
        val binding = RecyclerBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }


    override fun refresh() {
        list.refresh()
    }

    /** Shows the slide at [position] first. */
    override fun setPage(position: Int) {
        list.requestScroll(position, ListLive.ScrollMode.Start)
    }

}
