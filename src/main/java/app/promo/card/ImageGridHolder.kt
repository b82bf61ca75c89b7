/*
 * Holds the LoversBlock as proxy, so the grid's gesture listener can reach its tap action through
 * the screen. Its showImage makes an ImageView square at a pixel size and loads an image URL built
 * for that same size.
 */
package app.promo.card

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.o_2
import app.image.buildImageUrl
import app.image.loadImage
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.ImageGridBinding

internal class ImageGridHolder(

    val proxy: LoversBlock,
    activity: HostActivity,
    parent: o_2?,
    binding: ImageGridBinding,
) : BindingScreen<ImageGridBinding>(proxy, activity, parent, binding) {
    companion object {
        fun showImage(imageView: ImageView, id: String?, size: Int) {
            imageView.updateLayoutParams<ViewGroup.LayoutParams> {
                height = size
                width = size
            }
            // With a null id nothing is loaded, but the size above is still applied.
            id?.let {
                imageView.loadImage(buildImageUrl(it, size, size, false), null, null)
            }
            // Keeps the grid cell's space when there is no image
            imageView.isInvisible = id == null
        }
    }
}
