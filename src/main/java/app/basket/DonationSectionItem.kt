package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.account.LabelViewHolder
import app.image.loadImage
import app.image.toRichText
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.ComboChoiceField
import app.ui.binding.DonationBinding
import app.views.setOnTap
import com.octobre.android.R
import lifecycle.state.EventFlow
import lifecycle.state.LiveDataProperty

/**
 * Donation row whose single expanded flag is also the loading state reported through
 * LoadingScreen.
 */
internal class DonationSectionItem(
    private val products: ComboChoiceField,
    private val imageUrl: String?,
    val onTapAdd: () -> Unit,
    val onTapHeader: () -> Unit,
    private val rtfText: String?,
    private val text: String?,
) : ItemDelegate(), LoadingScreen {
    override val layoutRes get() = R.layout.donation_section
    private val expandedState = LiveDataProperty(false)
    private var expanded by expandedState
    val clickTrigger = EventFlow<Unit>(false)

    /**
     * Loading and expanded share one property, so setLoading drives the observed toggle.
     */
    override fun setLoading(isLoading: Boolean) {
        this.expanded = isLoading
    }

    /**
     * Retry emits a click event, which the bound holder passes to handleTap.
     */
    override fun onRetry() {
        clickTrigger.emit(Unit)
    }

    override fun isLoading(): Boolean {
        return expanded
    }

    override fun bind(
        activity: HostActivity,
        fragment: o_2,
        binding: Any
    ): BindingScreen<DonationBinding> {
        // Unchecked cast: any binding other than DonationBinding throws ClassCastException.
        binding as DonationBinding
        return LabelViewHolder(this, activity, fragment, binding).apply {
            children += products.createChildScreen(activity, fragment, binding.products)
            binding.ivImage.loadImage(imageUrl)
            setOnTap(binding.btnAdd, onTapAdd, true, 500L)
            setOnTap(binding.boxHeader, onTapHeader, true, 500L)
            binding.tvText.setText(toRichText(rtfText))
            binding.tvTitle.setText(text)

            observe(expandedState, DonationToggleHandler(this))
            observeState(clickTrigger, NotifyClickListener(this))
        }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any {
        // The view is inflated unattached and then added by hand, so the binding wraps the view
        // that was added.
        val inflate = inflater.inflate(layoutRes, parent, false)
        parent.addView(inflate)
        val binding = DonationBinding.bind(inflate)
        // The root is tagged with this delegate's hash code.
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindingFromView(view: View): Any {
        return DonationBinding.bind(view)
    }
}
