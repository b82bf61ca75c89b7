/*
 * Declares how each screen-level model is obtained: every create method takes the owning screen's
 * coroutine scope and, for many models, the country navigator, the signed-in conf state or the
 * cart state source as well. Below the abstract creators, default methods hand out the same models
 * under other names, and the storeFor methods return a model typed as Any, which the screen base
 * must cast. The default methods only forward to the abstract creators, so an implementation
 * supplies just those. Whether two forwarding names yield a shared instance depends on that
 * implementation.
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
 * The model factory (Services.sessionService): one create call per model, each given the
 * coroutine context of the screen that owns it. ComponentFactory implements it.
 */
interface ComponentContract {
    /**
     * The conf state here is non-null, so a signed-in state must exist before the call;
     * storeForConnected forwards here.
     */
    fun createEligibleReturnModesSource(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf): EligibleReturnModesSource
    fun createConfigScope(coroutineContext: AppCoroutineContext, confState: Navigator): ConfigScope
    /**
     * Three names reach this creator: this one, createProductRepository and storeForNavigator.
     */
    fun createProductDetailModel(coroutineContext: AppCoroutineContext, confState: Navigator): ProductDetailModel
    /**
     * Only the scope is given, so the model receives no country, user or cart state through this
     * call.
     */
    fun createCustomizeProductModel(coroutineContext: AppCoroutineContext): CustomizeProductModel
    /**
     * Both storeForOrder and storeForFilter forward here, so those two screen kinds get the same
     * model type.
     */
    fun createOrderSyncer(coroutineContext: AppCoroutineContext): OrderSyncer
    fun createSearchBarModelImpl(coroutineContext: AppCoroutineContext): SearchBarModelImpl
    fun createReturnsModel(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf): ReturnsModel
    fun createProductAvailabilityChecker(coroutineContext: AppCoroutineContext): ProductAvailabilityChecker
    fun createCartUpdater(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf): CartUpdater
    fun createWishListButtonModel(coroutineContext: AppCoroutineContext): WishListButtonModel
    /**
     * This is one of four creators that accept a null conf state, along with createPaymentModel,
     * createWishListModel and createStockAlertsModel; what the model does with null is up to the
     * model.
     */
    fun createOrderDetailsModelImpl(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf?): OrderDetailsModelImpl
    fun createCoroutineScopeHolder(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf): CoroutineScopeHolder
    /**
     * This is the only creator that takes a cart source, a navigator and a connected state
     * together, in that order after the scope.
     */
    fun createGiftStepModel(coroutineContext: AppCoroutineContext, cartState: CartStateSource, confState: Navigator, connectedState: ConnectedState): GiftStepModel
    fun createPaymentModel(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf?): PaymentModel
    fun createCoroutineHolder(coroutineContext: AppCoroutineContext): CoroutineHolder
    fun createCountryConfigStore(coroutineContext: AppCoroutineContext): CountryConfigStore
    fun createOptinDataSource(coroutineContext: AppCoroutineContext): OptinDataSource
    /**
     * storeForConnected7 forwards here.
     */
    fun createSiteInfoScope(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf): SiteInfoScope
    fun createReturnRelayPointDataSource(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf): ReturnRelayPointDataSource
    fun createLastSeenArticlesModel(coroutineContext: AppCoroutineContext): LastSeenArticlesModel
    fun createECardModel(coroutineContext: AppCoroutineContext, confState: Navigator): ECardModel
    fun createReturnRepository2(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf): ReturnRepository2
    fun createReturnSlotRepository(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf): ReturnSlotRepository
    fun createReturnActionHandler(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf): ReturnActionHandler
    fun createReturnRemoteDataSource(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf): ReturnRemoteDataSource
    fun createMainModel(coroutineContext: AppCoroutineContext): MainModel
    /**
     * connect forwards here unchanged.
     */
    fun createConnectedCoroutineScope(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf): ConnectedCoroutineScope
    /**
     * createPaging forwards here and passes a null conf state straight through.
     */
    fun createWishListModel(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf?): WishListModel
    /**
     * The navigator may be null, as in createAddressLookupScope; createCatalogSource keeps that
     * nullability when forwarding.
     */
    fun createCatalogSearchRepository(coroutineContext: AppCoroutineContext, confState: Navigator?): CatalogSearchRepository
    fun createAccountSource(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf): AccountSource
    /**
     * Both createHomeStore and storeForHome forward here.
     */
    fun createHomeModel(coroutineContext: AppCoroutineContext): HomeModel
    fun createStateScope(coroutineContext: AppCoroutineContext): StateScope
    fun createConfStateFileSource(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf): ConfStateFileSource
    fun createReturnsCoroutineScope(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf): ReturnsCoroutineScope
    /**
     * The parameter is named userLocalized but has the same ConnectedConf type the other creators
     * take; createPaymentCardRepo forwards here.
     */
    fun createPaymentCardRepository(coroutineContext: AppCoroutineContext, userLocalized: ConnectedConf): PaymentCardRepository
    fun createEShopModel(coroutineContext: AppCoroutineContext): EShopModel
    /**
     * storeForCart forwards here.
     */
    fun createBasketWishListRepository(coroutineContext: AppCoroutineContext): BasketWishListRepository
    /**
     * createConfigChoicesSource forwards here.
     */
    fun createCountryConfigModel(coroutineContext: AppCoroutineContext): CountryConfigModel
    fun createCountryLabelProvider(coroutineContext: AppCoroutineContext, confState: Navigator): CountryLabelProvider
    fun createPromoCardModel(coroutineContext: AppCoroutineContext): PromoCardModel
    /**
     * AddressRepositoryImpl is an import alias, so this returns EditAddressModel from app.screens.
     */
    fun createAddressRepositoryImpl(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf): AddressRepositoryImpl
    fun createDonationController(coroutineContext: AppCoroutineContext, confState: Navigator): DonationController
    fun createConnectionWebModel(coroutineContext: AppCoroutineContext): ConnectionWebModel
    /**
     * storeForConnected6 forwards here.
     */
    fun createRefundOptionsRepository2(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf): RefundOptionsRepository2
    fun createConnectionCoroutineScope(coroutineContext: AppCoroutineContext, confState: Navigator): ConnectionCoroutineScope
    fun createZoneScope(coroutineContext: AppCoroutineContext, confState: Navigator): ZoneScope
    /**
     * The creators that take a cart source all place it before the conf state, so arguments passed
     * out of order will not compile, because the types differ.
     */
    fun createDeliveryStepModel(coroutineContext: AppCoroutineContext, cartState: CartStateSource, connectedConfState: ConnectedConf): DeliveryStepModel
    fun createCreditsModel(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf): CreditsModel
    /**
     * storeForPayment forwards here.
     */
    fun createLoadingStateScope(coroutineContext: AppCoroutineContext): LoadingStateScope
    fun createGiftCardService(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf): GiftCardService
    fun createBasketModel(coroutineContext: AppCoroutineContext, confState: Navigator): BasketModel
    /**
     * ReturnSelectProductsModel is an import alias of CreateReturnSelectProductsScreenModel;
     * storeForConnected5 forwards here.
     */
    fun createReturnSelectProductsModel(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf): ReturnSelectProductsModel
    fun createBasketSummaryModel(coroutineContext: AppCoroutineContext, cartState: CartStateSource, connectedConfState: ConnectedConf): BasketSummaryModel
    fun createPromoCodesModel(coroutineContext: AppCoroutineContext, cartState: CartStateSource, connectedConfState: ConnectedConf): PromoCodesModel
    fun createAddressLookupScope(coroutineContext: AppCoroutineContext, confState: Navigator?): AddressLookupScope
    fun createAccountParametersModel(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf): AccountParametersModel
    fun createCoroutineScopeOwner(coroutineContext: AppCoroutineContext): CoroutineScopeOwner
    /**
     * The conf state may be null; createDataSource forwards here with the same nullability.
     */
    fun createStockAlertsModel(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf?): StockAlertsModel
    /**
     * This takes the connected state rather than the ConnectedConf most other creators use.
     */
    fun createWishlistModel(coroutineContext: AppCoroutineContext, connectedState: ConnectedState): WishlistModel
    fun createCartLinesUpdater(coroutineContext: AppCoroutineContext, cartState: CartStateSource, connectedConfState: ConnectedConf): CartLinesUpdater
    fun createAddressStateHolder(coroutineContext: AppCoroutineContext, cartState: CartStateSource, connectedConfState: ConnectedConf): AddressStateHolder

