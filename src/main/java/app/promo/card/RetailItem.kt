package app.promo.card

import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import com.octobre.android.R
import app.product.ui.GalleryViewComponent
import app.account.ClickableItemHolder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.ButtonField
import app.ui.binding.ListingBinding

class RetailItem(
    val cta: ButtonField,
    val gallery: GalleryViewComponent,
    val highlighted: Boolean,
    val date: String?,
    val location: String?,
    val description: String?,
) : ItemDelegate<ListingBinding>(), GalleryContract {

    override val layoutId: Int
        get() = R.layout.h_b_retail

    override fun createPresenter(
        activity: HostActivity,
        fragment: o_2?,
        binding: ListingBinding,
    ): BindingScreen<*> {
        val binder = binding
        val holder = ClickableItemHolder(this, activity, fragment, binder)
        holder.children.add(cta.attach(activity, fragment, binder.cta))
        holder.children.add(gallery.attach(activity, fragment, binder.gallery))

        // highlighted picks the dark palette, otherwise the light one; all three text views share
        // one text color.
        val (backgroundColor, textColor) = if (highlighted) {
            androidx.core.content.ContextCompat.getColor(holder.context, R.color.retail_dark_background) to
                    androidx.core.content.ContextCompat.getColor(holder.context, R.color.retail_dark_text)
        } else {
            androidx.core.content.ContextCompat.getColor(holder.context, R.color.retail_light_background) to
                    androidx.core.content.ContextCompat.getColor(holder.context, R.color.retail_light_text)
        }

        binder.root.setBackgroundColor(backgroundColor)
        binder.title.setTextColor(textColor)
        binder.address.setTextColor(textColor)
        binder.cta.setTextColor(textColor)

        binder.date.text = date

        // Created even when location is null.
        val icon = ImageSpan(holder.context, R.drawable.icn_localization_pure)

        // A null location sets null text and clears the address. Otherwise four spaces are
        // prefixed and the span replaces index 0 with the icon, leaving three spaces as a gap: "X"
        // becomes icon + "   X".
        val address = location?.let {
            SpannableString("    $it").apply {
                setSpan(icon, 0, 1, 0)
            }
        }

        binder.address.text = address

        binder.title.text = description

        return holder
    }

    override fun bindView(view: View): ListingBinding = ListingBinding.bind(view)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ListingBinding {
        val view = inflater.inflate(R.layout.h_b_retail, parent, false)
        parent.addView(view)
        val binder = ListingBinding.bind(view)
        binder.root.setTag(this.hashCode())
        return binder
    }
}
