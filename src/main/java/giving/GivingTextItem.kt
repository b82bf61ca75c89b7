package giving

import androidx.fragment.app.Fragment
import android.view.View
import android.widget.TextView
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.utils.setTextOrHide
import com.octobre.android.R

/**
 * Plain text row of the donation block; the row is hidden when the text is null.
 */
class GivingTextItem(
    val text: String?
) : ItemDelegate<TextView>() {

    override val layoutId = R.layout.simple_text
    // The layout's root is the TextView itself.
    override fun bindView(view: View): TextView = view as TextView

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: TextView): BindingScreen<*> =
        object : BindingScreen<TextView>(this@GivingTextItem, activity, fragment, binding) {}.also {
            binding.setTextOrHide(text)
        }
}
