/*
 * Drives a ViewPager of gallery images for a GalleryViewComponent, whose state supplies the
 * images, and reports the url of each selected page through onUrlSelected. GalleryPagerAdapter
 * builds one GalleryItemComponent fragment per image and passes it the url, subtitle, title and
 * this pager's instance id as arguments. The fragment later uses that id to look up the tap
 * callback in the shared galleryStates map, and destroy removes this pager's entry. Counters in
 * the companion give each pager and each adapter a distinct number.
 */
package app.product.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.product.ui.GalleryVC.State
import databinding.GalleryItemImageWithTextsBinding
import app.ui.binding.TabPagerBinding
import app.image.loadImage
import app.utils.setOnClick
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.utils.setTextOrHide

class GalleryPagerComponent(
    private val proxy: GalleryViewComponent,
    activity: HostActivity,
    fragment: Fragment?,
    binding: TabPagerBinding
) : BindingScreen<TabPagerBinding>(proxy, activity, fragment, binding) {

    /**
     * Key under which this pager's tap callback is stored in galleryStates and passed to item
     * fragments as GALL_KEY; it is taken from instanceCount in init.
     */
    val instanceId: Int

    init {
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Looks the image up in the state current at selection time; a null state or image
                // list reports nothing.
                val image = proxy.state?.images?.get(position)
                if (image != null) {
                    onUrlSelected?.invoke(image.url)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        instanceId = instanceCount++
    }

    /**
     * Read on every page selection, so it can be assigned after construction, as
     * GalleryViewComponent does.
     */
    var onUrlSelected: ((String?) -> Unit)? = null

    /**
     * Also drops this gallery's tap callback from galleryStates, which would keep the screen it
     * captures reachable.
     */
    override fun destroy() {
        galleryStates.remove(instanceId)
        super.destroy()
    }

    inner class GalleryPagerAdapter(
        fragmentManager: FragmentManager,
        val state: State?
    ) : FragmentPagerAdapter(fragmentManager) {

        private val generation = adapterCount++

        override fun getItem(i: Int): Fragment {
            return GalleryItemComponent().apply {
                // With a null state the fragment gets no arguments, so onCreateView sees a null
                // url, null texts and no callback.
                state?.let {
                    arguments = Bundle().apply {
                        this.putString("URL", it.images?.get(i)?.url)
                        this.putString("SUB_TITLE", it.images?.get(i)?.subTitle)
                        this.putString("TITLE", it.images?.get(i)?.title)
                        this.putInt("GALL_KEY", instanceId)
                    }
                }
            }
        }

        override fun getCount(): Int {
            return state?.images?.size ?: 0
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the pager drop and recreate its pages on notifyDataSetChanged
            // instead of keeping the ones it already has.
            return POSITION_NONE
        }

        // Ids differ per adapter, so pages of an earlier state are not found again by their tag.
        override fun getItemId(position: Int): Long {
            // For example, generation 2 and position 5 give (2 shl 32) or 5 = 8589934597: the high
            // half holds the generation and the low half the position.
            return (generation.toLong() shl 32) or position.toLong()
        }
    }

    class GalleryItemComponent : GalleryItemBase() {

        override fun createItemView(
            inflater: LayoutInflater,
            url: String?,
            subTitle: String?,
            title: String?,
            callback: (() -> Unit)?
        ): View {
            val binding = GalleryItemImageWithTextsBinding.inflate(inflater, null, false)

            url?.let { binding.ivImage.loadImage(it) }
            binding.ivImage.setOnClick(callback, true)
            binding.tvSubTitle.setTextOrHide(subTitle)
            binding.tvTitle.setTextOrHide(title)

            return binding.root
        }

    }

    abstract class GalleryItemBase : Fragment() {

        protected abstract fun createItemView(
            inflater: LayoutInflater,
            url: String?,
            subTitle: String?,
            title: String?,
            callback: (() -> Unit)?
        ): View

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val url = arguments?.getString("URL")
            val subTitle = arguments?.getString("SUB_TITLE")
            val title = arguments?.getString("TITLE")

            // A tap callback exists only when there is a url and galleryStates holds a non-null
            // entry for GALL_KEY; the callback then calls that entry with this url.
            val callback = url?.let { imageUrl ->
                arguments?.let { args ->
                    val key = args.getInt("GALL_KEY")
                    galleryStates[key]?.let { callback ->
                        { callback(imageUrl) }
                    }
                }
            }

            return createItemView(inflater, url, subTitle, title, callback)
        }
    }

    companion object {
        private var instanceCount = 0

        private var adapterCount = 0

        // Tap callbacks per gallery instance, looked up by the item fragments through "GALL_KEY".
        val galleryStates = mutableMapOf<Int, ((String) -> Unit)?>()
    }
}
