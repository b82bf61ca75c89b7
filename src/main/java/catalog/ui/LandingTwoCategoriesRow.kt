/*
 * Row that splits its layout into two halves. The left half is a LandingSubCategoryRow and the
 * right any BoxView. Each half is bound into its part of a SplitBinding through bindTo, and the
 * resulting presenters are added as children of the row's RowViewHolder.
 */
package catalog.ui

import app.account.RowViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import shop.bindTo
import app.screens2.BindingScreen
import app.screens2.BoxView
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.SplitBinding
import com.octobre.android.R

class LandingTwoCategoriesRow(
    override val left: LandingSubCategoryRow,
    override val right: BoxView
) : ItemDelegate<SplitBinding>(),
    TwoCategoriesRow {

    override val layoutId: Int = R.layout.landing_two_categories

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: SplitBinding
    ): BindingScreen<*> {
        // The holder is created first so the child presenters can be attached to it.
        val holder = RowViewHolder(this, activity, fragmentManager, binding)

        // The left row is bound to binding.left.root, while the right is given binding.right
        // itself.
        holder.children.add(left.bindTo(activity, fragmentManager, binding.left.root))
        holder.children.add(right.bindTo(activity, fragmentManager, binding.right))
        return holder
    }

    override fun bindView(view: View) = SplitBinding.bind(view)
    /**
     * Inflates without attaching, then adds the view to the group explicitly.
     */
    override fun inflate(
        inflater: LayoutInflater,
        group: ViewGroup
    ) = inflater.inflate(R.layout.landing_two_categories, group, false).let { view ->
        group.addView(view)
        SplitBinding.bind(view).also {
            // Tags the root with this row's hashCode.
            it.root.tag = this.hashCode()
        }
    }
}
