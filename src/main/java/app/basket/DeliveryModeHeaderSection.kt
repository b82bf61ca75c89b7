/*
 * Header row showing an optional icon next to a span-styled title. Titles arrive through showItems
 * and are stored in a LiveDataProperty. The presenter built in createPresenter observes that
 * property and writes each list into tvType through TitleListUpdater. Font requests go the other
 * way: addFontCallback emits a request on an EventFlow, and the presenter answers it through
 * FontResultDispatcher.
 */
package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.octobre.android.R
import app.richtext.DrawableRes
import app.richtext.SKSpan
import app.richtext.SKSpan.TypefaceSpec as SpanFont
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.utils.setVisible
import app.ui.binding.TypeIconBinding
import lifecycle.state.LiveDataProperty
import lifecycle.state.EventFlow

class DeliveryModeHeaderSection(
    private val dataSource: DrawableRes?,
) : ItemDelegate<TypeIconBinding>(), CouponScreen {
    /**
     * Starts as an empty list, so the title shows no spans until showItems is first called.
     */
    private val titleState = LiveDataProperty<List<SKSpan>>(emptyList())
    private var title by titleState
    override val layoutRes: Int = R.layout.delivery_mode_header

    override fun createPresenter(
        context: HostActivity,
        keyboardManager: Fragment?,
        binding: TypeIconBinding,
    ): BindingScreen<TypeIconBinding> {
        val itemHolder2 = object : BindingScreen<TypeIconBinding>(this@DeliveryModeHeaderSection, context, keyboardManager, binding) {}
        // A null icon hides the image.
        binding.icon.setVisible(dataSource != null)
        dataSource?.let { binding.icon.setImageResource(it.resId) }
        itemHolder2.observe(titleState, TitleListUpdater(itemHolder2))
        itemHolder2.observeState(fontCallback, FontResultDispatcher(itemHolder2))
        return itemHolder2
    }

    override fun bindView(rootView: View): TypeIconBinding = TypeIconBinding.bind(rootView)
    override fun inflate(inflater: LayoutInflater, root: ViewGroup): TypeIconBinding {
        val view = inflater.inflate(R.layout.delivery_mode_header, root, false)
        root.addView(view)
        return TypeIconBinding.bind(view)
            .apply { this.rootView.tag = this@DeliveryModeHeaderSection.hashCode() }
    }

    override fun showItems(title: java.util.ArrayList<*>) {
        @Suppress("UNCHECKED_CAST")
        this.title = title as List<SKSpan>
    }

    /**
     * Flow permettant d'ajouter le callback de la police
     */
    private val fontCallback = EventFlow<GetNBArticleFontData>(false)

    /**
     * Permet d'ajouter le callback de la police
     */
    fun addFontCallback(onResult: (SpanFont) -> Unit) {
        // Each call emits one request, and the presenter observing fontCallback answers it by
        // calling onResult.
        fontCallback.emit(GetNBArticleFontData(onResult))
    }

    /**
     * Wraps the callback so it can travel through the EventFlow as a single event value.
     */
    data class GetNBArticleFontData(val onResult: (SpanFont) -> Unit)
}
