/*
 * A list row that shows a title over a nested list screen and can hide while loading.
 * createPresenter wraps the bound layout in a RowViewHolder, adds the list's screen as a child,
 * sets the title and ties visibility to hiddenState. reload and setLoading then drive that list
 * and that state.
 */
package app.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.RowViewHolder
import shop.LastSeenArticles
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.ListScreen
import app.ui.binding.TitledListBinding
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

class LastSeenArticlesItem(
    private val list: ListScreen,
    private val title: String
    ) : ItemDelegate<Any>(), LastSeenArticles {

    override val layoutId = R.layout.last_seen_articles

    /**
     * Starts true, so the row stays hidden until setLoading(false) is called.
     */
    private val hiddenState = LiveDataProperty(true)

    private var hidden by hiddenState

    override fun inflate(inflater: LayoutInflater, target: ViewGroup): TitledListBinding {
        val v = inflater.inflate(layoutId, target, false)
        target.addView(v)
        return TitledListBinding.bind(v).apply {
            root.tag = this@LastSeenArticlesItem.hashCode()
        }
    }

    override fun bindView(view: View) = TitledListBinding.bind(view)

    override fun createPresenter(
        activity: HostActivity,
        parentScreen: Fragment?,
        binding: Any
    ) : RowViewHolder {
        // The binding is cast to TitledListBinding, so any other binding type throws
        // ClassCastException.
        return RowViewHolder(this, activity, parentScreen,
            binding as TitledListBinding).also {

            it.children.add(list.createScreen(activity, parentScreen, binding.list))
            it.setTitle(title)
            it.observe(hiddenState, VisibilityToggle(it))
        }
    }

    override fun reload(){
        list.refreshItems()
    }

    override fun setLoading(loading: Boolean){
        // Loading hides the row and finishing shows it, through the VisibilityToggle observer
        // registered in createPresenter.
        hidden = loading
    }
}
