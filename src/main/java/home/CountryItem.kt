/*
 * Renders one country name as a TextView row and, when a listener is given, reports that country's
 * code on tap.
 */
package home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.utils.setOnClick
import com.octobre.android.R
import components.ComponentHolder

/** One row of the country list (layout screens_country_item): its name; a tap picks its code. */
class CountryItem(
    private val code: String?,
    private val name: String,
    private val onSelect: CountryList.SelectListener?
) : ItemDelegate<TextView>() {

    override val layoutId: Int? get() = R.layout.screens_country_item

    override fun bindView(view: View): TextView = view as TextView

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: TextView): BindingScreen<*> =
        ComponentHolder(this, activity, fragment, binding).also {
            binding.text = name
            // A null listener passes a null action. Otherwise, taps within 500 ms of the previous
            // one are ignored, and each accepted tap reports code, which may be null.
            binding.setOnClick(onSelect?.let { listener -> { listener.onSelect(code) } }, true, 500L)
        }
}
