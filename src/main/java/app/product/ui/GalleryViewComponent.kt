package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.octobre.android.R
import app.product.ui.GalleryVC.State
import app.ui.binding.TabPagerBinding
import lifecycle.state.LiveDataProperty
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate

class GalleryViewComponent(
    private val onUrlSelected: ((String?) -> Unit)? = null,
    state: GalleryVC.State? = null
) : ItemDelegate<TabPagerBinding>(), GalleryVC {

    /**
     * Held in a LiveDataProperty, so each assignment to state re-runs the observer in createView.
     */
    private val _state = LiveDataProperty(state)

    override var state: GalleryVC.State? by _state

    override val layoutId: Int = R.layout.gallery

    override fun createPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: TabPagerBinding
    ): BindingScreen<*> {
        return GalleryPagerComponent(this, activity, fragment, binding).also { viewModel ->
            viewModel.onUrlSelected = onUrlSelected
            // On each state: the tap callback is registered under this instance's id first, then a
            // fresh adapter is built, because the adapter keeps the state it was given.
            viewModel.observe(this._state) { state ->
                GalleryPagerComponent.galleryStates.put(viewModel.instanceId, state?.onTap)
                viewModel.binding.apply {
                    vp.adapter = viewModel.GalleryPagerAdapter(viewModel.getFragmentManager(), state)
                    // The tabs are rebound to the new adapter so their count follows the images.
                    tablayout.setupWithViewPager(vp)
                    vp.adapter?.notifyDataSetChanged()

                    state?.let {
                        state.initialySelectedImage?.let { selectedImage ->
                            state.images?.let { images ->
                                val selectedIndex = images.map { it.url }.indexOf(selectedImage)
                                vp.currentItem = selectedIndex
                            }
                        }
                    }
                }
            }
        }
    }

    override fun bindView(view: View): TabPagerBinding {
        return TabPagerBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): TabPagerBinding {
        val binding = TabPagerBinding.inflate(inflater, group, true)
        binding.root.tag = hashCode()
        return binding
    }

    /** A gallery showing [state] whose swipes go to [onUrlSelected] (the view factory's form). */
    constructor(state: GalleryVC.State?, onUrlSelected: ((String?) -> Unit)?) : this(onUrlSelected, state)

    companion object {
        /** A gallery content: [images], the url selected first ([query]) and the tap on an image ([onChange]). */
        fun GalleryState(images: List<GalleryVC.GalleryImage>, query: String?, onChange: ((String) -> Unit)?): GalleryVC.State =
            GalleryVC.State(images, query, onChange)

        /** The gallery's images, under the names the retail block uses. */
        val GalleryImage = GalleryImages
    }

    /** Builds the gallery's images under the names the retail block uses. */
    object GalleryImages {
        /** An image ([image] url) with its caption ([text]) and title ([imageTitle]). */
        fun ImageWithText(image: String?, text: String?, imageTitle: String?): GalleryVC.GalleryImage =
            GalleryVC.GalleryImage.ImageWithText(image, text, imageTitle)
    }
}
