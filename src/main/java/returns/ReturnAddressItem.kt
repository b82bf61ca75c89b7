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
 * The address a return is picked up from or shipped from: a title, the address and a button to
 * change it (hidden without [onChange]).
 */
class ReturnAddressItem(
    private val address: String?,
    private val onChange: AddressChangeListener?,
    private val label: String?
) : ItemDelegate<View>(), ReturnNoticeView {

    override val layoutId: Int = R.layout.return_shipping_address_item

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: View): BindingScreen<*> =
        ReturnRowHolder(this, activity, fragment, binding).also {
            binding.child<TextView>(R.id.tvTitle).setTextOrHide(label)
            binding.child<TextView>(R.id.tvAddress).setTextOrHide(address)
            val change = binding.child<Button>(R.id.changeButton)
            change.setVisible(onChange != null)
            change.setOnClick(onChange?.let { tap -> { tap() } }, true, 500L)
        }
}
