/*
 * List row that shows a text block. Description and subtitle go into their own binding views, and
 * the note is set as the title on a RowViewHolder.
 */
package catalog.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.TextBlockBinding
import app.utils.setTextOrHide
import app.account.RowViewHolder
import com.octobre.android.R

class CatalogTextRow(
    override val description: String,
    override val subtitle: String,
    override val note: String
) : ItemDelegate<TextBlockBinding>(),
    TextRow {

    override val layoutId: Int = R.layout.catalog_text_item

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: TextBlockBinding
    ): BindingScreen<*> {
        // The holder is created before the views are filled, because the note is applied through
        // it.
        val holder = RowViewHolder(this, activity, fragmentManager, binding)

        binding.tvDescription.setTextOrHide(description)
        binding.tvSubitle.setTextOrHide(subtitle)
        // The note is shown through the holder's setTitle rather than a binding view set directly
        // here.
        holder.setTitle(note)
        return holder
    }

    override fun bindView(view: View) = TextBlockBinding.bind(view)
    /**
     * Inflates without attaching, then adds the view to the group explicitly.
     */
    override fun inflate(
        inflater: LayoutInflater,
        group: ViewGroup
    ) = inflater.inflate(R.layout.catalog_text_item, group, false).let { view ->
        group.addView(view)
        TextBlockBinding.bind(view).also {
            // Tags the root with this row's hashCode, as the other rows do.
            it.root.tag = this.hashCode()
        }
    }
}
