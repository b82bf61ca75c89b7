/*
 * A list row that shows a fixed sub-section title: the label given when the row is built is
 * written into the title view once, as the row's presenter is created.
 */
package components

import android.view.View
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.TitleBinding2
import com.octobre.android.R

/** A sub-section title row (layout screens_sub_section_title). */
class SubSectionTitleItem(private val label: String) : ItemDelegate<TitleBinding2>() {

    override val layoutId: Int? get() = R.layout.screens_sub_section_title

    override fun bindView(view: View): TitleBinding2 = TitleBinding2.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: TitleBinding2): BindingScreen<*> =
        ComponentHolder(this, activity, fragment, binding).also {
            // The text is set once and never observed, so the title can only change by building a
            // new item.
            binding.title.text = label
        }
}
