/*
 * Shows one article image in a step summary. inflate builds the layout and attaches it to the
 * parent. createPresenter wraps the binding in a ReturnRowHolder with no children and loads
 * imageUrl into ivImage when the presenter is created.
 */
package app.delivery2

import returns.ReturnRowHolder
import app.screens2.BindingScreen
import app.image.loadImage
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.o_2
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ImageBinding
import com.octobre.android.R

class StepSummaryImageItem(val imageUrl: String?) : ItemDelegate<ImageBinding>(), DeliveryMapState {
    override val layoutId: Int? = R.layout.step_summary_article_image

    override fun bindView(view: View): ImageBinding = ImageBinding.bind(view)

    /**
     * With attach set to false, inflate returns the layout root that ImageBinding.bind expects;
     * the view is then added to parent by hand.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ImageBinding {
        val view = inflater.inflate(R.layout.step_summary_article_image, parent, false)
        parent.addView(view)
        val binding = ImageBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun createPresenter(activity: HostActivity, fragments: o_2?, binding: ImageBinding)
            : BindingScreen<*> = ReturnRowHolder(this, activity, fragments, binding).apply {
        // A null imageUrl leaves the image empty.
        imageUrl?.let { binding.ivImage.loadImage(it) }
    }
}
