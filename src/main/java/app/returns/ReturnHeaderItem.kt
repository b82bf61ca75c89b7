/*
 * Title-block item for the return flow. It inflates the header layout and fills the over-title,
 * sub-title and title, each through setTextOrHide. The alignment enum chooses the title's text
 * alignment. The presenter it returns is a ReturnSummaryScreenModel wrapping this item.
 */
package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.TitleBlockBinding
import app.utils.setTextOrHide
import com.octobre.android.R

class ReturnHeaderItem(
    private val alignment: HeaderAlignment,
    private val overTitle: String,
    private val subTitle: String,
    private val title: String
) : ItemDelegate<TitleBlockBinding>(), ReturnHeaderView, ReturnBannerView {

    override val layoutId: Int? = R.layout.create_return_header_item

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: TitleBlockBinding)
    : BindingScreen<TitleBlockBinding>
    {
        val holder = ReturnSummaryScreenModel(this, activity, fragment, binding)
        // Maps each case to a View constant, for example CENTER to TEXT_ALIGNMENT_CENTER. START
        // and END use the text-relative variants, which follow the text's direction rather than
        // the screen's left and right.
        val layoutDirection = when (alignment)
        {
            HeaderAlignment.START -> View.TEXT_ALIGNMENT_TEXT_START
            HeaderAlignment.CENTER -> View.TEXT_ALIGNMENT_CENTER
            HeaderAlignment.END -> View.TEXT_ALIGNMENT_TEXT_END
        }

        with(binding.tvTitle) {
            // Only the title takes this alignment; the over-title and sub-title keep whatever the
            // layout gives them.
            textAlignment = layoutDirection
        }
        with(binding.tvOverTitle) {
            setTextOrHide(overTitle)
        }
        with(binding.tvSubTitle) {
            setTextOrHide(subTitle)
        }

        with(binding.tvTitle) {
            setTextOrHide(title)
        }

        return holder
    }

    override fun bindView(view: View): TitleBlockBinding {
        return TitleBlockBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): TitleBlockBinding {
        // Inflated detached so the returned view is the item root, then added to the container by
        // hand.
        val view = inflater.inflate(R.layout.create_return_header_item, container, false)
        container.addView(view)
        val binding = TitleBlockBinding.bind(view)
        // The hash-code tag links the inflated root back to this delegate.
        binding.root.setTag(hashCode())
        return binding
    }
}
