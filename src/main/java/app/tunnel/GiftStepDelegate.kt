/*
 * Shows a gift-step screen built from fields and texts passed to the constructor. The binding is
 * inflated from the step_gift layout. createComponentView then attaches each field to its view,
 * renders the HTML texts, applies the two visibility flags and wires the no-thanks handler.
 * openUrl and the image view share urlImageHolder, and a URL written there is loaded into the
 * image by the observer that createComponentView registers.
 */
package app.tunnel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.viewbinding.ViewBinding
import app.image.loadImage
import app.screens2.BoundComponentView
import app.screens2.BoxView
import app.screens2.ComponentFragment
import app.screens2.Lifecycle
import app.screens2.LoaderSection
import app.ui.ButtonField
import app.ui.ComboChoiceField
import app.utils.setOnClick
import app.utils.setVisible
import components.ActionBarComponent
import lifecycle.state.LiveDataProperty
import app.screens2.HostActivity
import app.ui.binding.ProductsScreenBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity

class GiftStepDelegate(
    private val visibilityListener: Lifecycle,
    private val actionBar: ActionBarComponent,
    private val combo: ComboChoiceField,
    private val loader: LoaderSection,
    private val products: BoxView,
    private val validateButton: ButtonField,
    private val description: String,
    private val secondaryText: String?,
    private val onTapNoThanks: (() -> Unit)?,
    private val comboVisible: Boolean,
    private val noThanksVisible: Boolean,
    private val subtitle: String,
    private val title: String
) : ComponentFragment<ProductsScreenBinding>(), ReceiptNavigator {

    override val layoutRes: Int = R.layout.step_gift
    /**
     * Holds the last URL passed to openUrl. It starts as null, so no image loads until a URL
     * arrives.
     */
    private val urlImageHolder = LiveDataProperty<String?>(null)

    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    override fun inflate(inflater: LayoutInflater, root: ViewGroup): ProductsScreenBinding {
        // Adds the new view to root itself through inflateBinding.
        return inflateBinding(inflater, root, true)
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return inflateBinding(inflater, null, false)
    }

    override fun bindView(view: View): ProductsScreenBinding {
        return ProductsScreenBinding.bind(view)
    }

    /**
     * The layout is inflated with attachToRoot false, so it gets layout parameters from parent
     * while the inflated root itself is returned. It is added by hand only when attachToRoot is
     * true and parent is non-null.
     */
    fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ProductsScreenBinding {
        val view = inflater.inflate(R.layout.step_gift, parent, false)
        if (attachToRoot) {
            parent?.addView(view)
        }
        val binding = ProductsScreenBinding.bind(view)
        binding.root.tag = this.hashCode()
        return binding
    }

    /**
     * The lifecycle received as visibilityListener also serves as the presenter.
     */
    override val presenter: Lifecycle
        get() = visibilityListener

    override fun openUrl(url: String?) {
        urlImageHolder.setValue(url)
    }

    fun checkFields() {
        actionBar
        combo
        loader
        products
        validateButton
    }

    override fun createComponentView(
        activity: HostActivity,
        loader: androidx.fragment.app.o_2?,
        binding: ProductsScreenBinding
    ): BoundComponentView<ProductsScreenBinding> {
        val view = object : BoundComponentView<ProductsScreenBinding>(this@GiftStepDelegate, activity, loader, binding) {
            override val componentHost: ComponentFragment<*> get() = this@GiftStepDelegate
        }
        // Each field is attached to its own binding view and kept in view.children.
        view.children.add(actionBar.attach(activity, loader, binding.actionBar))
        // The combo is bound to comboView through its own bindView before attaching, unlike the
        // other fields.
        view.children.add(combo.attach(activity, loader, combo.bindView(binding.comboView)))
        // The parameter named loader shadows the LoaderSection field, so the field is reached
        // through this while the parameter is passed on.
        view.children.add(this.loader.attach(activity, loader, binding.loader.root))
        view.children.add(products.attach(activity, loader, binding.products))
        view.children.add(validateButton.attach(activity, loader, binding.validateButton))
        // Description, mention and subtitle are parsed as HTML in legacy mode, so markup in these
        // strings shows as styled text.
        val descText = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.descriptionText.setText(descText)
        // A null secondary text renders as an empty mention.
        val mentionText = HtmlCompat.fromHtml(secondaryText ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.mentionText.setText(mentionText)
        binding.noThanksText.setOnClick(onTapNoThanks, true, 500L)
        binding.comboView.setVisible(comboVisible)
        binding.noThanksText.setVisible(noThanksVisible)
        val subtitleText = HtmlCompat.fromHtml(subtitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.subTitleText.setText(subtitleText)
        // The title is the action bar's.
        actionBar.title = title
        // The image reloads each time openUrl sets a value; null leaves the last image.
        view.observe(urlImageHolder) {
            val imageView = (view.binding as ProductsScreenBinding).image
            it?.let { url -> imageView.loadImage(url) }
        }
        return view
    }
}
