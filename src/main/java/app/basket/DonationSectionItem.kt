/*
 * List item delegate for a donation section. Its presenter attaches the combo choice field, loads
 * the optional image, wires the add and header taps, and renders the HTML text and the title.
 * Loading state lives in expandedState: setLoading writes it, isLoading reads it, and the
 * presenter observes it through DonationToggleHandler. onRetry emits on clickTrigger, which the
 * presenter forwards to NotifyClickListener.
 */
package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import app.image.loadImage
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.ComboChoiceField
import app.ui.binding.DonationBinding
import app.views.setOnTap
import com.octobre.android.R
import lifecycle.state.EventFlow
import lifecycle.state.LiveDataProperty

class DonationSectionItem(
    private val products: ComboChoiceField,
    private val imageUrl: String?,
    val onTapAdd: (() -> Unit)?,
    val onTapHeader: (() -> Unit)?,
    private val rtfText: String?,
    private val text: String?,
) : ItemDelegate<DonationBinding>(), LoadingScreen {
    override val layoutRes: Int get() = R.layout.donation_section
    /**
     * Starts false, and the expanded property delegates to it, so expanded and the observed state
     * never diverge.
     */
    private val expandedState = LiveDataProperty(false)
    private var expanded by expandedState
    val clickTrigger = EventFlow<Unit>(false)

    override fun setLoading(isLoading: Boolean) {
        this.expanded = isLoading
    }

    override fun onRetry() {
        clickTrigger.emit(Unit)
    }

    override fun isLoading(): Boolean {
        return expanded
    }

    override fun createPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: DonationBinding
    ): BindingScreen<DonationBinding> {
        return object : BindingScreen<DonationBinding>(this@DonationSectionItem, activity, fragment, binding) {}.apply {
            // The child screen returned by products.attach is added to children, which ties it to
            // this presenter.
            children += products.attach(activity, fragment, products.bindView(binding.products))
            imageUrl?.let { binding.ivImage.loadImage(it) }
            setOnTap(binding.btnAdd, onTapAdd, true, 500L)
            setOnTap(binding.boxHeader, onTapHeader, true, 500L)
            // The rich text arrives as HTML.
            binding.tvText.setText(HtmlCompat.fromHtml(rtfText ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
            // A null title is passed through to setText as is.
            binding.tvTitle.setText(text)

            observe(expandedState, DonationToggleHandler(this))
            observeState(clickTrigger, NotifyClickListener(this))
        }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): DonationBinding {
        val inflate = inflater.inflate(layoutRes, parent, false)
        // Inflated with attachToRoot false and then added explicitly, so the returned binding's
        // root is already inside parent.
        parent.addView(inflate)
        val binding = DonationBinding.bind(inflate)
        // The root is tagged with this delegate's hashCode, linking the view to the item that
        // created it.
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): DonationBinding {
        // Binds an existing view only; unlike inflate, it neither adds the view to a parent nor
        // tags it.
        return DonationBinding.bind(view)
    }
}
