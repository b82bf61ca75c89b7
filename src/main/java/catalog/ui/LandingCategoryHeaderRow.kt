/*
 * Header row that shows a category label in a single TextView. createPresenter writes the label
 * and returns a ReturnItemBinder as the presenter.
 */
package catalog.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.o_2
import catalog.ui.ReturnItemBinder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.TextOnlyBinding2
import com.octobre.android.R

class LandingCategoryHeaderRow(
    override val label: String
) : ItemDelegate<TextOnlyBinding2>(),
    CategoryHeaderRow {

    override val layoutId: Int = R.layout.landing_category_header

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: TextOnlyBinding2
    ): BindingScreen<*> {
        val holder = ReturnItemBinder(this, activity, fragmentManager, binding)

        // The label is written each time a presenter is created for this row.
        binding.text.text = label
        return holder
    }


    /**
     * TextOnlyBinding2 wraps the view directly, so the layout root must be a TextView or this cast
     * throws ClassCastException.
     */
    override fun bindView(view: View) = TextOnlyBinding2(view as TextView)
    override fun inflate(
        inflater: LayoutInflater,
        group: ViewGroup
    ) = inflater.inflate(R.layout.landing_category_header, group, false).let { view ->
        group.addView(view)
        TextOnlyBinding2(view as TextView).also {
            // Tags the root with this row's hashCode.
            it.root.tag = this.hashCode()
        }
    }

}
