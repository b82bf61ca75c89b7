/*
 * Renders a catalog image row and turns link, toast and clipboard requests into events. Callers
 * use openUrl, showToast or copyToClipboard, and each emits onto its own EventFlow.
 * createPresenter binds the image, texts and click listener, then subscribes one handler per flow.
 * Each handler forwards the event to the CatalogImageViewHolder, which carries out the device
 * action through DeviceActions.
 */
package catalog.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.image.loadImage
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ItemImageBinding
import catalog.ui.setSafeOnClickListener
import app.utils.setTextOrHide
import com.octobre.android.R
import lifecycle.state.EventFlow

/**
 * CatalogImageRow is a single image row
 */
class CatalogImageRow(
    val imageUrl: String,
    val onClick: (() -> Unit)?,
    val subtitle: String?,
    val title: String?) : ItemDelegate<ItemImageBinding>(),
    CatalogImageView {

    /**
     * There is one flow per request kind, and createPresenter attaches the matching handler to
     * each.
     */
    val copyClicks = EventFlow<CopyToClipBoardData>(false)
    val linkClicks = EventFlow<OpenExternalNavigatorData>(false)
    val toastEvents = EventFlow<ToastData>(false)
    override val layoutId: Int = R.layout.catalog_image_item

    data class CopyToClipBoardData(
        val label: String?,
        val content: String,
        val onDone: (() -> Unit)?
    )

    data class OpenExternalNavigatorData(val url: String)
    data class ToastData(val message: String, val long: Boolean)

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ItemImageBinding
    ): BindingScreen<*> {
        val holder = CatalogImageViewHolder(this, activity, fragmentManager, binding)

        binding.ivImage.loadImage(imageUrl)
        /**
         * onClick is null when the image has no link (see CatalogImageModel), and the null is
         * passed through as-is.
         */
        binding.root.setSafeOnClickListener(onClick, true, 500L)
        binding.tvSubitle.setTextOrHide(subtitle)
        binding.tvTitle.setTextOrHide(title)

        /**
         * Subscriptions are made on the new holder, so each presenter created for this row gets
         * its own handlers.
         */
        holder.observeState(copyClicks, CopyToClipboardHandler(holder))
        holder.observeState(linkClicks, OpenExternalLinkHandler(holder))
        holder.observeState(toastEvents, ToastHandler(holder))
        return holder
    }

    override fun bindView(view: View) = ItemImageBinding.bind(view)
    /**
     * Inflates without attaching, adds the view to the group explicitly, then binds it.
     */
    override fun inflate(
        inflater: LayoutInflater,
        group: ViewGroup
    ) = inflater.inflate(R.layout.catalog_image_item, group, false).let { view ->
        group.addView(view)
        ItemImageBinding.bind(view).also {
            // Tags the root with this row's hashCode.
            it.root.tag = this.hashCode()
        }
    }

    override fun openUrl(url: String) {
        // Navigation action to open URL
        linkClicks.emit(OpenExternalNavigatorData(url))
    }

    override fun showToast(message: String, long: Boolean) {
        toastEvents.emit(ToastData(message, long))
    }

    /**
     * The onDone callback travels inside the event data to the holder unchanged.
     */
    override fun copyToClipboard(label: String?, content: String, onDone: (() -> Unit)?) {
        copyClicks.emit(CopyToClipBoardData(label, content, onDone))
    }
}
