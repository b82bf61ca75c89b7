package app.tunnel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.image.HtmlUtils
import app.image.ImageUtils
import app.screens2.HostActivity
import app.ui.binding.ProductsScreenBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity

/**
 * Gift step screen. Texts, visibility flags and fields are fixed at construction and applied in
 * bindView.
 */
class GiftStepDelegate(
    private val visibilityListener: ScreenState,
    private val actionBar: ConfigurableStateSource,
    private val combo: ComboChoiceField,
    private val loader: LoaderSection,
    private val products: BoxView,
    private val validateButton: ButtonField,
    private val description: String,
    private val secondaryText: String?,
    private val onTapNoThanks: () -> Unit,
    private val comboVisible: Boolean,
    private val noThanksVisible: Boolean,
    private val subtitle: String,
    private val title: String
) : ComponentFragment(), ReceiptNavigator {

    override val layoutRes: Int = R.layout.step_gift
    /**
     * Holds the last URL passed to openUrl. bindView observes it to load the image into iv.
     */
    private val urlImageHolder = LiveDataProperty<String?>(null)

    override fun getActivityClass(): Class<*> {
        return BaseActivity::class.java
    }

    override fun inflateAttached(inflater: LayoutInflater, root: ViewGroup): ProductsScreenBinding {
        return inflateBinding(inflater, root, true)
    }

    override fun createBinding(inflater: LayoutInflater): ProductsScreenBinding {
        return inflateBinding(inflater, null, false)
    }

    override fun bindFromView(view: View): ProductsScreenBinding {
        return ProductsScreenBinding.bind(view)
    }

    fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ProductsScreenBinding {
        // Always inflates without attaching. The view is added to the parent by hand only when
        // attachToRoot is true, so a null parent leaves it unattached.
        val view = inflater.inflate(R.layout.step_gift, parent, false)
        if (attachToRoot) {
            parent?.addView(view)
        }
        val binding = ProductsScreenBinding.bind(view)
        binding.root.tag = this.hashCode()
        return binding
    }

    override fun getPresenter(): ScreenState {
        return visibilityListener
    }

    override fun openUrl(url: String?) {
        urlImageHolder.setValue(url)
    }

    override fun checkFields() {
        // Only reads each field; no check is made and nothing is returned.
        actionBar
        combo
        loader
        products
        validateButton
    }

    override fun bindView(
        activity: HostActivity,
        loader: androidx.fragment.app.o_2?,
        binding: ProductsScreenBinding
    ): ComponentView {
        val view = ComponentView(this, activity, loader, binding)
        // Each field is attached to its own binding view and kept in view.items.
        view.items.add(actionBar.attach(activity, loader, binding.actionBar))
        view.items.add(combo.attach(activity, loader, binding.combo))
        // The loader parameter shadows the field, so this.loader is the LoaderSection being
        // attached.
        view.items.add(this.loader.attach(activity, loader, binding.loader.root))
        view.items.add(products.attach(activity, loader, binding.products))
        view.items.add(validateButton.attach(activity, loader, binding.validateButton))
        val descText = HtmlUtils.toSpanned(description)
        binding.descriptionText.setText(descText)
        val mentionText = HtmlUtils.toSpanned(secondaryText)
        binding.mentionText.setText(mentionText)
        ClickUtils.onClick(binding.tvNoThanks, onTapNoThanks, true, 500L)
        ClickUtils.setVisible(binding.combo, comboVisible)
        ClickUtils.setVisible(binding.tvNoThanks, noThanksVisible)
        val subtitleText = HtmlUtils.toSpanned(subtitle)
        binding.subTitleText.setText(subtitleText)
        view.setTitle(title)
        // The image reloads each time openUrl sets a value, including null.
        view.observe(urlImageHolder) {
            val imageView = (view.binding as ProductsScreenBinding).iv
            ImageUtils.loadImage(imageView, it)
        }
        return view
    }
}