    // The models under the names screens ask for.
    fun createHomeStore(coroutineContext: AppCoroutineContext) = createHomeModel(coroutineContext)
    /**
     * Each forwarding method passes its arguments through unchanged and adds no step, so its
     * inferred return type is that of the creator it calls.
     */
    fun createConfigChoicesSource(coroutineContext: AppCoroutineContext) = createCountryConfigModel(coroutineContext)
    /**
     * storeForCartState reaches the same creator, but it returns the model typed as Any.
     */
    fun createBasketSummary(coroutineContext: AppCoroutineContext, cartState: CartStateSource, connectedConfState: ConnectedConf) = createBasketSummaryModel(coroutineContext, cartState, connectedConfState)
    fun createPromoCodeInteractor(coroutineContext: AppCoroutineContext, cartState: CartStateSource, connectedConfState: ConnectedConf) = createPromoCodesModel(coroutineContext, cartState, connectedConfState)
    fun createPaymentCardRepo(coroutineContext: AppCoroutineContext, userLocalized: ConnectedConf) = createPaymentCardRepository(coroutineContext, userLocalized)
    fun createProductRepository(coroutineContext: AppCoroutineContext, confState: Navigator) = createProductDetailModel(coroutineContext, confState)
    fun createCatalogSource(coroutineContext: AppCoroutineContext, confState: Navigator?) = createCatalogSearchRepository(coroutineContext, confState)
    /**
     * The name lacks the create prefix, yet this forwards to createBasketModel like the others.
     */
    fun basketRepository(coroutineContext: AppCoroutineContext, confState: Navigator) = createBasketModel(coroutineContext, confState)
    fun createStateSource(coroutineContext: AppCoroutineContext) = createStateScope(coroutineContext)
    /**
     * Only forwards to createConnectedCoroutineScope; nothing else happens under this name.
     */
    fun connect(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf) = createConnectedCoroutineScope(coroutineContext, connectedConfState)
    fun createPaging(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf?) = createWishListModel(coroutineContext, connectedConfState)
    fun createDataSource(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConf?) = createStockAlertsModel(coroutineContext, connectedConfState)

