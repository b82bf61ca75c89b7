/*
 * Landing-page header showing an image, a title and text run through parseHtml. Links inside the
 * text are routed to the onClickLink callback.
 */
package catalog.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.image.loadImage
import app.image.parseHtml
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ImageTextBinding2
import app.ui.text.LinkClickMovementMethod
import app.utils.setTextOrHide
import com.octobre.android.R

class LandingHeaderRow(
    override val text: String,
    override val imageUrl: String,
    override val onClickLink: (String) -> Boolean,
    override val title: String
) : ItemDelegate<ImageTextBinding2>(), HeaderRow {

    override val layoutId: Int = R.layout.landing_header

    override fun createPresenter(activity: HostActivity, fragmentManager: o_2?, binding: ImageTextBinding2): BindingScreen<*> {
        val holder = LandingHeaderScreen(this, activity, fragmentManager, binding)

        // The text goes through parseHtml before it is handed to setTextOrHide.
        binding.tvText.setTextOrHide(parseHtml(text))

        // Load the image
        binding.iv.loadImage(imageUrl)

        // Installing LinkClickMovementMethod makes links in the text clickable. Each link's string
        // goes to onClickLink, whose Boolean result is handed back to the movement method.
        binding.tvText.movementMethod = LinkClickMovementMethod().apply {
            onLinkClick = onClickLink
        }
        // The title is assigned directly rather than through setTextOrHide, unlike the text above.
        binding.tvTitle.text = title
        return holder
    }

    override fun bindView(view: View) = ImageTextBinding2.bind(view)
    /**
     * Inflates without attaching, then adds the view to the group explicitly.
     */
    override fun inflate(
        inflater: LayoutInflater,
        group: ViewGroup
    ) = inflater.inflate(R.layout.landing_header, group, false).let { view ->
        group.addView(view)
        ImageTextBinding2.bind(view).also {
            // Tags the root with this row's hashCode.
            it.root.tag = this.hashCode()
        }
    }


}
