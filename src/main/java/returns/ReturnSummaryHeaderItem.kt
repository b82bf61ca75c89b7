/*
 * Fills a return summary's header row when its view is bound. The order reference and refund mode
 * go straight into their text views, and the possibly null date goes through setTextOrHide.
 */
package returns

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.returns.ReturnNoticeView
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.utils.setTextOrHide
import com.octobre.android.R

/**
 * Header of a return summary: the order reference, the return date (hidden when unknown) and the
 * refund mode.
 */
class ReturnSummaryHeaderItem(
    private val commandNumber: String,
    private val date: String?,
    private val refundMode: String
) : ItemDelegate<View>(), ReturnNoticeView {

    override val layoutId: Int = R.layout.return_summary_header_item

    /**
     * The holder only keeps the binding, and the three texts are set once here from the item's
     * fixed values, so a changed header needs a new item.
     */
    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: View): BindingScreen<*> =
        ReturnRowHolder(this, activity, fragment, binding).also {
            binding.child<TextView>(R.id.tvCommandNumber).text = commandNumber
            binding.child<TextView>(R.id.tvDate).setTextOrHide(date)
            binding.child<TextView>(R.id.tvRefundMethod).text = refundMode
        }
}
