/*
 * Shows return reasons as plain text lines in a return notice row. When the row's view is bound,
 * its reasons box is emptied and refilled with one TextView per string, in list order.
 */
package returns

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.returns.ReturnNoticeView
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import com.octobre.android.R

/**
 * The return reasons, one line each, in the order given.
 */
class ReturnReasonsItem(private val title: ArrayList<String>) : ItemDelegate<View>(), ReturnNoticeView {

    override val layoutId: Int = R.layout.return_reasons_item

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: View): BindingScreen<*> =
        ReturnRowHolder(this, activity, fragment, binding).also {
            val box = binding.child<LinearLayout>(R.id.reasonsBox)
            // Clearing first removes any views the box already holds, so only these reasons show.
            box.removeAllViews()
            title.forEach { reason ->
                box.addView(TextView(box.context).apply { text = reason })
            }
        }
}
