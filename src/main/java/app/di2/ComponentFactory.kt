/*
 * Builds the app's screen models, repositories and coroutine scopes from a shared
 * AppCoroutineContext, often together with state objects received under interface types. Each
 * builder takes the coroutineContext out of the AppCoroutineContext. It then downcasts its state
 * arguments to the concrete classes the constructors need: ConnectedConf and ConnectedState become
 * ConnectedConfState, Navigator becomes CartContext, and CartStateSource becomes CartState. The
 * factory holds no fields, so builders can be called in any order, and each call constructs a new
 * object. A state argument of the wrong concrete class fails at the cast in the builder, before
 * the target constructor runs.
 */
package app.di2

import app.account.AccountParametersModel
import app.account.AccountSource
import app.account.ConfStateFileSource
import app.account.ConfigScope
import app.account.ConnectedCoroutineScope
import app.account.CoroutineScopeOwner
import app.account.LoadingStateScope
import app.account.OrderDetailsModelImpl
import app.account.PaymentCardRepository
import app.account.ReturnsModel
import app.account.WishlistModel
import app.basket.BasketWishListRepository
import app.basket.DonationController
import app.connection.ConnectionCoroutineScope
import app.connection.ConnectionWebModel
import app.product.ui.WishListButtonModel
import app.promo.card.PromoCardModel
import app.promo.card.StateScope
import app.returns.EligibleReturnModesSource
import app.returns.CoroutineScopeHolder
import app.returns.RefundOptionsRepository2
import app.returns.ReturnActionHandler
import app.returns.ReturnRelayPointDataSource
import app.returns.ReturnRemoteDataSource
import app.returns.ReturnRepository2
import app.returns.CreateReturnSelectProductsScreenModel as ReturnSelectProductsModel
import app.returns.ReturnSlotRepository
import app.returns.ReturnsCoroutineScope
import app.returns.SiteInfoScope
import app.screens.AddressLookupScope
import app.screens.EditAddressModel as AddressRepositoryImpl
import app.screens.CoroutineHolder
import app.screens.CountryConfigModel
import app.screens.CountryConfigStore
import app.screens.CountryLabelProvider
import app.screens.EShopModel
import app.screens.HomeModel
import app.screens.MainModel
import app.session.OptinDataSource
import app.shop.CatalogSearchRepository
import app.shop.CartUpdater
import app.shop.ECardModel
import app.shop.LastSeenArticlesModel
import app.shop.ProductAvailabilityChecker
import app.shop.ProductDetailModel
import app.shop.CustomizeProductModel
import app.shop.SearchBarModelImpl
import app.tunnel.AddressStateHolder
import app.tunnel.BasketModel
import app.tunnel.BasketSummaryModel
import app.tunnel.CartLinesUpdater
import app.tunnel.DeliveryStepModel
import app.tunnel.GiftStepModel
import app.tunnel.OrderSyncer
import app.tunnel.PaymentModel
import app.tunnel.PromoCodesModel
import app.tunnel.ZoneScope
import app.wishlist.StockAlertsModel
import app.wishlist.WishListModel
import credits.CreditsModel
import credits.GiftCardService
import state.ApiSession
import state.CartContext
import state.CartState
import state.CartStateSource
import state.ConnectedConf
import state.ConnectedConfState
import state.ConnectedState
import state.Navigator

/**
 * Every builder has an expression body, so its return type is inferred from the constructor call
 * and must still conform to the type ComponentContract declares; swapping the constructed class
 * can break the override even when the arguments still fit.
 */
