/*
 * Builds and binds a full-screen carousel component. Layout inflation yields a CarouselBinding,
 * and bindCarousel wraps it in a FullScreenCarouselItem and attaches the inner carousel's bound
 * view as a child. The visibility listener is exposed as the presenter. Release is forwarded to
 * the inner carousel, so this item owns its carousel's teardown.
 */
package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Item2
import app.screens2.Lifecycle
import app.ui.binding.CarouselBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity

class CarouselItem(
    private val visibilityListener: Lifecycle,
    private val carousel: CarouselItem2,
): ComponentFragment<CarouselBinding>(), ItemSection, Item2 {

    fun bindCarousel(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: CarouselBinding,
    ): FullScreenCarouselItem {
        // The child is bound to the binding's carousel sub-binding and added to the new view's
        // children before the view is returned.
        return FullScreenCarouselItem(this, activity, fragmentManager, binding).apply {
            children.add(
                carousel.bindTo(activity, fragmentManager, binding.carousel)
            )
        }
    }

    /**
     * The binding arrives untyped and is cast, so passing anything other than a CarouselBinding
     * throws ClassCastException.
     */
    fun createScreen(activity: HostActivity, fragmentManager: o_2?, binding: Any): BindingScreen<*> {
        return bindCarousel(activity, fragmentManager, binding as CarouselBinding)
    }

    override fun createComponentView(activity: HostActivity, fragmentManager: o_2?, binding: CarouselBinding): BoundComponentView<CarouselBinding> {
        return bindCarousel(activity, fragmentManager, binding as CarouselBinding)
    }

    override fun bindView(view: View): CarouselBinding {
        return CarouselBinding.bind(view)
    }

    override val layoutId: Int = R.layout.carousel_full_screen

    override val activityClass: Class<*> = BaseActivity::class.java

    override fun release() {
        carousel.release()
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): CarouselBinding {
        return inflateBinding(inflater, parent, true)
    }

    override val presenter: Lifecycle get() = visibilityListener

    override fun createBinding(inflater: LayoutInflater) = inflateBinding(inflater, null, false)

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        add: Boolean
    ): CarouselBinding {
        // The view is inflated with attachToRoot false so it is added at most once. inflate passes
        // add as true and the view is added here, while createBinding passes a null parent and
        // leaves the view detached.
        val view = layoutInflater.inflate(R.layout.carousel_full_screen, parent, false)
        if (add) parent!!.addView(view)
        return CarouselBinding.bind(view).apply {
            root.tag = this@CarouselItem.hashCode()
        }
    }
}
