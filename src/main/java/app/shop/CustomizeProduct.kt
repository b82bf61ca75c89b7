/*
 * Drives the customization screen, either for a variant about to be added to the cart or for an
 * existing cart item. Kotlin runs the property initializers and init blocks in declaration order,
 * so the selectors are built first. The row list is then assembled, and a saved selection is
 * restored or defaults are chosen. Selector callbacks push position, color and message changes
 * into the preview, and message edits switch the confirm button on or off. Confirming, closing and
 * skipping a new variant report to the variant repository through withVariant, which gets the
 * variant directly or looks it up asynchronously, depending on the mode.
 */
package app.shop

import app.ui.Ui
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.Customization
import com.misavo.models.shop.CustomizationSelection
import com.misavo.models.shop.Item
import com.misavo.models.shop.Variant
import app.customize.CustomizeColorsState as ColorSelector
import customize.CustomizeActions
import customize.MessageInput
import app.customize.PositionItem
import customize.PositionSelector
import customize.PreviewView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import repository.VariantRepository
import app.wishlist.WishListRow as CustomizeHeader
import ui.BasePanel
import ui.Component
import app.screens2.ItemsState
import ui.Panel
import app.screens2.ProgressPanel

class CustomizeProduct(
    private val state: CustomizeMode,
    val customization: Customization,
    internal val onFinished: (() -> Unit)?,
) : BaseCustomizeViewModel() {
    /**
     * Holds the rows shown on the panel; they are filled once, in the last init block.
     */
    internal val uiState = ItemsState()
    internal val eventFlow = ProgressPanel()

    /**
     * Shared by the back button and the header row: it reports the close for the current variant,
     * then closes with no result.
     */
    private val onClose: () -> Unit = {
        withVariant(CloseVariantAction(this))
        close(null)
    }

    val stateFlow = Ui.panels.customizePanel(this, uiState.flow, eventFlow.flow)

    /**
     * The preview exists only when the customization has an image, so every preview update below
     * uses safe calls.
     */
    val textInput = customization.image?.let { PositionItem(it) }

    val actions: CustomizeActions

    init {
        // A new variant is added without customization, whereas a cart item is handed to the
        // cart-item path inside a coroutine.
        val continueAction: () -> Unit = when (state) {
            is CustomizeMode.VariantMode -> {
                { continueAddingArticleWithoutCustomization(state.item, state.variant, state.isEditing) }
            }
            is CustomizeMode.CartItemMode -> {
                { launch { continueCartItemWithoutCustomization(state.cartItem) } }
            }
        }
        val confirmAction: () -> Unit = when (state) {
            is CustomizeMode.VariantMode -> {
                {
                    // The confirmation is reported before the message check runs, so it is sent
                    // even when the error branch is taken.
                    withVariant(SelectVariantAction(this))
                    // A mandatory customization needs at least one non-blank message
                    if (!customization.optional && optionSelector?.messages()?.any { !it.isNullOrBlank() } != true) {
                        showError(Exception("Empty Message on non optionnal Customization"), Ui.texts.emptyMessage())
                    } else {
                        launch { addCustomizedArticle(state.item, state.variant, state.isEditing) }
                    }
                }
            }
            is CustomizeMode.CartItemMode -> {
                {
                    // Cart items skip the message check and go straight to saving the
                    // customization.
                    withVariant(CartItemVariantAction(this))
                    launch { saveCartItemCustomization(state.cartItem) }
                }
            }
        }
        actions = CustomizeActions(customization, state, continueAction, confirmAction)
    }

    val onTextChange: () -> Unit = {
        // Confirm stays enabled only while every message field is valid
        actions.confirmButton.setActive(optionSelector?.fields?.any { !it.isValid } != true)
        textInput?.view?.setText(optionSelector?.messages()?.joinToString("\n"))
    }

    init {
        (stateFlow as BasePanel).setOnBackPressed(onClose)
    }

    /**
     * Shown only when there is a choice; with a single position, the init block below still
     * applies that position to the preview.
     */
    internal val positionSelector =
        if (customization.positions.size > 1) {
            PositionSelector(customization.positions) { position ->
                Logger.debug("------ set Position: $position")
                textInput?.setPosition(position)
            }
        } else null
    internal val optionSelector =
        if (customization.rows.isNotEmpty()) {
            MessageInput(
                customization,
                1 + positionSelector.let { if (it == null) 0 else 1 },
                onTextChange,
                state.selection?.message,
            )
        } else null
    internal val colorSelector =
        if (customization.colors.isNotEmpty()) {
            // Same counting: with both a position selector and message rows present, this passes
            // 3, and with neither it passes 1.
            ColorSelector(1 + positionSelector.let { if (it == null) 0 else 1 } + optionSelector.let { if (it == null) 0 else 1 }, customization.colors) { color ->
                Logger.debug("------ preview?.setColor($color)")
                textInput?.view?.setColor(PreviewView.Rgb(color.r, color.g, color.b))
            }
        } else null

    init {
        // listOfNotNull drops absent sections and keeps the order header, preview, position,
        // message, color, actions.
        uiState.setItems(
            listOfNotNull(
                CustomizeHeader(customization, onClose),
                textInput,
                positionSelector,
                optionSelector,
                colorSelector,
                actions,
            )
        )
        // Restore a previous selection, or fall back to the first position and color
        state.selection?.let { selection ->
            selection.position?.let { positionId ->
                customization.positions.firstOrNull { it.value == positionId }?.let { position ->
                    positionSelector?.selection?.set(position)
                    // Matches the saved position by value; an unknown value leaves the position
                    // unset.
                    textInput?.setPosition(position)
                }
            }
            // Matches by color id; an unmatched id selects no color.
            selection.color?.let { colorId ->
                colorSelector?.let { selector ->
                    selector.colors.firstOrNull { it.id == colorId }?.let { selector.select(it) }
                }
            }
            // Syncs the confirm button and the preview with the message prefilled from the
            // selection.
            onTextChange()
        } ?: run {
            customization.positions.firstOrNull()?.let { position ->
                positionSelector?.selection?.set(position)
                textInput?.setPosition(position)
            }
            // The safe call skips evaluating the argument when there is no color selector, so
            // first() runs only when colors is non-empty.
            colorSelector?.select(customization.colors.first())
        }
    }

    val variantRepository =
        com.google.firebase.perf.util.a_2.a!!.get(VariantRepository::class) as VariantRepository

    override fun progressPanel(): ProgressPanel = eventFlow

    override fun panel(): Panel = stateFlow

    fun withVariant(c: ((Variant) -> Unit)) {
        // For a cart item, the callback runs later on a background dispatcher, and not at all if
        // no variant is found.
        when (state) {
            is CustomizeMode.VariantMode -> c(state.variant)
            // Cart items resolve their variant asynchronously
            is CustomizeMode.CartItemMode -> CoroutineScope(Dispatchers.Default).launch {
                variantRepository.findVariant(state.cartItem)?.let(c)
            }
        }
    }

    private fun continueAddingArticleWithoutCustomization(item: Item, variant: Variant, isEditing: Boolean) {
        launch {
            // The selection carries only the customization type, with no message, position or
            // color.
            cart.add(
                item,
                variant,
                isEditing,
                CustomizationSelection(null, null, null, customization.type, null),
            )
            stateFlow.dismiss()
            onFinished?.invoke()
            withVariant { variantRepository.onCustomizationSkipped(it) }
            close(null)
        }
    }

    /**
     * VariantMode never has a saved selection, so it always starts from the defaults; CartItemMode
     * carries the cart item's previous selection.
     */
    sealed class CustomizeMode {
        abstract val selection: CustomizationSelection?

        class VariantMode(val variant: Variant, val item: Item, val isEditing: Boolean) :
            CustomizeMode() {
            override val selection: CustomizationSelection?
                get() = null
        }

        class CartItemMode(val cartItem: ProductCartItem, override val selection: CustomizationSelection?) :
            CustomizeMode()
    }
}
