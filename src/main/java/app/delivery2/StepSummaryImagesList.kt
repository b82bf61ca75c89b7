package app.delivery2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.recyclerview.widget.RecyclerView
import app.account.ImagesListScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.ListScreen
import app.ui.binding.DualListBinding
import com.octobre.android.R

class StepSummaryImagesList(
    val list: ListScreen
) : ItemDelegate<DualListBinding>(), DeliveryListState {
    override val layoutId: Int = R.layout.step_summary_articles_images_list

    override fun createBinding(view: View): DualListBinding = view.let {
        // The root must be a RecyclerView and fills both fields of the binding, so this cast fails
        // for any other root.
        DualListBinding(it as RecyclerView, it)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): DualListBinding {
        val view = inflater.inflate(R.layout.step_summary_articles_images_list, parent, false)
        // Attached by hand after inflation, so the returned view already has a parent and must not
        // be added again.
        parent.addView(view)
        val binding = DualListBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun createView(activity: HostActivity, fragments: o_2, binding: DualListBinding): ImagesListScreen {
        return ImagesListScreen(this, activity, fragments, binding).apply {
            // The nested list is bound into binding.list and kept as a child of this screen.
            children += list.bindView(activity, fragments, binding.list)
        }
    }
}
