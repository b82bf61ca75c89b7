package returns

import android.view.View
import androidx.fragment.app.Fragment
import app.returns.ReturnNoticeView
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.utils.setTextOrHide
import com.octobre.android.R
import databinding.ReturnInfoItemBinding

/**
 * A one-line information row of a return (layout return_info_item); hidden when [text] is null.
 */
class ReturnInfoItem(private val text: String?) : ItemDelegate<ReturnInfoItemBinding>(), ReturnNoticeView {

    override val layoutId: Int = R.layout.return_info_item

    override fun bindView(view: View): ReturnInfoItemBinding = ReturnInfoItemBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: ReturnInfoItemBinding): BindingScreen<*> =
        ReturnRowHolder(this, activity, fragment, binding).also {
            binding.title.setTextOrHide(text)
        }
}
