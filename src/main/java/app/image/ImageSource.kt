package app.image

import android.content.Context
import com.bumptech.glide.Glide

/** Where product and CMS pictures are fetched from: the sized URL of an image id. */
interface ImageSource {
    fun imageUrl(imageId: String, width: Int, height: Int, autoGravity: Boolean): String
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