class ComponentFactory : ComponentContract {
    /**
     * The contract types the state as ConnectedConf, but only a ConnectedConfState gets past this
     * cast; any other implementation throws here.
     */
    override fun createEligibleReturnModesSource(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) =
        EligibleReturnModesSource(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    /**
     * confState is typed Navigator yet is handed on as a CartContext, so callers must pass a
     * CartContext instance.
     */
    override fun createConfigScope(coroutineContext: AppCoroutineContext, confState: Navigator) =
        ConfigScope(coroutineContext.coroutineContext, confState as CartContext)

    /**
     * Same Navigator-to-CartContext downcast as ConfigScope; ProductDetailModel receives no
     * connected state.
     */
    override fun createProductDetailModel(coroutineContext: AppCoroutineContext, confState: Navigator) =
        ProductDetailModel(coroutineContext.coroutineContext, confState as CartContext)

    /**
     * Builders like this one take only the AppCoroutineContext, so they need no state object and
     * have no cast that can fail.
     */
    override fun createCustomizeProductModel(coroutineContext: AppCoroutineContext) =
        CustomizeProductModel(coroutineContext.coroutineContext)

    override fun createOrderSyncer(coroutineContext: AppCoroutineContext) = OrderSyncer(coroutineContext.coroutineContext)

    override fun createSearchBarModelImpl(coroutineContext: AppCoroutineContext) = SearchBarModelImpl(coroutineContext.coroutineContext)

    /**
     * ReturnsModel needs the ConnectedConfState form of the connected state, like the other return
     * builders in this class.
     */
    override fun createReturnsModel(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) =
        ReturnsModel(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    override fun createProductAvailabilityChecker(coroutineContext: AppCoroutineContext) = ProductAvailabilityChecker(coroutineContext.coroutineContext)

    /**
     * CartUpdater gets the connected state but no CartState; the builders that need cart state
     * take a CartStateSource parameter instead.
     */
    override fun createCartUpdater(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) =
        CartUpdater(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    override fun createWishListButtonModel(coroutineContext: AppCoroutineContext) = WishListButtonModel(coroutineContext.coroutineContext)

    /**
     * The parameter is nullable but the cast is to the non-null ConnectedConfState, so a null
     * argument throws here and never reaches OrderDetailsModelImpl.
     */
    override fun createOrderDetailsModelImpl(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf?) =
        OrderDetailsModelImpl(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    override fun createCoroutineScopeHolder(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) =
        CoroutineScopeHolder(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    /**
     * Arguments are evaluated left to right, so a wrong cartState fails before confState or
     * connectedState is checked. Only the session of the connected state is passed on, not the
     * state itself, and connectedState must be a ConnectedConfState.
     */
    override fun createGiftStepModel(coroutineContext: AppCoroutineContext, cartState: CartStateSource, confState: Navigator, connectedState: ConnectedState) =
        GiftStepModel(coroutineContext.coroutineContext, cartState as CartState, confState as CartContext, (connectedState as ConnectedConfState).session)

    /**
     * This is the only cast in the class to a nullable type: a null ConnectedConf reaches
     * PaymentModel as null, while a non-null value of another class still throws.
     */
    override fun createPaymentModel(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf?) =
        PaymentModel(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState?)

    override fun createCoroutineHolder(coroutineContext: AppCoroutineContext) = CoroutineHolder(coroutineContext.coroutineContext)

    override fun createCountryConfigStore(coroutineContext: AppCoroutineContext) = CountryConfigStore(coroutineContext.coroutineContext)

    override fun createOptinDataSource(coroutineContext: AppCoroutineContext) = OptinDataSource(coroutineContext.coroutineContext)

    /**
     * SiteInfoScope, like the return data sources that follow, is tied to the ConnectedConfState
     * form of the connected state.
     */
    override fun createSiteInfoScope(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) =
        SiteInfoScope(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    override fun createReturnRelayPointDataSource(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) =
        ReturnRelayPointDataSource(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    override fun createLastSeenArticlesModel(coroutineContext: AppCoroutineContext) = LastSeenArticlesModel(coroutineContext.coroutineContext)

    /**
     * ECardModel takes the cart context rather than the connected state; a Navigator that is not a
     * CartContext throws.
     */
    override fun createECardModel(coroutineContext: AppCoroutineContext, confState: Navigator) =
        ECardModel(coroutineContext.coroutineContext, confState as CartContext)

    /**
     * This builder and the next three return builders share one shape, the coroutine context plus
     * a ConnectedConfState, so a change to that state class affects all four.
     */
    override fun createReturnRepository2(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) =
        ReturnRepository2(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    override fun createReturnSlotRepository(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) =
        ReturnSlotRepository(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    override fun createReturnActionHandler(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) =
        ReturnActionHandler(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    override fun createReturnRemoteDataSource(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) =
        ReturnRemoteDataSource(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    override fun createMainModel(coroutineContext: AppCoroutineContext) = MainModel(coroutineContext.coroutineContext)

    /**
     * ConnectedCoroutineScope is built from the connected state, while ConnectionCoroutineScope
     * further down is built from the cart context instead.
     */
    override fun createConnectedCoroutineScope(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) =
        ConnectedCoroutineScope(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    /**
     * Builds app.wishlist.WishListModel; createWishlistModel further down builds the separate
     * app.account.WishlistModel. A null connected state throws at the non-null cast.
     */
    override fun createWishListModel(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf?) =
        WishListModel(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    /**
     * The Navigator must be a CartContext (the models need one); a null one throws here.
     * AddressLookupScope follows the same rule.
     */
    override fun createCatalogSearchRepository(coroutineContext: AppCoroutineContext, confState: Navigator?) =
        CatalogSearchRepository(coroutineContext.coroutineContext, confState as CartContext)

    /**
     * AccountSource requires the connected state, so it cannot be built with a null or plain
     * ConnectedConf.
     */
    override fun createAccountSource(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) =
        AccountSource(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    override fun createHomeModel(coroutineContext: AppCoroutineContext) = HomeModel(coroutineContext.coroutineContext)

    override fun createStateScope(coroutineContext: AppCoroutineContext) = StateScope(coroutineContext.coroutineContext)

    override fun createConfStateFileSource(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) =
        ConfStateFileSource(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    override fun createReturnsCoroutineScope(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) =
        ReturnsCoroutineScope(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    /**
     * The parameter is named userLocalized, but it is the same ConnectedConf and gets the same
     * ConnectedConfState cast as in the other builders.
     */
    override fun createPaymentCardRepository(coroutineContext: AppCoroutineContext, userLocalized: ConnectedConf) =
        PaymentCardRepository(coroutineContext.coroutineContext, userLocalized as ConnectedConfState)

    override fun createEShopModel(coroutineContext: AppCoroutineContext) = EShopModel(coroutineContext.coroutineContext)

    override fun createBasketWishListRepository(coroutineContext: AppCoroutineContext) =
        BasketWishListRepository(coroutineContext.coroutineContext)

    override fun createCountryConfigModel(coroutineContext: AppCoroutineContext) = CountryConfigModel(coroutineContext.coroutineContext)

    /**
     * CountryLabelProvider needs the cart context, so the Navigator passed must be a CartContext.
     */
    override fun createCountryLabelProvider(coroutineContext: AppCoroutineContext, confState: Navigator) =
        CountryLabelProvider(coroutineContext.coroutineContext, confState as CartContext)

    override fun createPromoCardModel(coroutineContext: AppCoroutineContext) = PromoCardModel(coroutineContext.coroutineContext)

    /**
     * AddressRepositoryImpl is an import alias, so this constructs app.screens.EditAddressModel;
     * changing that import changes which class is built.
     */
    override fun createAddressRepositoryImpl(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) =
        AddressRepositoryImpl(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    override fun createDonationController(coroutineContext: AppCoroutineContext, confState: Navigator) =
        DonationController(coroutineContext.coroutineContext, confState as CartContext)

    override fun createConnectionWebModel(coroutineContext: AppCoroutineContext) = ConnectionWebModel(coroutineContext.coroutineContext)

    override fun createRefundOptionsRepository2(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) =
        RefundOptionsRepository2(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    /**
     * Unlike ConnectedCoroutineScope, this scope takes the cart context and no connected state.
     */
    override fun createConnectionCoroutineScope(coroutineContext: AppCoroutineContext, confState: Navigator) =
        ConnectionCoroutineScope(coroutineContext.coroutineContext, confState as CartContext)

    override fun createZoneScope(coroutineContext: AppCoroutineContext, confState: Navigator) =
        ZoneScope(coroutineContext.coroutineContext, confState as CartContext)

    /**
     * This builder and the later two-state builders cast cartState to CartState before
     * connectedConfState, so a wrong cart source fails before the connected state is checked.
     */
    override fun createDeliveryStepModel(coroutineContext: AppCoroutineContext, cartState: CartStateSource, connectedConfState: ConnectedConf) =
        DeliveryStepModel(coroutineContext.coroutineContext, cartState as CartState, connectedConfState as ConnectedConfState)

    override fun createCreditsModel(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) =
        CreditsModel(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    override fun createLoadingStateScope(coroutineContext: AppCoroutineContext) = LoadingStateScope(coroutineContext.coroutineContext)

    /**
     * GiftCardService requires the connected state in its ConnectedConfState form; any other
     * ConnectedConf throws.
     */
    override fun createGiftCardService(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) =
        GiftCardService(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    override fun createBasketModel(coroutineContext: AppCoroutineContext, confState: Navigator) =
        BasketModel(coroutineContext.coroutineContext, confState as CartContext)

    /**
     * ReturnSelectProductsModel is an import alias for CreateReturnSelectProductsScreenModel,
     * which is the class actually constructed.
     */
    override fun createReturnSelectProductsModel(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) =
        ReturnSelectProductsModel(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    /**
     * BasketSummaryModel and PromoCodesModel take the same three arguments, and their casts run in
     * the same order as DeliveryStepModel's.
     */
    override fun createBasketSummaryModel(coroutineContext: AppCoroutineContext, cartState: CartStateSource, connectedConfState: ConnectedConf) =
        BasketSummaryModel(coroutineContext.coroutineContext, cartState as CartState, connectedConfState as ConnectedConfState)

    override fun createPromoCodesModel(coroutineContext: AppCoroutineContext, cartState: CartStateSource, connectedConfState: ConnectedConf) =
        PromoCodesModel(coroutineContext.coroutineContext, cartState as CartState, connectedConfState as ConnectedConfState)

    override fun createAddressLookupScope(coroutineContext: AppCoroutineContext, confState: Navigator?) =
        AddressLookupScope(coroutineContext.coroutineContext, confState as CartContext)

    /**
     * AccountParametersModel needs a non-null ConnectedConfState; there is no nullable path here.
     */
    override fun createAccountParametersModel(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) =
        AccountParametersModel(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    override fun createCoroutineScopeOwner(coroutineContext: AppCoroutineContext) = CoroutineScopeOwner(coroutineContext.coroutineContext)

    /**
     * This is the third builder that takes a nullable ConnectedConf and casts it to non-null, so a
     * null argument throws just as it does for OrderDetailsModelImpl and WishListModel.
     */
    override fun createStockAlertsModel(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf?) =
        StockAlertsModel(coroutineContext.coroutineContext, connectedConfState as ConnectedConfState)

    /**
     * Unlike the other app.account builders, this one takes a ConnectedState, which must be a
     * ConnectedConfState.
     */
    override fun createWishlistModel(coroutineContext: AppCoroutineContext, connectedState: ConnectedState) =
        WishlistModel(coroutineContext.coroutineContext, connectedState as ConnectedConfState)

    /**
     * CartLinesUpdater gets both states after their casts, unchanged, in the same argument order
     * as the other two-state builders.
     */
    override fun createCartLinesUpdater(coroutineContext: AppCoroutineContext, cartState: CartStateSource, connectedConfState: ConnectedConf) =
        CartLinesUpdater(coroutineContext.coroutineContext, cartState as CartState, connectedConfState as ConnectedConfState)

    /**
     * Any new abstract member of ComponentContract must be overridden in this class as well, or
     * this concrete class stops compiling.
     */
    override fun createAddressStateHolder(coroutineContext: AppCoroutineContext, cartState: CartStateSource, connectedConfState: ConnectedConf) =
        AddressStateHolder(coroutineContext.coroutineContext, cartState as CartState, connectedConfState as ConnectedConfState)
}
