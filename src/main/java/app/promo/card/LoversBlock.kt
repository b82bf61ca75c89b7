/*
 * Shows a scrollable grid of square images for a list of image ids, with a loader section and a
 * tap action. createPresenter creates an ImageGridHolder, attaches the loader as a child, sends
 * taps on the root to onTapBlock and observes imagesCloudinaryIdsState. Each list the observer
 * receives makes it recompute cell sizes from the screen width and fill the eighteen image views
 * through ImageGridHolder.showImage. Assigning imagesCloudinaryIds writes that state, which the
 * observer then renders.
 */
package app.promo.card

import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.LoaderSection
import app.ui.binding.ImageGridBinding
import com.octobre.android.R
import app.utils.setOnClick
import lifecycle.state.LiveDataProperty

class LoversBlock(
    val loader: LoaderSection,
    val onTapBlock: () -> Unit,
) : ItemDelegate<ImageGridBinding>(), LoversContract {

    /**
     * Starts empty, so every grid cell stays invisible until ids are assigned.
     */
    private val imagesCloudinaryIdsState = LiveDataProperty(emptyList<String>())
    override var imagesCloudinaryIds: List<String> by imagesCloudinaryIdsState

    override val layoutId: Int = R.layout.h_b_misavo_lovers

    override fun createPresenter(activity: HostActivity, parent: o_2?, binding: ImageGridBinding): BindingScreen<*> {
        val screen = ImageGridHolder(this, activity, parent, binding)
        screen.children.add(loader.attach(activity, parent, binding.loader.root))

        binding.root.setOnClick(onTapBlock, true, 500L)

        // Each list received rebuilds the gesture detector, replaces the scroll view's touch
        // listener and recomputes the sizes.
        screen.observe(imagesCloudinaryIdsState) { imagesIds ->
            val context = screen.context
            val gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
                override fun onLongPress(e: MotionEvent) {
                    // NOP
                }

                override fun onDown(e: MotionEvent): Boolean = false

                override fun onShowPress(e: MotionEvent) {
                    // NOP
                }

                // Returns false even after a tap, like every other callback, so the touch listener
                // never consumes the event and the scroll view still handles it itself.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // The proxy is this LoversBlock, so this is the same action as a tap on the
                    // root.
                    screen.proxy.onTapBlock()
                    return false
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float,
                ): Boolean = false

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float,
                ): Boolean = false
            })
            // Taps on the scrolling grid still open the block
            binding.sv.setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
            }
            // Screen width minus the blocks' horizontal margin on both sides.
            val availableWidth = context.getScreenSize().x - context.resources
                .getDimensionPixelSize(R.dimen.misavo_lovers_blocs_horizontal_margin) * 2
            val imagesMargin = context.resources
                .getDimensionPixelSize(R.dimen.misavo_lovers_images_margin)
            // Three small cells and two gaps fill the width. With 1000 px available and 12 px
            // gaps, half = (1000 - 24) / 3 = 325 px after integer division. Double = 325 * 2 + 12
            // = 662 px: one large cell spans two small ones and the gap between them.
            val halfBlockSize = (availableWidth - imagesMargin * 2) / 3
            val doubleBlockSize = halfBlockSize * 2 + imagesMargin
            // getOrNull gives null for indices past the list's end, which hides that cell. Ids
            // after index 17 are never shown.
            ImageGridHolder.showImage(binding.iv1, imagesIds.getOrNull(0), size = doubleBlockSize)
            ImageGridHolder.showImage(binding.iv4, imagesIds.getOrNull(3), size = halfBlockSize)
            ImageGridHolder.showImage(binding.iv5, imagesIds.getOrNull(4), size = halfBlockSize)
            ImageGridHolder.showImage(binding.iv2, imagesIds.getOrNull(1), size = halfBlockSize)
            ImageGridHolder.showImage(binding.iv3, imagesIds.getOrNull(2), size = halfBlockSize)
            ImageGridHolder.showImage(binding.iv6, imagesIds.getOrNull(5), size = halfBlockSize)
            ImageGridHolder.showImage(binding.iv7, imagesIds.getOrNull(6), size = halfBlockSize)
            ImageGridHolder.showImage(binding.iv8, imagesIds.getOrNull(8), size = doubleBlockSize)
            ImageGridHolder.showImage(binding.iv9, imagesIds.getOrNull(7), size = halfBlockSize)

            ImageGridHolder.showImage(binding.iv11, imagesIds.getOrNull(10), size = halfBlockSize)
            ImageGridHolder.showImage(binding.iv12, imagesIds.getOrNull(11), size = halfBlockSize)
            ImageGridHolder.showImage(binding.iv13, imagesIds.getOrNull(12), size = halfBlockSize)
            ImageGridHolder.showImage(binding.iv10, imagesIds.getOrNull(9), size = doubleBlockSize)
            ImageGridHolder.showImage(binding.iv14, imagesIds.getOrNull(13), size = halfBlockSize)
            ImageGridHolder.showImage(binding.iv15, imagesIds.getOrNull(14), size = halfBlockSize)
            ImageGridHolder.showImage(binding.iv16, imagesIds.getOrNull(15), size = halfBlockSize)
            ImageGridHolder.showImage(binding.iv17, imagesIds.getOrNull(17), size = doubleBlockSize)
            ImageGridHolder.showImage(binding.iv18, imagesIds.getOrNull(16), size = halfBlockSize)
        }
        return screen
    }

    override fun bindView(view: View): ImageGridBinding = ImageGridBinding.bind(view)

    /**
     * Inflates without attaching, then adds the view to group itself, so it goes at the end of
     * group's children.
     */
    override fun inflate(inflater: LayoutInflater, group: ViewGroup): ImageGridBinding {
        val view = inflater.inflate(R.layout.h_b_misavo_lovers, group, false)
        group.addView(view)
        val binding = ImageGridBinding.bind(view)
        // Tags the root with this delegate's hash code, as MerchBlock and VideoBlock do too.
        binding.root.tag = hashCode()
        return binding
    }
}
