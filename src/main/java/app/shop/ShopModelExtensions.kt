package app.shop

import com.misavo.models.shop.Media
import com.misavo.models.shop.WishListProduct

/** The media's image: a photo's own url, a video's poster url (if any). */
val Media.url: String?
    get() = when (this) {
        is Media.Photo -> url
        is Media.Video -> url
    }

/** The wished product's unique id. */
val WishListProduct.uuid: String get() = uid
