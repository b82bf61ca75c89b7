package app.returns

import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import returns.ReturnRowHolder
import app.ui.binding.TitleDescriptionBinding
import com.octobre.android.R

/**
 * Item showing an information box with a title and a description
 */
class ReturnInfoItem(
    private val description: String,
    private val title: String,
) : ItemDelegate<TitleDescriptionBinding>(), ReturnProgressView {
    override val layoutId: Int = R.layout.return_info
    override fun bindView(v: View) = TitleDescriptionBinding.bind(v)
    override fun inflate(inflater: LayoutInflater, root: ViewGroup) =
        inflater.inflate(layoutId, root, false).let {
            root.addView(it)
            TitleDescriptionBinding.bind(it).apply {
                // Tags the root with this item's hash code, as ReturnStepCardItem does.
                this.root.tag = this@ReturnInfoItem.hashCode()
            }
        }

    /**
     * The cast throws ClassCastException unless binding is a TitleDescriptionBinding. The
     * description is set directly, and the title goes through the binder.
     */
    override fun createPresenter(activity: HostActivity, fm: Fragment?, binding: TitleDescriptionBinding): BindingScreen<*> {
        binding as TitleDescriptionBinding
        val bind = ReturnRowHolder(this, activity, fm, binding)
        binding.tvDescription.text = description
        binding.tvTitle.text = title
        return bind
    }
}
