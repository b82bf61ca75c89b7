package app.image

import android.content.Context
import app.di2.Services
import app.richtext.DrawableRes
import com.bumptech.glide.Glide

/** Where product and CMS pictures are fetched from: the sized URL of an image id. */
interface ImageSource {
    fun imageUrl(imageId: String, width: Int, height: Int, autoGravity: Boolean): String

    /** The picture of a "poisson" operation's popup, by its fish (the moon fish is the yellow one). */
    fun blueFishColor(): DrawableRes = Services.icons.blueFishIcon

    fun moonFishColor(): DrawableRes = Services.icons.yellowFishIcon

    fun redFishColor(): DrawableRes = Services.icons.redFishIcon
}

/** Keeps pictures ready before they are shown (Glide's cache). */
interface ImageCache {
    fun preload(context: Context, url: String)
}

/** The image server of the app (buildImageUrl). */
class ImageFactory : ImageSource {
    override fun imageUrl(imageId: String, width: Int, height: Int, autoGravity: Boolean): String =
        buildImageUrl(imageId, width, height, autoGravity)
}

/** Preloads pictures into Glide's cache. */
class ImageLoader : ImageCache {
    override fun preload(context: Context, url: String) {
        Glide.with(context).load(url).preload()
    }
}
