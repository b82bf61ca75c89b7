package app.product.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.TabPagerBinding
import com.octobre.android.R
import components.Gallery
import components.GalleryState

/**
 * Image gallery with tabs (layout gallery) whose content is a [GalleryState]; the pages are shown
 * by a [GalleryViewComponent], which receives every new state. onUrlSelected receives the url of
 * the page the user swipes to.
 */
class GalleryComponent(
    state: GalleryState?,
    onUrlSelected: ((String?) -> Unit)?
) : ItemDelegate<TabPagerBinding>(), Gallery {

    private val pages = GalleryViewComponent(onUrlSelected, state?.toState())

    override var state: GalleryState? = state
        set(value) {
            field = value
            pages.state = value?.toState()
        }

    override val layoutId: Int = R.layout.gallery

    override fun bindView(view: View): TabPagerBinding = TabPagerBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: TabPagerBinding): BindingScreen<*> =
        pages.attach(activity, fragment, binding)

    /** The gallery's images, under the names the retail block uses. */
    object GalleryImage {
        /** An image ([image] url) with its caption ([text]) and title ([imageTitle]). */
        fun ImageWithText(image: String?, text: String?, imageTitle: String?): GalleryVC.GalleryImage =
            GalleryVC.GalleryImage.ImageWithText(image, text, imageTitle)
    }

    companion object {
        /** A gallery content: [images], the url selected first ([query]) and the tap on an image ([onChange]). */
        fun GalleryState(images: List<GalleryVC.GalleryImage>, query: String?, onChange: ((String) -> Unit)?): GalleryState =
            components.GalleryState(images, query, onChange)
    }
}

/** Shows [state] in the gallery. */
fun GalleryComponent.setState(state: GalleryState?) {
    this.state = state
}
