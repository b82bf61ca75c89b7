/*
 * Shows issuers as rows with a name and, unless hideImages is set, a logo that ImageLoader loads
 * from the transaction variant and the issuer id. Rows are inflated from one layout and bound by
 * position from the items list. Each row's click is routed through ItemClickListener back to this
 * ClickableAdapter. The view holder hides or shows the logo view once, when it is created, so the
 * holder gets the same hideImages flag as the adapter.
 */
package issuers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.adyen.checkout.components.ui.view.RoundCornerImageView
import com.octobre.android.R
import app.list.ClickableAdapter
import app.list.ItemClickListener
import images.ImageLoader
import images.LogoSize

/** Adapter for a recycler view list of elements. */
internal class IssuerAdapter(
    var items: List<IssuerModel>,
    private val imageLoader: ImageLoader,
    private val txVariant: String,
    private val hideImages: Boolean
) : ClickableAdapter<IssuerAdapter.IssuerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssuerViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_list_with_image, parent, false)
        return IssuerViewHolder(view, hideImages)
    }

    override fun onBindViewHolder(holder: IssuerViewHolder, position: Int) {
        // The listener is set again on every bind because holders are recycled across positions.
        holder.itemView.setOnClickListener(ItemClickListener(this, holder))
        val item = items[position]
        holder.textView.text = item.name
        if (!hideImages) {
            // The placeholder drawable is passed for both drawable arguments.
            imageLoader.load(
                txVariant,
                item.id,
                holder.logoView,
                LogoSize.DEFAULT,
                R.drawable.ic_placeholder_image,
                R.drawable.ic_placeholder_image
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /** View holder for the item. */
    internal inner class IssuerViewHolder(view: View, hideImages: Boolean) : RecyclerView.ViewHolder(view) {
        val logoView: RoundCornerImageView
        val textView: TextView

        init {
            logoView = view.findViewById(R.id.imageView_logo)
            textView = view.findViewById(R.id.textView_text)
            if (hideImages) {
                logoView.visibility = View.GONE
            } else {
                logoView.visibility = View.VISIBLE
            }
        }
    }
}
