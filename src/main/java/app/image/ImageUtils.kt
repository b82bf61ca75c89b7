package app.image

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.WindowManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

fun buildImageUrl(
  imageId: String,
  width: Int,
  height: Int,
  autoGravity: Boolean
): String = buildString {
  append(network.ApiEnvironment.rewrite("https://images.shop.example/"))
  // Width 300, height 400 gives "w_300,h_400,c_lfill,q_auto:best"; g_auto follows only when
  // autoGravity is set.
  append("w_$width,h_$height,c_lfill,q_auto:best")
  if (autoGravity) append(",g_auto")
  append("/$imageId.webp")
}

var cachedScreenSize: Point? = null

/**
 * Read once and cached for the process, so later calls return that Point even if the display
 * changes.
 */
val Context.screenSize: Point
  get() = cachedScreenSize ?: Point().also { point ->
    (getSystemService("window") as WindowManager).defaultDisplay.getSize(point)
    cachedScreenSize = point
  }

fun ImageView.loadImage(
  url: String?,
  placeholder: Drawable? = null,
  previewUrl: String? = null,
  animate: Boolean = false,
  useCenterCrop: Boolean = false
) {
  with(Glide.with(this)) {
    val request = load(fromImageServer(url))
      .let { if (useCenterCrop) it.centerCrop() else it }
      // animate fades the loaded picture in over the placeholder.
      .let { if (animate) it.transition(DrawableTransitionOptions.withCrossFade()) else it }
      .let { if (placeholder != null) it.placeholder(placeholder) else it }
      .let { if (previewUrl != null) it.thumbnail(Glide.with(this@loadImage).load(fromImageServer(previewUrl))) else it }
    request.into(this@loadImage)
  }
}

/**
 * An absolute picture URL, moved to the server of the misavo.server setting when it is set (as
 * buildImageUrl does); other values go to Glide unchanged.
 */
private fun fromImageServer(url: String?): String? =
  if (url != null && (url.startsWith("https://") || url.startsWith("http://"))) network.ApiEnvironment.rewrite(url) else url