    // The stores of the merged screen base (app.screens.ScreenStateBase), by screen kind: each
    // lives in the screen's scope.
    fun storeForConnected(scope: AppCoroutineContext, connectedConfState: ConnectedConf): Any = createEligibleReturnModesSource(scope, connectedConfState)
    /**
     * Every storeFor method returns Any, so the caller has to cast; a cast to any type other than
     * the created model throws ClassCastException.
     */
    fun storeForConnected5(scope: AppCoroutineContext, connectedConfState: ConnectedConf): Any = createReturnSelectProductsModel(scope, connectedConfState)
    fun storeForConnected6(scope: AppCoroutineContext, connectedConfState: ConnectedConf): Any = createRefundOptionsRepository2(scope, connectedConfState)
    fun storeForConnected7(scope: AppCoroutineContext, connectedConfState: ConnectedConf): Any = createSiteInfoScope(scope, connectedConfState)
    /**
     * The two navigator stores differ only in the model they return: product detail here, e-card
     * in storeForNavigatorAlt.
     */
    fun storeForNavigator(scope: AppCoroutineContext, confState: Navigator): Any = createProductDetailModel(scope, confState)
    fun storeForNavigatorAlt(scope: AppCoroutineContext, confState: Navigator): Any = createECardModel(scope, confState)
    /**
     * This is the same creator createBasketSummary reaches, typed as Any for the screen base.
     */
    fun storeForCartState(scope: AppCoroutineContext, cartState: CartStateSource, connectedConfState: ConnectedConf): Any = createBasketSummaryModel(scope, cartState, connectedConfState)
    fun storeForCart(scope: AppCoroutineContext): Any = createBasketWishListRepository(scope)
    fun storeForPayment(scope: AppCoroutineContext): Any = createLoadingStateScope(scope)
    /**
     * This returns the same model type as storeForFilter.
     */
    fun storeForOrder(scope: AppCoroutineContext): Any = createOrderSyncer(scope)
    /** Kind 9 (the notifications opt-in, app.session.SessionViewModel): the opt-in data source. */
    fun storeForCatalog(scope: AppCoroutineContext): Any = createOptinDataSource(scope)
    /**
     * This returns the same model type as createHomeStore, typed as Any.
     */
    fun storeForHome(scope: AppCoroutineContext): Any = createHomeModel(scope)
    /** Kind 12 (the Global-e checkout, app.tunnel.GlobalECheckoutWeb): the orders it refreshes once the order is placed. */
    fun storeForFilter(scope: AppCoroutineContext): Any = createOrderSyncer(scope)
    /**
     * Needs only the scope and returns the holder that createCoroutineHolder builds.
     */
    fun storeDefault(scope: AppCoroutineContext): Any = createCoroutineHolder(scope)
}
