package app.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.ListScreen
import app.ui.binding.TitledListBinding
import com.octobre.android.R
import lifecycle.state.LiveDataProperty
import shop.ItemView
import shop.LastSeenArticles

class LastSeenArticlesItem(
    private val list: ListScreen,
    private val title: String
    ) : ItemDelegate<TitledListBinding>(), LastSeenArticles {

    override val layoutId = R.layout.last_seen_articles

    /**
     * Starts as true, so the section's hidden state holds until setLoading(false) is called.
     */
    private val hiddenState = LiveDataProperty(true)

    private var hidden by hiddenState

    override fun inflate(inflater: LayoutInflater, target: ViewGroup): TitledListBinding {
        // With attachToRoot false the inflater returns the new view, not target, so bind() gets
        // the row root; addView attaches it next.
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
        binding: TitledListBinding
    ) : BindingScreen<*> {
        return ItemView(this, activity, parentScreen, binding).also {

            it.children.add(list.attach(activity, parentScreen, binding.list))
            binding.tvTitle.text = title
            it.observe(hiddenState, VisibilityToggle(it))
        }
    }

    override fun reload(){
        list.refresh()
    }

    override fun setLoading(loading: Boolean){
        // hidden follows loading exactly, and every change reaches the VisibilityToggle observer
        // registered in createPresenter.
        hidden = loading
    }
}
