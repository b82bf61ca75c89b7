package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.o_2

import com.octobre.android.R
import com.misavo.android.BaseActivity

import app.core.BoundComponentFragment
import app.screens2.HostActivity
import app.screens2.LoaderSection
import app.core.SliderDroppableView
import app.core.VisibilityListener
import app.databinding.LookBookBinding
import app.views.setDebouncedClickListener

/**
 * Écran Look Book : pages avec un loader, un bouton retour et un titre.
 */
class LookBookScreen2(
    private val visibilityListener: VisibilityListener,
    private val loader: LoaderSection,
    private val pages: SliderDroppableView,
    private val onTapBack: () -> Unit,
    private val title: String,
) : BoundComponentFragment<LookBookBinding>(), LookBookScreen {

    override fun getLayoutId(): Int? = R.layout.look_book

    override fun bindView(view: View): LookBookBinding = LookBookBinding.bind(view)

    override fun inflateInto(inflater: LayoutInflater, group: ViewGroup): LookBookBinding {
        // inflateInto attaches the binding to the given group. inflateDetached inflates with no
        // parent and does not attach.
        return inflate(inflater, group, true)
    }

    override fun inflateDetached(inflater: LayoutInflater): LookBookBinding {
        return inflate(inflater, null, false)
    }

    fun inflate(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): LookBookBinding {
        val binding = LookBookBinding.inflate(layoutInflater, group, attachToParent)
        // The root view is tagged with this fragment's hash code, which links the inflated view to
        // this instance.
        binding.root.tag = hashCode()
        return binding
    }

    override fun getActivityClass(): Class<*> = BaseActivity::class.java

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    override fun clear() {
        loader.clear()
        pages.clear()
    }

    override fun bind(activity: HostActivity, owner: o_2?, binding: LookBookBinding): LookBookPager {
        val pager = LookBookPager(this, activity, owner, binding)
        // The loader and page components are built on this binding's views and registered as
        // sub-components of the returned pager.
        pager.subComponents().add(loader.createComponent(activity, owner, binding.loader.root))
        pager.subComponents().add(pages.createComponent(activity, owner, binding.pages))
        // Back taps are debounced with a 500 ms interval.
        setDebouncedClickListener(binding.btnBack, onTapBack, true, 500L)
        binding.tvTitle.text = title
        return pager
    }
}
