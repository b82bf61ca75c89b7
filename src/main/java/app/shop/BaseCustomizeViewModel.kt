package app.shop

import app.di2.Services
import app.richtext.Transition
import app.screens2.Item2
import app.screens2.ItemsState
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.CustomizationSelection
import com.misavo.models.shop.Item
import com.misavo.models.shop.Variant
import logging.Logger
import ui.Panel

/**
 * The customisation panel's screen model: its view is [panel]; adding, saving and removing go
 * through the basket repository ([cart]), and a failure is shown on the panel.
 */
abstract class BaseCustomizeViewModel : CustomizeProductGen() {

    abstract fun progressPanel(): ProgressPanel

    abstract fun panel(): Panel

    override fun getScreen(): Item2 = panel()

    /** Where the customised article goes. */
    val cart: BasketRepository get() = service

    /** Logs [e] and shows [message] on the panel. */
    fun showError(e: Exception, message: String) {
        Logger.error(e.message, e)
        panel().showMessage(ScreenContract.Message.Error(message))
    }

    /** Leaves the panel. */
    fun close(transition: Transition?) {
        if (stack != null) removeFromStack(transition)
    }

    /** Checks the choices and adds the customised article; a refusal is shown and the panel stays. */
    suspend fun addCustomizedArticle(item: Item, variant: Variant, isEditing: Boolean) = guarded {
        ValidateAddingArticleJob(this as CustomizeProduct, item, variant, isEditing).validate()
    }

    /** Saves the choices on the basket line [cartItem], then leaves. */
    suspend fun saveCartItemCustomization(cartItem: ProductCartItem) = guarded {
        CustomizeProductModifier(this as CustomizeProduct, cartItem).modify()
        close(null)
    }

    /** Takes the customisation off the basket line [cartItem], then leaves. */
    suspend fun continueCartItemWithoutCustomization(cartItem: ProductCartItem) = guarded {
        service.removeItemFromBasket(cartItem)
        (this as CustomizeProduct).onFinished?.invoke()
        close(null)
    }

    private suspend fun guarded(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            showError(e, e.message ?: Services.strings.personnalisationAjouterErreur())
        }
    }
}

/** Adds [item] of [variant] with [selection] to the basket. */
suspend fun BasketRepository.add(item: Item, variant: Variant, isEditing: Boolean, selection: CustomizationSelection?) =
    addItemToBasket(item, variant, isEditing, selection)

/** The list view of the panel's rows. */
val ItemsState.flow: ListScreen get() = getScreen() as ListScreen

/** The panel's loader. */
val ProgressPanel.flow: LoaderSection get() = getScreen() as LoaderSection
