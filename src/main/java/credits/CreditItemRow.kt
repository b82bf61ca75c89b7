/*
 * Binds a single credit row layout and colors it according to whether the credit is still active.
 * The constructor values are pushed into the row binding by createPresenter. inflate and bindView
 * supply that binding, either from a new view or from an existing one.
 */
package credits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.screens.ItemBinder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.CouponRowBinding
import app.utils.setVisible
import com.octobre.android.R

/**
 * The label text appears to be the status color label produced by CreditItemModel, and active is
 * its valid flag.
 */
class CreditItemRow(
        val title: String?,
        val code: String,
        val expiration: String,
        val selected: Boolean,
        val label: String,
        val active: Boolean,
) : ItemDelegate<CouponRowBinding>(), CreditRowContract {
    private val rowLayout = R.layout.credits_item

    override val layoutId: Int?
        get() = rowLayout

    /**
     * Fills the row through ItemBinder: amount, code and check icon first, then colors, then
     * expiration and label text.
     */
    override fun createPresenter(activity: HostActivity, fragment: Fragment?, b: CouponRowBinding): BindingScreen<*> {
        val blc = b
        return ItemBinder(this, activity, fragment, blc).apply {
            setAmount(title)
            blc.id.setText(this@CreditItemRow.code)
            blc.checkIcon.setVisible(selected)

            // An inactive row uses the tertiary tint for both colors, so the whole row looks
            // greyed out rather than only its labels.
            val primaryColor = ContextCompat.getColor(activity, if (active) R.color.primary else R.color.tertiary_tint)
            val greyColor = ContextCompat.getColor(activity, if (active) R.color.medium_grey else R.color.tertiary_tint)

            blc.label.setTextColor(greyColor)
            blc.expiration.setTextColor(greyColor)
            blc.amount.setTextColor(primaryColor)
            blc.id.setTextColor(primaryColor)

            setExpiration(expiration)
            setLabel(label)
        }
    }

    /**
     * Wraps an already inflated view without adding it to any parent.
     */
    override fun bindView(view: View): CouponRowBinding {
        return CouponRowBinding.bind(view)
    }

    /**
     * Inflates without automatic attachment, then adds the view to the parent explicitly.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): CouponRowBinding {
        val v = inflater.inflate(rowLayout, parent, false)
        parent?.addView(v)
        val blc = CouponRowBinding.bind(v)
        // The root is tagged with this delegate's hash code so the view can be matched back to the
        // row that created it.
        blc.root.setTag(hashCode())
        return blc
    }

}
