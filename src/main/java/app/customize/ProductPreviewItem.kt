/*
 * Provides a product preview row whose color, position and text can be set from outside. Each of
 * these properties is backed by a LiveDataProperty that starts as null. createPresenter loads the
 * image into the bound view and makes the screen observe the three live values, so later
 * assignments reach the view through the updater objects.
 */
package app.customize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.image.loadImage
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.PreviewGuidelineBinding
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

class ProductPreviewItem(
    private val imageUrl: String,
) : ItemDelegate<Any>(), CustomizeProductPreviewVC {
    override val layoutId = R.layout.customize_product_preview

    private val onColorSelected = LiveDataProperty<CustomizeView.Color?>(null)

    private val onPositionSelected = LiveDataProperty<CustomizeView.Position?>(null)

    private val onText = LiveDataProperty<String?>(null)

    /**
     * Assigning any of these writes to the backing LiveDataProperty, and the observers registered
     * in createPresenter respond to that change.
     */
    override var color: CustomizeView.Color? by onColorSelected
    override var position: CustomizeView.Position? by onPositionSelected
    override var text: String? by onText

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: Any): BindingScreen<*> {
        val items = binding as PreviewGuidelineBinding

        return ProductPreviewScreen(this, activity, fragment, items).apply {
            // The image is loaded each time a presenter is created, using the imageUrl fixed at
            // construction.
            items.ivImage.loadImage(imageUrl)

            observe(onColorSelected, ColorTextUpdater(this))
            observe(onPositionSelected, PositionPoster(this))
            observe(onText, TitleUpdater(this))
        }
    }

    override fun bindView(view: View): Any {
        return PreviewGuidelineBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, root: ViewGroup): Any {
        val widget = inflater.inflate(layoutId, root, false)
        root.addView(widget)
        return PreviewGuidelineBinding.bind(widget).apply {
            this.root.tag = this@ProductPreviewItem.hashCode()
        }
    }
}
