package components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Item2
import app.screens2.Lifecycle
import app.ui.binding.CarouselBinding
import com.octobre.android.R

/**
 * Full-screen carousel (layout carousel_full_screen) around one [CarouselComponent].
 */
class CarouselScreen(
    private val visibilityListener: Lifecycle,
    private val carousel: CarouselComponent
) : ComponentFragment<CarouselBinding>(), Item2 {

    override val layoutId: Int? get() = R.layout.carousel_full_screen

    override val presenter: Lifecycle get() = visibilityListener

    override fun bindView(view: View): CarouselBinding = CarouselBinding.bind(view)

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding = inflateBinding(layoutInflater, null)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): CarouselBinding = inflateBinding(inflater, parent)

    private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): CarouselBinding {
        val view = inflater.inflate(R.layout.carousel_full_screen, parent, false)
        parent?.addView(view)
        return CarouselBinding.bind(view).apply { root.tag = this@CarouselScreen.hashCode() }
    }

    override fun createComponentView(activity: HostActivity, container: Fragment?, binding: CarouselBinding): BoundComponentView<CarouselBinding> {
        val view = object : BoundComponentView<CarouselBinding>(this@CarouselScreen, activity, container, binding) {
            override val componentHost: ComponentFragment<*> get() = this@CarouselScreen
        }
        view.children.add(carousel.attach(activity, container, binding.carousel))
        return view
    }

    override fun release() {
        carousel.refresh()
        super.release()
    }
}
