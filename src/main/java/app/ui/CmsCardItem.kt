package app.ui

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import app.image.loadImage
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.utils.setOnClick
import app.utils.setTextOrHide
import app.utils.setVisible
import com.octobre.android.R
import device.actions.ActivityActionsImpl

/**
 * A CMS card: picture, title, subtitle, description and caption (each hidden when null), and its
 * button. Tapping the card opens [link] in the browser; [highlighted] picks the dark palette.
 */
class CmsCardItem(
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val caption: String?,
    val imageUrl: String?,
    val link: String?,
    val cta: ButtonField,
    val highlighted: Boolean
) : ItemDelegate<View>() {

    override val layoutId: Int get() = R.layout.fw_cms_card

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: View): BindingScreen<*> {
        val screen = object : BindingScreen<View>(this@CmsCardItem, activity, fragment, binding) {}
        screen.children.add(cta.attach(activity, fragment, ViewCompat.requireViewById<Button>(binding, R.id.cta)))

        val background = if (highlighted) R.color.retail_dark_background else R.color.retail_light_background
        val text = ContextCompat.getColor(screen.context, if (highlighted) R.color.retail_dark_text else R.color.retail_light_text)
        binding.setBackgroundColor(ContextCompat.getColor(screen.context, background))

        val image = ViewCompat.requireViewById<ImageView>(binding, R.id.ivImage)
        image.setVisible(imageUrl != null)
        imageUrl?.let { image.loadImage(it) }
        listOf(R.id.tvTitle to title, R.id.tvSubTitle to subtitle, R.id.tvDescription to description, R.id.tvCaption to caption)
            .forEach { (id, value) ->
                ViewCompat.requireViewById<TextView>(binding, id).apply {
                    setTextColor(text)
                    setTextOrHide(value)
                }
            }
        link?.let { url -> binding.setOnClick({ ActivityActionsImpl(activity, fragment, binding).openBrowser(url) }) }
        return screen
    }
}
