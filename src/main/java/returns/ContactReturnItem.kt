package returns

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.returns.ReturnNoticeView
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.utils.setOnClick
import app.utils.setTextOrHide
import app.utils.setVisible
import com.octobre.android.R

/**
 * A contact row of the returns help: a title, a subtitle and a button carrying [label]; tapping
 * the button runs [onTap].
 */
class ContactReturnItem(
    private val onTap: ContactTapListener?,
    private val title: String?,
    private val subtitle: String?,
    private val label: String?
) : ItemDelegate<View>(), ReturnNoticeView {

    override val layoutId: Int = R.layout.return_contact_row_item

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: View): BindingScreen<*> =
        ReturnRowHolder(this, activity, fragment, binding).also {
            binding.child<TextView>(R.id.tvTitle).setTextOrHide(title)
            binding.child<TextView>(R.id.tvSubtitle).setTextOrHide(subtitle)
            val button = binding.child<Button>(R.id.button)
            button.text = label
            button.setVisible(label != null)
            button.setOnClick(onTap?.let { tap -> { tap() } }, true, 500L)
        }
}
