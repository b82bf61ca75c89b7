/*
 * List row showing a fixed reassurance string in a layout whose root is a single TextView. The
 * text is set once, when the presenter is created.
 */
package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.octobre.android.R
import androidx.fragment.app.Fragment
import app.account.RowViewHolder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.LabelBinding2

class ReassuranceTextSection(
    private val text: String,
) : ItemDelegate<LabelBinding2>(), ModelState2 {
    override val layoutRes: Int = R.layout.reassurance
    override fun createPresenter(
        context: HostActivity,
        keyboardManager: Fragment?,
        binding: LabelBinding2,
    ): RowViewHolder {
        val holder = RowViewHolder(this, context, keyboardManager, binding)
        binding.rootView.text = text
        return holder
    }

    /**
     * The cast requires the layout root to be a TextView; any other root type throws
     * ClassCastException.
     */
    override fun bindView(rootView: View): LabelBinding2 = LabelBinding2(rootView as TextView)
    override fun inflate(inflater: LayoutInflater, root: ViewGroup): LabelBinding2 {
        // Inflated unattached and added to root by hand, so inflate returns the row view itself,
        // not root.
        val inflate = inflater.inflate(R.layout.reassurance, root, false)
        root.addView(inflate)
        return LabelBinding2(inflate as TextView)
            .apply { this.rootView.setTag(this@ReassuranceTextSection.hashCode()) }
    }
}
