/*
 * Item delegate for an e-card basket row. inflate attaches the ticket layout to the container and
 * tags its root with this delegate's hash code. createPresenter then fills that binding with the
 * date, sender, label, message, price, recipient and image, and wires the edit button.
 */
package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.image.loadImage
import app.utils.setOnClick
import app.richtext.SKSpan
import app.richtext.setSpannedText
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.SweetWordsTicketBinding
import com.octobre.android.R

class EcardBasketItem(private val date : ArrayList<SKSpan>, private val fromName : ArrayList<SKSpan>, private val label : String, private val littleSweetWorlds : ArrayList<SKSpan>, f : () -> Unit, private val price : String?, private val toEmail : ArrayList<SKSpan>, private val url : String?) : ItemDelegate<SweetWordsTicketBinding>(), HeaderState {
    private val onEditTap : () -> Unit = f

    override fun bindView(view : View) = SweetWordsTicketBinding.bind(view)

    override val layoutId = R.layout.ecard_basket_item

    override fun inflate(inflater : LayoutInflater, container : ViewGroup): SweetWordsTicketBinding {
        // Inflating with attachToRoot false and then calling addView adds the view to the
        // container only once.
        val view = inflater.inflate(R.layout.ecard_basket_item, container, false)
        container.addView(view)
        val b = SweetWordsTicketBinding.bind(view)
        b.root.setTag(hashCode())
        return b
    }

    override fun createPresenter(activity : HostActivity, lifecycleOwner : o_2?, data : SweetWordsTicketBinding) : BindingScreen<*> {
        val b = data
        val s = object : BindingScreen<SweetWordsTicketBinding>(this@EcardBasketItem, activity, lifecycleOwner, b) {}
        b.date.setSpannedText(date)
        b.from.setSpannedText(fromName)
        b.label.text = label
        b.wordsText.setSpannedText(littleSweetWorlds)
        // A null price leaves the price text empty.
        b.price.text = price
        b.to.setSpannedText(toEmail)
        // With no URL, no image is loaded.
        url?.let { b.image.loadImage(it) }
        b.button.setOnClick(onEditTap, true, 500L)
        return s
    }
}
