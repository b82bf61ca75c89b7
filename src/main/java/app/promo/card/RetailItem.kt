/*
 * Draws one of two kinds of home item, chosen by which constructor built it. The primary
 * constructor yields the retail block: a ListingBinding with CTA and gallery attached as children,
 * a light or dark palette, the date, a location with a pin icon and the description. The secondary
 * constructor yields a CMS card on fw_cms_card, handled through raw views found by id. The kind
 * field is read in layoutRes, inflate, bindView and createPresenter, so all four must agree on the
 * same binding type.
 */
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
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.image.loadImage
import app.utils.setOnClick
import app.utils.setTextOrHide
import app.utils.setVisible
import device.actions.ActivityActionsImpl

class RetailItem(
    val cta: ButtonField,
    val gallery: GalleryViewComponent,
    val highlighted: Boolean,
    val date: String?,
    val location: String?,
    val description: String?,
) : ItemDelegate<Any>(), GalleryContract {
    // 0: the home's retail block (gallery, date, location); 1: a CMS card (layout fw_cms_card).
    private var kind = 0
    /**
     * These five fields are set only by the card constructor and are read only by createCard.
     */
    private var title: String? = null
    private var subtitle: String? = null
    private var caption: String? = null
    private var imageUrl: String? = null
    private var link: String? = null

    /**
     * A CMS card: picture, title, subtitle, description and caption (each hidden when null), and
     * its button. Tapping the card opens [link] in the browser; [highlighted] picks the dark palette.
     */
    constructor(title: String?, subtitle: String?, description: String?, caption: String?, imageUrl: String?, link: String?, cta: ButtonField, highlighted: Boolean) :
        this(cta, GalleryViewComponent(), highlighted, null, null, description) {
        // Set after the primary constructor has run, so nothing during construction should rely on
        // kind.
        kind = 1
        this.title = title
        this.subtitle = subtitle
        this.caption = caption
        this.imageUrl = imageUrl
        this.link = link
    }

    override val layoutId: Int
        get() = R.layout.h_b_retail
    override val layoutRes: Int get() = if (kind == 1) R.layout.fw_cms_card else layoutId

    override fun createPresenter(
        activity: HostActivity,
        fragment: o_2?,
        binding: Any,
    ): BindingScreen<*> {
        // A card binding is the raw view returned by bindView or inflate; any other binding must
        // be a ListingBinding or the cast fails.
        if (kind == 1) return createCard(activity, fragment, binding as View)
        val binder = binding as ListingBinding
        val holder = ClickableItemHolder(this, activity, fragment, binder)
        holder.children.add(cta.attach(activity, fragment, binder.cta))
        holder.children.add(gallery.attach(activity, fragment, binder.gallery))

        // highlighted picks the dark background and text colors, otherwise the light ones; the
        // same text color goes to title, address and CTA.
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

        // The location gets four leading spaces and the pin icon replaces the first one, leaving
        // three spaces between icon and text: "Paris" becomes icon plus "   Paris". A null
        // location sets the address text to null.
        val icon = ImageSpan(holder.context, R.drawable.icn_localization_pure)

        val address = location?.let {
            SpannableString("    $it").apply {
                setSpan(icon, 0, 1, 0)
            }
        }

        binder.address.text = address

        // The description, not a title, is shown in the title view.
        binder.title.text = description

        return holder
    }

    private fun createCard(activity: HostActivity, fragment: o_2?, binding: View): BindingScreen<*> {
        val screen = object : BindingScreen<View>(this@RetailItem, activity, fragment, binding) {}
        screen.children.add(cta.attach(activity, fragment, ViewCompat.requireViewById(binding, R.id.cta)))
        // Background is a color resource id resolved below; text is already a resolved color.
        val background = if (highlighted) R.color.retail_dark_background else R.color.retail_light_background
        val text = ContextCompat.getColor(screen.context, if (highlighted) R.color.retail_dark_text else R.color.retail_light_text)
        binding.setBackgroundColor(ContextCompat.getColor(screen.context, background))
        val image = ViewCompat.requireViewById<ImageView>(binding, R.id.ivImage)
        // The image view is hidden when there is no URL and only loaded when there is one.
        image.setVisible(imageUrl != null)
        imageUrl?.let { image.loadImage(it) }
        // Each text view gets the palette color and is hidden when its value is null.
        listOf(R.id.tvTitle to title, R.id.tvSubTitle to subtitle, R.id.tvDescription to description, R.id.tvCaption to caption)
            .forEach { (id, value) ->
                ViewCompat.requireViewById<TextView>(binding, id).apply {
                    setTextColor(text)
                    setTextOrHide(value)
                }
            }
        // Only a card with a link is clickable; the tap opens the URL in the browser through
        // ActivityActionsImpl.
        link?.let { url -> binding.setOnClick({ ActivityActionsImpl(activity, fragment, binding).openBrowser(url) }) }
        return screen
    }

    /**
     * A card is bound as its bare view, matching the cast in createPresenter.
     */
    override fun bindView(view: View): Any = if (kind == 1) view else ListingBinding.bind(view)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any {
        // Cards use the base inflation; retail blocks inflate h_b_retail, add it to the parent and
        // tag the root with this item's hash code.
        if (kind == 1) return super.inflate(inflater, parent)
        val view = inflater.inflate(R.layout.h_b_retail, parent, false)
        parent.addView(view)
        val binder = ListingBinding.bind(view)
        binder.root.setTag(this.hashCode())
        return binder
    }
}
