/*
 * A BaseSection whose screen is an AddProductButtonComponent built once in the constructor, so
 * getScreen and getViewState hand back that same component every time; the function passed in is
 * kept as eventChannel.
 */
package app.shop;

import app.di2.ReturnsService;
import app.di2.Services;
import app.product.ui.BaseSection;
import app.product.ui.CheckoutView;
import app.screens2.ScreenContract;

import components.AddProductButton;
import components.AddProductButtonComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ShopViewModel extends BaseSection {
    public final Function0<Unit> eventChannel;
    public final AddProductButtonComponent stateHolder;

    public ShopViewModel(Function0<Unit> resourceProvider) {
        this.eventChannel = resourceProvider;
        ReturnsService pService2 = Services.primaryService;
        // The button text comes from pService, while the component itself is created by
        // primaryService.
        String supportCaseId = Services.pService.eShopProduitCTAAjoutPanier();
        CheckoutView.ViewEvent.ActionRefresh refresh = CheckoutView.ViewEvent.ActionRefresh.INSTANCE;
        // The component starts in the Default button state with EmptyCallback, and false and
        // Boolean.FALSE as its first two arguments.
        this.stateHolder = pService2.createRefund(false, Boolean.FALSE, supportCaseId, EmptyCallback.INSTANCE, AddProductButton.ButtonState.Default.INSTANCE);
    }

    /**
     * The section's view: its add-to-cart button.
     */
    @Override
    public final ScreenContract getScreen() {
        return getViewState();
    }

    public final ScreenContract getViewState() {
        return this.stateHolder;
    }
}
