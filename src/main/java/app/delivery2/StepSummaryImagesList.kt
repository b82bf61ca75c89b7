/*
 * Places a ListScreen inside the step-summary images layout. createPresenter binds the list to
 * binding.list and keeps it among the ReturnRowHolder's children.
 */
package app.delivery2

import returns.ReturnRowHolder
import app.screens2.BindingScreen
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.recyclerview.widget.RecyclerView
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.ListScreen
import app.ui.binding.DualListBinding
import com.octobre.android.R

class StepSummaryImagesList(
    val list: ListScreen
) : ItemDelegate<DualListBinding>(), DeliveryListState {
    override val layoutId: Int? = R.layout.step_summary_articles_images_list

    /**
     * Passes the same view as both arguments, so the root itself must be a RecyclerView, or the
     * cast throws ClassCastException.
     */
    override fun bindView(view: View): DualListBinding = view.let {
        DualListBinding(it as RecyclerView, it)
    }

    /**
     * Unlike bindView, this path builds the binding with DualListBinding.bind, after the view has
     * been added to parent.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): DualListBinding {
        val view = inflater.inflate(R.layout.step_summary_articles_images_list, parent, false)
        parent.addView(view)
        val binding = DualListBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun createPresenter(activity: HostActivity, fragments: o_2?, binding: DualListBinding): BindingScreen<*> {
        return ReturnRowHolder(this, activity, fragments, binding).apply {
            children += list.attach(activity, fragments, binding.list)
        }
    }
}
