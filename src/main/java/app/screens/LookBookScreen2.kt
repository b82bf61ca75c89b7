/*
 * Look Book screen as a ComponentFragment. It inflates the look_book layout, and when the
 * component view is created it attaches the loader and pages sections as children, wires the back
 * button and sets the title. Its lifecycle presenter is the visibilityListener passed in, and
 * clear refreshes both sections.
 */
package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.o_2

import com.octobre.android.R
import com.misavo.android.BaseActivity

import androidx.viewpager2.widget.ViewPager2
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.Item2
import app.screens2.ItemDelegate
import app.screens2.Lifecycle
import app.screens2.HostActivity
import app.screens2.LoaderSection
import app.screens2.ListScreen
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LookBookBinding
import app.utils.setOnClick

/**
 * Écran Look Book : pages avec un loader, un bouton retour et un titre.
 */
class LookBookScreen2(
    private val visibilityListener: Lifecycle,
    private val loader: LoaderSection,
    private val pages: ListScreen,
    private val onTapBack: () -> Unit,
    private val title: String,
) : ComponentFragment<LookBookBinding>(), Item2 {

    override val layoutId: Int? get() = R.layout.look_book

    override fun bindView(view: View): LookBookBinding = LookBookBinding.bind(view)

    /**
     * Attaches the inflated layout to the given group.
     */
    override fun inflate(inflater: LayoutInflater, group: ViewGroup): LookBookBinding {
        return inflate(inflater, group, true)
    }

    /**
     * Builds the binding with no parent and does not attach it.
     */
    override fun createBinding(inflater: LayoutInflater): LookBookBinding {
        return inflate(inflater, null, false)
    }

    fun inflate(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): LookBookBinding {
        val binding = LookBookBinding.inflate(layoutInflater, group, attachToParent)
        // The root view is tagged with this screen's hash code.
        binding.root.tag = hashCode()
        return binding
    }

    override val activityClass: Class<*> get() = BaseActivity::class.java

    override val presenter: Lifecycle get() = visibilityListener

    fun clear() {
        loader.refresh()
        pages.refresh()
    }

    override fun createComponentView(activity: HostActivity, owner: o_2?, binding: LookBookBinding): BoundComponentView<LookBookBinding> {
        // Anonymous view whose componentHost is this fragment.
        val pager = object : BoundComponentView<LookBookBinding>(this@LookBookScreen2, activity, owner, binding) {
            override val componentHost: ComponentFragment<*> get() = this@LookBookScreen2
        }
        // The loader section binds to the root of the included loader layout, and each attach
        // result is kept in the view's children.
        pager.children.add(loader.attach(activity, owner, binding.loader.root))
        // The pages list is shown by the pager's own RecyclerView.
        pager.children.add(pages.attach(activity, owner, binding.pages.getChildAt(0) as RecyclerView))
        binding.btnBack.setOnClick(onTapBack, true, 500L)
        binding.tvTitle.text = title
        return pager
    }
}
