/*
 * Places the preview at each new position, null included, by posting placePreview to the image
 * view's message queue instead of running it at once.
 */
package app.customize

import app.ui.binding.PreviewGuidelineBinding

class PositionPoster(
        val owner: CustomizeScreen
) : (CustomizeView.Position?) -> Unit {

    override fun invoke(it: CustomizeView.Position?) {
        (owner.binding as PreviewGuidelineBinding).also { binding ->
            binding.image.post {
                owner.placePreview(it)
            }
        }
    }
}
