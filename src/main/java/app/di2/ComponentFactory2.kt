/*
 * Builds the screens, list rows and widgets of the account, basket, checkout, returns, shop,
 * wishlist and home areas. It implements ReturnsService with methods that mostly forward their
 * arguments, in the order received, to a single constructor. The class has no fields, so calls
 * share no state; the only ordering comes from the casts. Several screens and rows cast a
 * component argument to a concrete class built by another method here, so callers build those
 * first: the action bar from createTargetSelector, add-to-basket buttons from createRefund, the
 * carousel from readSessionToken, confirmation headers from buildEventPayload. Imports rename many
 * classes, some classes are reachable under two names, and the return type, not the method name,
 * tells what is built.
 */
package app.di2

import app.account.AccountConnectedScreen2 as AccountPagerScreen
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.account.AddAddressFactory as AddAddressItem
import account.AddressEditAction
import account.AddressItem
import app.account.AddressesScreen
import app.account.DiscountsScreen
import app.account.NotConnectedAccountScreen
import app.account.AddressesNoAddressScreen as DividerItem
import app.account.HeaderDelegate as EmptyStateItem
import app.account.HelpFragment as HelpScreen
import app.account.OrderAmountsItem
import app.account.OrderArticleItem
import app.account.DateItemBinder as OrderDatesItem
import account.OrderDetailActionItem
import account.OrderDetailsScreen
import app.account.OrderEcardItem
import app.account.OrderDetailsItem as OrderHeaderItem
import account.OrderHelpAction
import account.OrderInvoiceAction
import app.account.OrderListItem
import account.OrderReturnAction
import app.account.AddressesView
import account.OrderTrackAction
import app.account.OrdersScreen as OrdersListScreen
import app.account.DiscountsScreen as OrdersPagerScreen
import app.wishlist.WishListProductItemView
import account.ParametersScreen
import account.PaymentCardDeleteListener
import app.account.PaymentMeanItem as PaymentCardItem
import app.account.ParametersScreen2 as PaymentMethodsScreen
import app.account.PersonalInfosFragment as PersonalInfoScreen
import app.account.OrderProductsTitleItem as PriceLineItem
import app.account.PaymentMethodsScreen2 as SavedCardsScreen
import account.SeeCollectionListener
import app.account.WishlistPage as WishlistOverviewScreen
import app.basket.BasketItem as BasketArticle
import app.basket.ArticleItem as BasketArticleItem
import app.basket.DeliveryModeHeaderSection as BasketImageItem
import app.basket.WishListItem as BasketListItem
import app.basket.RemainingTimeItem as BasketLoaderItem
import app.basket.WishListProductItem as BasketProductItem
import app.basket.AddToWishListSheet as DismissibleSheet
import app.basket.EcardBasketItem
import app.basket.EmptyLayoutDelegate as EmptyBasketItem
import app.basket.DonationSectionItem as ProductPickerItem
import app.basket.ReassuranceTextSection as ReassuranceTextItem
import catalog.ui.CatalogImageRow as CategoryBlockItem
import catalog.ui.CatalogTextRow as InfoItem
import catalog.ui.LandingCategoryHeaderRow as LabelItem
import blocks.ProductCardItem
import catalog.ui.SubCategoryRow as ProductTile
import catalog.ui.LandingSubCategoryRow as ProductTileItem
import app.screens.PushItem
import blocks.PushTapListener
import catalog.ui.LandingTwoCategoriesRow as SplitItem
import app.tunnel.SummaryStepPresenter as BasketScreen
import app.tunnel.CartSummaryScreen
import app.tunnel.PaymentEventSink as ConfirmationFooter
import app.tunnel.OrderConfirmationItem as ConfirmationFooterItem
import app.tunnel.CheckoutEventSink as ConfirmationHeader
import app.tunnel.OrderConfirmationHeaderItem as ConfirmationHeaderItem
import app.tunnel.GiftStepDelegate as DeliveryOptionsScreen
import app.tunnel.PromoCodesScreen as DeliveryStepScreen
import app.tunnel.MessageInACommandScreen as GiftMessageItem
import app.tunnel.OrderConfirmationScreen2 as OrderConfirmationScreen
import app.tunnel.StepOptionsFactory as PaymentStepScreen
import app.tunnel.PromoCodesItem as PromoCodesScreen
import app.tunnel.SelectAddressDelegate as SelectAddressScreen
import app.tunnel.DeliveryStepPresenter as SummaryStepScreen
import com.misavo.screens.account.returns.ReturnDetailListener
import com.misavo.screens.account.returns.ReturnRecapListener
import com.misavo.screens.account.returns.SlotValidateListener
import components.ActionBar
import components.ActionBarComponent
import app.product.ui.MenuItemHost
import components.AddProductButton
import components.AddProductButtonComponent
import components.Carousel
import components.CarouselComponent
import components.CarouselScreen
import app.product.ui.ChipItem
import components.ChipTapListener
import app.returns.ClickableLabelItem
import app.product.ui.DatePickedListener
import app.product.ui.DatePickerItem
import components.DatePicker
import components.Gallery
import app.product.ui.GalleryComponent
import components.GalleryState
import components.IconLabelItem
import app.product.ui.ImageComponent
import app.product.ui.MenuTitleItem
import app.product.ui.PrimaryButtonComponent
import app.product.ui.RadioBooleanComponent
import components.ProductThumbnailItem
import components.RadioChangeListener
import components.RadioChoice
import app.product.ui.SecondaryButtonComponent
import components.Section
import components.SectionItem
import app.product.ui.SimpleTextItem
import components.SpacerItem
import components.Stepper
import components.StepperComponent
import components.SubSectionTitleItem
import components.Toggle
import app.product.ui.ToggleChangeListener
import components.ToggleComponent
import app.product.ui.VideoComponent
import app.product.ui.VideoTapAction
import app.product.ui.WhiteButtonComponent
import app.product.ui.WishListButtonComponent
import app.promo.card.MerchBlock as BannerItem
import app.promo.card.LoversBlock as BlocksLoaderItem
import app.promo.card.RetailItem as GalleryCardItem
import app.promo.card.NotifyOptinItem
import app.promo.card.RetailItem
import app.promo.card.SaleItem
import app.promo.card.TitleItem as TextBlockItem
import app.promo.card.SaleSimpleItem as TitleBoxItem
import app.promo.card.VideoBlock as VideoBannerItem
import app.promo.card.VideoCardItem
import app.promo.card.VideoTitleItem as VideoItem
import credits.CreditItemRow as CreditItem
import credits.CreditsPresenter as CreditsList
import credits.CreditsListScreen as CreditsListComponent
import credits.CreditsSingleScreen as CreditsScreen
import credits.GiftCardsForm as GiftCardsFormScreen
import credits.NoCreditItem
import app.customize.ColorsItem
import app.customize.FooterItem
import app.customize.HeaderItem as DescriptionItem
import app.customize.ProductPreviewItem
import app.customize.EmplacementItem
import app.customize.HeaderItem
import app.customize.MessageLineItem
import app.customize.MessageItem
import app.customize.OneColorView
import app.customize.OneColorItem
import app.customize.OneColorBinder
import app.customize.SymbolItem
import app.customize.InvokeOnClick
import app.customize.MessageSymbolsItem
import app.checkout.ui.DeliveryHeaderItem
import app.checkout.ui.DeliveryMessageChangeCountryItem as DeliveryLoaderItem
// The mode row's view (the first commit's delivery.DeliveryModeItem); the row itself is app.basket.DeliveryModeItem.
import app.checkout.ui.ModeHeaderItem as DeliveryModeItem
import app.checkout.ui.SearchRelayInputItem
import app.checkout.ui.SelectAddressButtonItem
import app.checkout.ui.ToggleBillingAddressItem
import app.checkout.ui.UserInfoInputsItem
import fields.AutocompleteComponent
import fields.AutocompleteComponentImpl
import app.ui.ButtonField
import app.ui.ComboChoiceField
import fields.IconButtonComponent
import fields.IconButtonComponentImpl
import app.ui.TextInputFieldProxy
import fields.SearchInputComponent
import fields.SearchInputComponentImpl
import app.delivery2.SelectionView as Giving
import giving.GivingAssociationItem
import app.delivery2.GivingModel as GivingItem
import app.delivery2.StepSummaryImagesList as GivingListItem
import app.delivery2.GivingAmountSetter as GivingTapListener
import giving.GivingTextItem
import giving.GivingTitleItem
import app.screens.AccountScreen
import home.AddressFormListener
import app.screens.AddressFormPresenter
import app.screens.ConfirmCountryScreen
import home.CountryItem
import home.CountryList
import app.screens.BlockedScreen
import app.screens.HomeScreen
import app.screens.LookBookScreen2
import home.MainPresenter
import app.screens.MainScreen
import home.SelectCountryScreen
import app.screens.TabItem
import app.screens.TabBarItem
import home.TabTapListener
import app.screens.WebViewScreen
import app.screens.SelectCountryScreen3
import app.screens2.BoxView
import app.screens2.PagerScreen
import app.screens2.StackView
import layout.WebViewComponent
import layout.WebViewComponentImpl
import login.ConnectionScreen
import login.ConnectionWebScreen
import app.connection.OpenLoginPageAction
import app.connection.ReconnectAction
import app.connection.RetryConnectionAction
import looks.LookBlock
import looks.LookHeaderItem
import looks.LookImage
import looks.LookProductsItem
import maps.MapComponent
import maps.MapComponentImpl
import navigation.BottomNavigation
import navigation.BottomNavigationComponent
import optin.OptinAcceptListener
import optin.OptinDismissListener
import app.session.OptinNotificationsScreen
import ui.cart.options.IntroItem
import ui.cart.options.ProductOptionItem
import ui.cart.options.ProductOptionsItem
import app.snackbar.AlertComponent
import app.snackbar.BottomSheet
import app.snackbar.DialogHolder
import app.snackbar.SnackBarView
import app.snackbar.SnackView
import product.detail.NotifyAvailableAction
import product.ProductCard
import product.detail.ProductItem as ProductCardComponent
import product.detail.ProductDetailsUpdateAction
import app.promocode.AddCodeItem
import app.promocode.AppliedCodeItem
import app.promocode.ApplyButtonItem
import app.promocode.NoCreditItem as NoCodeItem
import app.promocode.SubHeaderItem as PromoLabelItem
import app.richtext.ColorSpec
import app.richtext.DrawableRes
import resources.SizeResource
import returns.AddressChangeListener
import app.returns.CancelReturnItem as CancelReturnScreen
import app.returns.ContactReturnItem
import returns.ContactTapListener
import app.returns.CreateReturnScreen
import app.returns.DayTimeSlotItem as DayTimeSlotsItem
import app.returns.ContactReturnItem as IconButtonItem
import app.returns.PickupTimeSlotScreen
import returns.ProductSelectListener
import app.returns.RefundModeScreen
import app.returns.ReturnAddressForm as RelayDetail
import app.returns.RelayPointScreen as RelayDetailItem
import app.returns.MapItem as RelayMapItem
import app.returns.ReturnShopItem as RelayPointItem
import returns.RelaySelectListener
import app.returns.ReturnAddressItem
import app.returns.ReturnModePresenter as ReturnConfirmationScreen
import app.returns.ReturnItemScreen as ReturnDetailItem
import app.returns.ReturnDetailScreen
import app.returns.ReturnInfoItem
import app.returns.ClickableLabelItem as ReturnLinkItem
import app.returns.ReturnInfoItem as ReturnNoticeItem
import app.returns.ExpandableOptionItem as ReturnOptionCardItem
import returns.ReturnOptionTapListener
import app.returns.ReturnProductItem
import returns.ReturnProductListener
import returns.ReturnReasonsItem
import app.returns.ReturnableOrderItem as ReturnRecapItem
import app.returns.ReturnStepCardItem
import app.returns.ReturnPickupScreen as ReturnStepsScreen
import returns.ReturnSummaryHeaderItem
import app.returns.ReturnTitleItem
import app.returns.ReturnableProductItem
import app.returns.ReturnScreen as ReturnsHistoryScreen
import app.returns.ReturnsScreen
import app.returns.SelectOrderScreen
import app.returns.SelectProductsScreen
import app.returns.TextGravity
import app.returns.SimpleTextItem as TextItem
import app.returns.CustomPadding as TextPadding
import app.returns.ReturnTimePeriodScreen as TimePeriodItem
import app.returns.RelayTimeSlotItem as TimeSlotItem
import app.shop.ProductDetailContent
import app.shop.ProductDetailVC
import app.shop.AddAlertStockBinder as AddToBasketScreen
import shop.CategoriesScreen
import shop.CategoryTapListener
import app.shop.FilterCheckItem
import shop.FiltersListener
import app.shop.FiltersScreen
import app.shop.GiftCardScreen
import shop.LastSeenArticles
import app.shop.LastSeenArticlesItem
import app.shop.ProductDetailFragment2 as ProductDetailScreen
import app.shop.ProductListScreen
import app.shop.OperationScreen as PromoBannerScreen
import shop.QuickShopScreen
import app.shop.SearchBarScreen
import app.shop.SearchBarViewFactory as SearchBarComponent
import app.shop.ShopTheLookBinder as ShopItemsScreen
import app.shop.ShopNavigatorScreen
import shop.SizeSelection
import shop.SizeSelectionSheet
import app.shop.SubCategoryItem
import shop.SubCategoryTapListener
import app.tunnel.Step
import stepper.StepIndicator
import stepper.StepIndicatorComponent
import steps.StepItem
import ui.stepper.StepTapCallback
import text.HtmlTextItem
import text.IconTextItem
import video.VideoPlayer
import video.VideoPlayerComponent
import app.player.VideoPlayback
import app.player.VideoPlayerFragment
import app.richtext.SKSpan
import app.wishlist.NothingInStockAlertsDelegate as EmptyStockAlertsItem
import app.wishlist.NothingInWishListDelegate as EmptyWishListItem
import app.wishlist.NextPageLoaderItem
import wishlist.ProductsRow
import wishlist.ProductsRowItem
import app.wishlist.StockAlertItem
import app.wishlist.WishListItem as StockAlertProductItem
import wishlist.StockAlertsScreen
import app.wishlist.WishListLoaderItem
import app.wishlist.WishListFragment as WishListScreen

/**
 * Each interface-typed component argument is narrowed with `as` to one concrete class before it
 * reaches a constructor. This factory therefore accepts only the concrete types it builds itself.
 * Any other implementation of ListScreen, ButtonField or the rest throws ClassCastException
 * at the call, before the screen or item exists. Plain values, callbacks and resources pass
 * through unchanged and in the order received.
 */
class ComponentFactory2 : ReturnsService {
    /**
     * Builds a LookHeaderItem from the three nullable values in the same order; any of them may be
     * null and none is checked or cast here.
     */
    override fun createTrackingEntry(layout: LookBlock.Layout?, image: LookImage?, title: String?): LookHeaderItem =
        LookHeaderItem(layout, image, title)

    /**
     * Builds app.account.OrdersScreen under its alias. Each cast here targets the parameter's own
     * declared type, so none can throw. onNavigate may be null while onTabToEshop is required, and
     * the two are told apart only by position.
     */
    override fun setupReturnForm(
        visibilityListener: Lifecycle,
        list: ListScreen,
        loader: LoaderSection,
        returnsButton: ButtonField,
        onNavigate: NavigationCallback?,
        onTabToEshop: NavigationCallback
    ): OrdersListScreen = OrdersListScreen(
        visibilityListener,
        list as ListScreen,
        loader as LoaderSection,
        returnsButton as ButtonField,
        onNavigate,
        onTabToEshop
    )

    /**
     * Builds the aliased ShopTheLookBinder from a lifecycle, an item list and a required tap
     * callback. The ListScreen cast matches the declared type and cannot fail.
     */
    override fun findBatch(
        visibilityListener: Lifecycle,
        items: ListScreen,
        onTap: TapCallback
    ): ShopItemsScreen = ShopItemsScreen(visibilityListener, items as ListScreen, onTap)

    /**
     * Wraps the label in the aliased app.promocode.SubHeaderItem. Nothing is validated; the string
     * goes straight to the constructor.
     */
    override fun validateAddressLine(label: String): PromoLabelItem = PromoLabelItem(label)

    /**
     * Builds the concrete AddProductButtonComponent. executeFullReturn, buildStatusQuery,
     * buildInvoiceDocument, fetchReturnForm, buildFullOrder, findRelatedItems and
     * buildPaymentRecord all cast their add-to-basket button to this type. isLoading may be null,
     * and stateInitial is limited by its type to the Default state.
     */
    override fun createRefund(
        isEnabled: Boolean,
        isLoading: Boolean?,
        label: String?,
        onTapInitial: TapAction,
        stateInitial: AddProductButton.ButtonState.Default
    ): AddProductButtonComponent = AddProductButtonComponent(isEnabled, isLoading, label, onTapInitial, stateInitial)

    /**
     * confirmButton and consultButton are both ButtonField, so exchanging them compiles and
     * passes the casts.
     */
    override fun loadReturnRequest(
        visibilityListener: Lifecycle,
        confirmButton: ButtonField,
        consultButton: ButtonField,
        returnSteps: ListScreen
    ): ReturnConfirmationScreen = ReturnConfirmationScreen(
        visibilityListener,
        confirmButton as ButtonField,
        consultButton as ButtonField,
        returnSteps as ListScreen
    )

    /**
     * Wraps a ButtonField in a PrimaryButtonComponent. readProduct, buildCatalog, readReturnId and
     * readCustomerEmail follow the same one-argument pattern for other button classes.
     */
    override fun readReturnAddress(button: ButtonField): PrimaryButtonComponent =
        PrimaryButtonComponent(button as ButtonField)

    /**
     * Builds a SelectOrderScreen around the given order list. Nothing is loaded here; the screen
     * receives the list component as passed in.
     */
    override fun loadCart(visibilityListener: Lifecycle, orderList: ListScreen): SelectOrderScreen =
        SelectOrderScreen(visibilityListener, orderList as ListScreen)

    /**
     * Builds the aliased WishListFragment. actionBar is the one argument narrowed to another type:
     * it must be the ActionBarComponent made by createTargetSelector, or the call throws
     * ClassCastException before the screen exists. onClose may be null.
     */
    override fun buildLabel(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        bottomSheet: BottomSheet,
        list: ListScreen,
        loader: LoaderSection,
        onClose: CloseCallback?
    ): WishListScreen = WishListScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        bottomSheet as BottomSheet,
        list as ListScreen,
        loader as LoaderSection,
        onClose
    )

    /**
     * Builds a ReturnStepCardItem. step and title are both String and adjacent, so exchanging them
     * compiles. subtitle is the only value that may be null.
     */
    override fun createReturnStep(
        contentBox: BoxView,
        isExpanded: Boolean,
        subtitle: String?,
        step: String,
        title: String
    ): ReturnStepCardItem = ReturnStepCardItem(contentBox as BoxView, isExpanded, subtitle, step, title)

    /**
     * Builds app.account.AccountConnectedScreen2 under its alias around a PagerScreen; the pager
     * cast matches its declared type.
     */
    override fun fetchInvoice(visibilityListener: Lifecycle, pager: PagerScreen): AccountPagerScreen =
        AccountPagerScreen(visibilityListener, pager as PagerScreen)

    /**
     * Builds the aliased SaleSimpleItem with the arguments in their received order. subtitle and
     * onTap may be null; box and title may not.
     */
    override fun createCredit(box: BoxView, subtitle: String?, onTap: TapAction?, title: String): TitleBoxItem =
        TitleBoxItem(box as BoxView, subtitle, onTap, title)

    /**
     * Builds a StockAlertsScreen with the same arguments as buildLabel minus the bottom sheet. The
     * actionBar must come from createTargetSelector, and onClose may be null.
     */
    override fun createPresenter(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        list: ListScreen,
        loader: LoaderSection,
        onClose: CloseCallback?
    ): StockAlertsScreen = StockAlertsScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        list as ListScreen,
        loader as LoaderSection,
        onClose
    )

    /**
     * Arguments reach LookBookScreen2 in the order received. loader and pages have different
     * types, so exchanging them fails to compile; onClick and title are required.
     */
    override fun createLookBookView(
        visibilityListener: Lifecycle,
        loader: LoaderSection,
        pages: ListScreen,
        onClick: ClickCallback,
        title: String
    ): LookBookScreen2 = LookBookScreen2(
        visibilityListener,
        loader as LoaderSection,
        pages as ListScreen,
        onClick,
        title
    )

    /**
     * Builds a GivingTitleItem from subtitle and title. No currency is formatted here, and
     * subtitle may be null.
     */
    override fun formatCurrency(subtitle: String?, title: String): GivingTitleItem = GivingTitleItem(subtitle, title)

    /**
     * cta, soundButton and video are narrowed to ButtonField, IconButtonComponentImpl and
     * VideoPlayerComponent. The text fields and the callback pass through unchanged.
     */
    override fun submitReturn(
        cta: ButtonField,
        soundButton: IconButtonComponent,
        video: VideoPlayback,
        subtitle: String,
        videoUrl: String,
        onClick: ClickCallback,
        title: String
    ): VideoCardItem = VideoCardItem(
        cta as ButtonField,
        soundButton as IconButtonComponentImpl,
        video as VideoPlayerFragment,
        subtitle,
        videoUrl,
        onClick,
        title
    )

    /**
     * Builds the UserInfoInputsItem from the first-name and last-name inputs. Both are
     * TextInputFieldProxy and the casts match, so swapping them compiles and runs with each value
     * in the other field.
     */
    override fun compareItems(firstname: TextInputFieldProxy, lastname: TextInputFieldProxy): UserInfoInputsItem =
        UserInfoInputsItem(firstname as TextInputFieldProxy, lastname as TextInputFieldProxy)

    /**
     * Builds the aliased HeaderDelegate with an optional tap callback; a null callback is passed
     * on unchanged.
     */
    override fun mapStatus(onTap: TapCallback?): EmptyStateItem = EmptyStateItem(onTap)

    /**
     * Builds the aliased AddressesNoAddressScreen with no arguments; each call returns a new
     * instance.
     */
    override fun newEmptyRequest(): DividerItem = DividerItem()

    /**
     * Builds a ReturnSummaryHeaderItem. commandNumber and refundMode are required Strings on
     * either side of the optional date, so only position tells them apart.
     */
    override fun createRefundSummary(
        commandNumber: String,
        date: String?,
        refundMode: String
    ): ReturnSummaryHeaderItem = ReturnSummaryHeaderItem(commandNumber, date, refundMode)

    /**
     * Wraps a ButtonField in an ApplyButtonItem. readReturnDetails builds the related AddCodeItem,
     * which takes a button and an input.
     */
    override fun readReturnId(button: ButtonField): ApplyButtonItem =
        ApplyButtonItem(button as ButtonField)

    /**
     * Builds a CarouselScreen. carousel must be the CarouselComponent returned by
     * readSessionToken; any other Carousel throws ClassCastException here.
     */
    override fun createScreen(visibilityListener: Lifecycle, carousel: Carousel): CarouselScreen =
        CarouselScreen(visibilityListener, carousel as CarouselComponent)

    /**
     * Builds the aliased LoversBlock from a loader and a required tap action. Nothing is resolved;
     * both arguments go straight to the constructor.
     */
    override fun resolveDestination(loader: LoaderSection, onTapBlock: TapAction): BlocksLoaderItem =
        BlocksLoaderItem(loader as LoaderSection, onTapBlock)

    /**
     * Builds a WebViewScreen. actionBar must come from createTargetSelector and webView must be a
     * WebViewComponentImpl, or the call throws. onError may be null.
     */
    override fun confirmDropoff(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        loader: LoaderSection,
        webView: WebViewComponent,
        onError: TextChangeCallback?
    ): WebViewScreen = WebViewScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        loader as LoaderSection,
        webView as WebViewComponentImpl,
        onError
    )

    /**
     * Builds the aliased ExpandableOptionItem, forwarding contentBox first and isSelected last, in
     * the order received. icon and onTap may be null.
     */
    override fun validateItem(
        contentBox: BoxView,
        icon: DrawableRes?,
        onTap: ReturnOptionTapListener?,
        title: String,
        isSelected: Boolean
    ): ReturnOptionCardItem = ReturnOptionCardItem(contentBox as BoxView, icon, onTap, title, isSelected)

    /**
     * Builds an IconLabelItem; no URL is formed. subtitle is the only nullable value, and icon, a
     * required DrawableRes, goes last.
     */
    override fun buildSearchUrl(label: String, subtitle: String?, onTap: TapAction, icon: DrawableRes): IconLabelItem =
        IconLabelItem(label, subtitle, onTap, icon)

    /**
     * Builds an OrderDetailsScreen. Of the six components, only actionBar is narrowed to a
     * different type, ActionBarComponent; the rest are cast to their declared types.
     */
    override fun updateStatus(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        alert: AlertComponent,
        list: ListScreen,
        loader: LoaderSection,
        returnsButton: ButtonField
    ): OrderDetailsScreen = OrderDetailsScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        alert as AlertComponent,
        list as ListScreen,
        loader as LoaderSection,
        returnsButton as ButtonField
    )

    /**
     * Builds the aliased DeliveryModeHeaderSection from an optional image; null is passed on.
     */
    override fun deliveryModeHeader(image: DrawableRes?): BasketImageItem = BasketImageItem(image)

    /**
     * Builds a MessageItem whose lines are held in the given BoxView. Nothing is loaded here.
     */
    override fun loadPolicy(lines: BoxView, title: String): MessageItem =
        MessageItem(lines as BoxView, title)

    /**
     * Builds the aliased VideoTitleItem. video must be a VideoPlayerFragment or the cast throws.
     * title and videoUrl may be null, and isAutoplay and onTap sit between them.
     */
    override fun sendReceipt(
        video: VideoPlayback,
        title: String?,
        isAutoplay: Boolean,
        onTap: ToggleCallback,
        videoUrl: String?
    ): VideoItem = VideoItem(video as VideoPlayerFragment, title, isAutoplay, onTap, videoUrl)

    /**
     * Builds the aliased NothingInWishListDelegate around the required see-collection listener.
     */
    override fun buildSupportCase(onTapToSeeCollection: SeeCollectionListener): EmptyWishListItem =
        EmptyWishListItem(onTapToSeeCollection)

    /**
     * Builds an OrderAmountsItem from preformatted strings; no sums are computed. discount and tax
     * may be null, while deliveryCost, subTotal and total are required. All five are String, so
     * only position keeps them apart.
     */
    override fun buildHeaders(
        deliveryCost: String,
        discount: String?,
        subTotal: String,
        tax: String?,
        total: String
    ): OrderAmountsItem = OrderAmountsItem(deliveryCost, discount, subTotal, tax, total)

    /**
     * Declared to return TabItem but builds a TabBarItem. onTap is wrapped in a no-argument lambda
     * that invokes the listener, so a null listener stays null and a non-null one is called on
     * each tap.
     */
    override fun openPortal(
        label: String,
        onTap: TabTapListener?,
        isSelected: Boolean,
        icon: DrawableRes?,
        labelColorInitial: ColorSpec
    ): TabItem = TabBarItem(label, onTap?.let { tap -> { tap() } }, isSelected, icon, labelColorInitial)

    /**
     * Builds the aliased app.basket.WishListItem around the given list; the cast matches the
     * declared type.
     */
    override fun placeholderFor(list: ListScreen): BasketListItem = BasketListItem(list as ListScreen)

    /**
     * Builds the aliased ReturnShopItem. returnMapRelayItem must be the RelayPointScreen (alias
     * RelayDetailItem) returned by fetchCarrierOptions, or the cast throws ClassCastException.
     * onSelect may be null.
     */
    override fun checkEligibility(
        returnMapRelayItem: RelayDetail,
        onSelect: RelaySelectListener?,
        isSelected: Boolean
    ): RelayPointItem = RelayPointItem(returnMapRelayItem as RelayDetailItem, onSelect, isSelected)

    /**
     * Builds the aliased ReturnItemScreen. stepper must be the StepperComponent from buildFilter.
     * The plain values that follow go by position, and date, status, amount, address and carrier
     * are all String?, so any two of them can be exchanged without a compile error.
     */
    override fun assembleRequest(
        cancelReturnButton: ButtonField,
        stepper: Stepper,
        date: String?,
        status: String?,
        nbItems: String,
        amount: String?,
        listener: ReturnDetailListener?,
        refundMethod: String,
        address: String?,
        carrier: String?
    ): ReturnDetailItem = ReturnDetailItem(
        cancelReturnButton as ButtonField,
        stepper as StepperComponent,
        date,
        status,
        nbItems,
        amount,
        listener,
        refundMethod,
        address,
        carrier
    )

    /**
     * Builds an OptinNotificationsScreen with no casts. Both listeners may be null, so a screen
     * with neither accept nor dismiss handling can be created.
     */
    override fun fetchLabelFile(
        visibilityListener: Lifecycle,
        onAccept: OptinAcceptListener?,
        onDismiss: OptinDismissListener?,
        title: String
    ): OptinNotificationsScreen = OptinNotificationsScreen(visibilityListener, onAccept, onDismiss, title)

    /**
     * Builds the aliased PaymentMeanItem. expiration, label, ownerName and urlImage are required
     * Strings passed by position; onDelete may be null.
     */
    override fun createPickup(
        expiration: String,
        label: String,
        onDelete: PaymentCardDeleteListener?,
        ownerName: String,
        urlImage: String
    ): PaymentCardItem = PaymentCardItem(expiration, label, onDelete, ownerName, urlImage)

    /**
     * Builds the aliased AddAddressFactory with an optional click callback.
     */
    override fun getRetryPolicy(onClick: ClickCallback?): AddAddressItem = AddAddressItem(onClick)

    /**
     * Builds the aliased MessageInACommandScreen. inputText comes before inputTitle, and both are
     * TextInputFieldProxy, so a swap compiles. The three callbacks and icon may each be null.
     */
    override fun matchShipment(
        inputText: TextInputFieldProxy,
        inputTitle: TextInputFieldProxy,
        onNavigate: NavigationCallback?,
        onClose: CloseCallback?,
        onError: ErrorCallback?,
        icon: DrawableRes?
    ): GiftMessageItem = GiftMessageItem(
        inputText as TextInputFieldProxy,
        inputTitle as TextInputFieldProxy,
        onNavigate,
        onClose,
        onError,
        icon
    )

    /**
     * Builds a GalleryComponent from an optional state, always passing null as the second
     * constructor argument. buildEmailMessage casts its gallery to this type.
     */
    override fun parseResponse(state: GalleryState?): GalleryComponent = GalleryComponent(state, null)

    /**
     * Builds a ReturnableProductItem. reasonCombo comes first; color, label and size are required
     * Strings and imageUrl and reference optional ones, all forwarded in the order received.
     */
    override fun buildRefundRequest(
        reasonCombo: ComboChoiceField,
        color: String,
        imageUrl: String?,
        label: String,
        onSelect: ProductSelectListener?,
        reference: String?,
        isSelected: Boolean,
        size: String
    ): ReturnableProductItem = ReturnableProductItem(
        reasonCombo as ComboChoiceField,
        color,
        imageUrl,
        label,
        onSelect,
        reference,
        isSelected,
        size
    )

    /**
     * Builds the aliased OrderProductsTitleItem from two required strings, a label and a price.
     */
    override fun createDoneState(label: String, price: String): PriceLineItem = PriceLineItem(label, price)

    /**
     * Builds the aliased app.promocode.NoCreditItem with no arguments. newEmptyTemplate builds the
     * separately imported credits.NoCreditItem.
     */
    override fun newClientState(): NoCodeItem = NoCodeItem()

    /**
     * Builds an AddressesScreen; no fee is computed. actionBar must be an ActionBarComponent, and
     * alert, list and loader are cast to their declared types.
     */
    override fun computeFee(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        alert: AlertComponent,
        list: ListScreen,
        loader: LoaderSection
    ): AddressesScreen = AddressesScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        alert as AlertComponent,
        list as ListScreen,
        loader as LoaderSection
    )

    /**
     * Builds a ReturnDetailScreen whose content is a BoxView. actionBar is the only argument
     * narrowed to a different type.
     */
    override fun findLabel(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        bottomSheet: BottomSheet,
        content: BoxView,
        loader: LoaderSection
    ): ReturnDetailScreen = ReturnDetailScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        bottomSheet as BottomSheet,
        content as BoxView,
        loader as LoaderSection
    )

    /**
     * left must be the ProductTileItem built by productTileItem, and right a BoxView. The
     * two have different types, so a swap fails to compile.
     */
    override fun loadTemplate(left: ProductTile, right: BoxView): SplitItem =
        SplitItem(left as ProductTileItem, right as BoxView)

    /**
     * filtersList and list are both ListScreen and are passed in that order; a swap compiles.
     * shopNavigator must be the ShopNavigatorScreen returned by shopNavigatorComponent.
     */
    override fun scheduleCollection(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        filtersList: ListScreen,
        list: ListScreen,
        loader: LoaderSection,
        shopNavigator: ShopNavigatorScreen
    ): ProductListScreen = ProductListScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        filtersList as ListScreen,
        list as ListScreen,
        loader as LoaderSection,
        shopNavigator as ShopNavigatorScreen
    )

    /**
     * Builds the account.ParametersScreen. Only actionBar is narrowed to a different type, and
     * onSelect may be null.
     */
    override fun createTogglePrivacyView(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        loader: LoaderSection,
        onSelect: ToggleCallback?
    ): ParametersScreen = ParametersScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        loader as LoaderSection,
        onSelect
    )

    /**
     * Builds the aliased ReturnableOrderItem. The two ArrayList<String> arguments sit first and
     * third, so exchanging them compiles. refundMode and listener may be null.
     */
    override fun mergeItems(
        commandNumberAndPrice: ArrayList<String>,
        refundMode: String?,
        label: ArrayList<String>,
        listener: ReturnRecapListener?
    ): ReturnRecapItem = ReturnRecapItem(commandNumberAndPrice, refundMode, label, listener)

    /**
     * Builds the aliased DonationSectionItem; nothing is saved. products is a ComboChoiceField.
     * title, subtitle and imageUrl are optional strings and the two callbacks are optional, all
     * forwarded by position.
     */
    override fun saveDraft(
        products: ComboChoiceField,
        title: String?,
        onClick: ClickCallback?,
        onSelect: SelectCallback?,
        subtitle: String?,
        imageUrl: String?
    ): ProductPickerItem = ProductPickerItem(
        products as ComboChoiceField,
        title,
        onClick,
        onSelect,
        subtitle,
        imageUrl
    )

    // The constructor takes the flag second, ahead of the two remaining texts.
    override fun buildQuery(title: String?, text: String?, imageUrl: String?, isCentered: Boolean): TextBlockItem =
        TextBlockItem(title, isCentered, text, imageUrl)

    /**
     * Builds a CreateReturnScreen. stepper must be the StepIndicatorComponent from readContract
     * and actionBar the ActionBarComponent from createTargetSelector; stack is cast to its own
     * declared type.
     */
    override fun applyDiscount(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        loader: LoaderSection,
        stack: StackView,
        stepper: StepIndicator
    ): CreateReturnScreen = CreateReturnScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        loader as LoaderSection,
        stack as StackView,
        stepper as StepIndicatorComponent
    )

    /**
     * Builds a ReturnProductItem; no address is involved. imageUrl and reason may be null, while
     * color, price and title are required Strings passed by position.
     */
    override fun createAddress(
        color: String,
        imageUrl: String?,
        price: String,
        reason: String?,
        title: String,
        listener: ReturnProductListener?
    ): ReturnProductItem = ReturnProductItem(color, imageUrl, price, reason, title, listener)

    /**
     * onTap and onTapIcon are both TapAction? and sit next to each other, so a swap compiles. icon
     * is required, while the other DrawableRes-like data arrives as imageUrl.
     */
    override fun buildOrderDetails(
        isSubscribed: Boolean,
        icon: DrawableRes,
        label: String,
        imageUrl: String?,
        onTap: TapAction?,
        onTapIcon: TapAction?,
        color: String?,
        price: String,
        size: String?
    ): WishListProductItemView = WishListProductItemView(isSubscribed, icon, label, imageUrl, onTap, onTapIcon, color, price, size)

    /**
     * Wraps a ButtonField in a SelectAddressButtonItem.
     */
    override fun readCustomerEmail(button: ButtonField): SelectAddressButtonItem =
        SelectAddressButtonItem(button as ButtonField)

    /**
     * Builds a ConnectionWebScreen, which takes no action bar. As in confirmDropoff, webView must
     * be a WebViewComponentImpl or the cast throws.
     */
    override fun listCarriers(
        visibilityListener: Lifecycle,
        loader: LoaderSection,
        webView: WebViewComponent
    ): ConnectionWebScreen = ConnectionWebScreen(
        visibilityListener,
        loader as LoaderSection,
        webView as WebViewComponentImpl
    )

    /**
     * The three icons share the type DrawableRes and are taken in the order current, done, not
     * done. Only their position tells them apart.
     */
    override fun buildFilter(
        steps: app.product.ui.Stepper.State,
        stepCurrentIcon: DrawableRes,
        stepDoneIcon: DrawableRes,
        stepNotDoneIcon: DrawableRes
    ): StepperComponent = StepperComponent(steps, stepCurrentIcon, stepDoneIcon, stepNotDoneIcon)

    /**
     * cancelButton comes before validateButton, and both are ButtonField. onClose is a
     * TapAction here, not a CloseCallback.
     */
    override fun findParcel(
        visibilityListener: Lifecycle,
        cancelButton: ButtonField,
        validateButton: ButtonField,
        onClose: TapAction?
    ): CancelReturnScreen = CancelReturnScreen(
        visibilityListener,
        cancelButton as ButtonField,
        validateButton as ButtonField,
        onClose
    )

    /**
     * Builds a ToggleBillingAddressItem from the starting checked state and an optional tap
     * action.
     */
    override fun createToken(isChecked: Boolean, onTap: TapAction?): ToggleBillingAddressItem =
        ToggleBillingAddressItem(isChecked, onTap)

    /**
     * Builds the aliased OrderConfirmationScreen2. footer must be the item from
     * buildCheckoutRequest and giving the one from buildRoutingRequest. Both of those need the
     * header from buildEventPayload, so that header is built first. Any other footer or giving
     * throws ClassCastException.
     */
    override fun processBatch(
        visibilityListener: Lifecycle,
        footer: ConfirmationFooter,
        giving: Giving,
        loader: LoaderSection,
        onClick: ClickCallback?
    ): OrderConfirmationScreen = OrderConfirmationScreen(
        visibilityListener,
        footer as ConfirmationFooterItem,
        giving as GivingItem,
        loader as LoaderSection,
        onClick
    )

    /**
     * Builds a ConnectionScreen. isConnected is forwarded as given. The three optional actions
     * differ in type, so misplacing one fails to compile.
     */
    override fun validateRequest(
        visibilityListener: Lifecycle,
        loader: LoaderSection,
        isConnected: Boolean,
        retryConnectionAction: RetryConnectionAction?,
        openLoginPageAction: OpenLoginPageAction?,
        reconnectAction: ReconnectAction?
    ): ConnectionScreen = ConnectionScreen(
        visibilityListener,
        loader as LoaderSection,
        isConnected,
        retryConnectionAction,
        openLoginPageAction,
        reconnectAction
    )

    /**
     * Builds the aliased GiftCardsForm. cardNumber and email are both TextInputFieldProxy in that
     * order, so exchanging them compiles and puts each input in the other field.
     */
    override fun fetchOrderStatus(
        visibilityListener: Lifecycle,
        alert: AlertComponent,
        cardNumber: TextInputFieldProxy,
        email: TextInputFieldProxy,
        loader: LoaderSection,
        verify: ButtonField
    ): GiftCardsFormScreen = GiftCardsFormScreen(
        visibilityListener,
        alert as AlertComponent,
        cardNumber as TextInputFieldProxy,
        email as TextInputFieldProxy,
        loader as LoaderSection,
        verify as ButtonField
    )

    /**
     * Many of these parameters share a type with a neighbour: two AddProductButton, two
     * ComboChoiceField, three ListScreen and four Section values. The constructor receives them
     * strictly by position, so swapping comboColor with comboSize, or two sections, still compiles
     * and passes every cast. Each Section must be a SectionItem from sectionItem. The carousel
     * must be a CarouselComponent, lastSeenArticles a LastSeenArticlesItem and wishlistButton a
     * WishListButtonComponent.
     */
    override fun executeFullReturn(
        visibilityListener: Lifecycle,
        addProductButton: AddProductButton,
        addProductButtonLMS: AddProductButton,
        bottomSheet: BottomSheet,
        carousel: Carousel,
        comboColor: ComboChoiceField,
        comboSize: ComboChoiceField,
        csr: BoxView,
        dialog: DialogHolder,
        lastSeenArticles: LastSeenArticles,
        loader: LoaderSection,
        lookComplete: ListScreen,
        otherSizeItems: ListScreen,
        ourVariationsList: ListScreen,
        sectionBehindLabel: Section,
        sectionComposition: Section,
        sectionDescriptionAndDetail: Section,
        sectionSizeGuide: Section,
        shopTheLookButton: ButtonField,
        wishlistButton: WishListButtonComponent,
        onSwipeToRefresh: () -> Unit,
        onTapBack: () -> Unit,
        onTapShare: () -> Unit,
        infos: ProductDetailVC.Infos,
        ourVariationsVisible: Boolean
    ): ProductDetailScreen = ProductDetailScreen(
        visibilityListener,
        addProductButton as AddProductButtonComponent,
        addProductButtonLMS as AddProductButtonComponent,
        bottomSheet as BottomSheet,
        carousel as CarouselComponent,
        comboColor as ComboChoiceField,
        comboSize as ComboChoiceField,
        csr as BoxView,
        dialog as DialogHolder,
        lastSeenArticles as LastSeenArticlesItem,
        loader as LoaderSection,
        lookComplete as ListScreen,
        otherSizeItems as ListScreen,
        ourVariationsList as ListScreen,
        sectionBehindLabel as SectionItem,
        sectionComposition as SectionItem,
        sectionDescriptionAndDetail as SectionItem,
        sectionSizeGuide as SectionItem,
        shopTheLookButton as ButtonField,
        wishlistButton as WishListButtonComponent,
        onSwipeToRefresh,
        onTapBack,
        onTapShare,
        infos,
        ourVariationsVisible
    )

    /**
     * Builds an EcardBasketItem. date, fromName, littleSweetWorlds and toEmail are all ArrayList
     * of SKSpan and go by position, so a swap compiles. onRemove is required.
     */
    override fun productDetailHeader(
        date: ArrayList<app.richtext.SKSpan>,
        fromName: ArrayList<app.richtext.SKSpan>,
        label: String,
        littleSweetWorlds: ArrayList<app.richtext.SKSpan>,
        onRemove: TapAction,
        amount: String?,
        toEmail: ArrayList<app.richtext.SKSpan>,
        imageUrl: String?
    ): EcardBasketItem = EcardBasketItem(date, fromName, label, littleSweetWorlds, onRemove, amount, toEmail, imageUrl)

    /**
     * Wraps a ButtonField in a SecondaryButtonComponent.
     */
    override fun readProduct(button: ButtonField): SecondaryButtonComponent =
        SecondaryButtonComponent(button as ButtonField)

    /**
     * Builds a RetailItem. The six leading String? values go in order, so any two can be exchanged
     * unnoticed; cta is cast to its own type and isHighlighted goes last. The same class is also
     * imported as GalleryCardItem, which buildEmailMessage constructs with different arguments.
     */
    override fun buildAddressLabel(
        title: String?,
        subtitle: String?,
        description: String?,
        caption: String?,
        imageUrl: String?,
        link: String?,
        cta: ButtonField,
        isHighlighted: Boolean
    ): RetailItem = RetailItem(
        title,
        subtitle,
        description,
        caption,
        imageUrl,
        link,
        cta as ButtonField,
        isHighlighted
    )

    /**
     * Builds a MessageSymbolsItem whose content is the given BoxView.
     */
    override fun loadSettings(box: BoxView): MessageSymbolsItem = MessageSymbolsItem(box as BoxView)

    /**
     * Wraps a ButtonField in a WhiteButtonComponent.
     */
    override fun buildCatalog(button: ButtonField): WhiteButtonComponent =
        WhiteButtonComponent(button as ButtonField)

    /**
     * Builds a ProductCardItem. product must be the product.detail.ProductItem (alias
     * ProductCardComponent) returned by buildReturnRecord; any other ProductCard throws
     * ClassCastException.
     */
    override fun createLookbookResult(product: ProductCard): ProductCardItem =
        ProductCardItem(product as ProductCardComponent)

    /**
     * Builds the aliased RelayTimeSlotItem from a slot string; nothing is parsed.
     */
    override fun parseDate(slot: String): TimeSlotItem = TimeSlotItem(slot)

    /**
     * Builds a NextPageLoaderItem whose onLoad may be null. The WishListLoaderItem from
     * parseResponseBody requires its load action.
     */
    override fun createSupportCase(onLoad: TapAction?): NextPageLoaderItem = NextPageLoaderItem(onLoad)

    /**
     * Builds the aliased ReturnTimePeriodScreen from a period string.
     */
    override fun lookupSku(period: String): TimePeriodItem = TimePeriodItem(period)

    /**
     * summary must be the CartSummaryScreen returned by cartSummaryComponent. onRefresh may be
     * null.
     */
    override fun buildCollectionSlot(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        alert: AlertComponent,
        commandButton: ButtonField,
        list: ListScreen,
        loader: LoaderSection,
        summary: CartSummaryScreen,
        onRefresh: RefreshCallback?
    ): BasketScreen = BasketScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        alert as AlertComponent,
        commandButton as ButtonField,
        list as ListScreen,
        loader as LoaderSection,
        summary as CartSummaryScreen,
        onRefresh
    )

    /**
     * Builds an OrderListItem. amount, date, header, nbItems, number and status are required
     * Strings passed by position, so exchanging any two compiles. onTap is required; tracking and
     * imageUrl may be null.
     */
    override fun assembleReturnForm(
        amount: String,
        date: String,
        header: String,
        nbItems: String,
        number: String,
        onTap: TapAction,
        status: String,
        tracking: AddressesView.TrackingItem.Tracking?,
        imageUrl: String?
    ): OrderListItem = OrderListItem(amount, date, header, nbItems, number, onTap, status, tracking, imageUrl)

    /**
     * Builds the aliased NothingInStockAlertsDelegate with no arguments.
     */
    override fun newSessionPayload(): EmptyStockAlertsItem = EmptyStockAlertsItem()

    /**
     * Builds the aliased ParametersScreen2. actionBar must come from createTargetSelector, and
     * onNavigate may be null.
     */
    override fun applyRules(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        alert: AlertComponent,
        list: ListScreen,
        loader: LoaderSection,
        onNavigate: NavigationCallback?
    ): PaymentMethodsScreen = PaymentMethodsScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        alert as AlertComponent,
        list as ListScreen,
        loader as LoaderSection,
        onNavigate
    )

    /**
     * Builds a ProductOptionsItem whose options are held in boxOptions. label is required and
     * subtitle optional; createNotice builds ProductOptionItem rows.
     */
    override fun buildDeliveryNote(boxOptions: BoxView, label: String, subtitle: String?): ProductOptionsItem =
        ProductOptionsItem(boxOptions as BoxView, label, subtitle)

    /**
     * Builds a ChipItem from its label, starting selection and an optional tap listener.
     */
    override fun pickCarrier(label: String, isSelected: Boolean, onTap: ChipTapListener?): ChipItem =
        ChipItem(label, isSelected, onTap)

    /**
     * Builds a MenuTitleItem from a label.
     */
    override fun readTimeSlot(label: String): MenuTitleItem = MenuTitleItem(label)

    /**
     * Builds app.returns.ReturnInfoItem from one optional text. createPaymentDescription builds
     * the same class, under the alias ReturnNoticeItem, from a description and a title.
     */
    override fun lookupBarcode(text: String?): ReturnInfoItem = ReturnInfoItem(text)

    /**
     * Builds the aliased SelectAddressDelegate. onSelect and onEdit are both required TapAction
     * values in that order, so a swap compiles.
     */
    override fun resolveStore(
        visibilityListener: Lifecycle,
        addressesList: ListScreen,
        loader: LoaderSection,
        onSelect: TapAction,
        onEdit: TapAction
    ): SelectAddressScreen = SelectAddressScreen(
        visibilityListener,
        addressesList as ListScreen,
        loader as LoaderSection,
        onSelect,
        onEdit
    )

    /**
     * Builds the aliased app.returns.SimpleTextItem. textStyle is a plain Int that is not checked
     * here; padding, gravity, text and isBold follow in order.
     */
    override fun createItemRow(
        textStyle: Int,
        padding: TextPadding,
        gravity: TextGravity,
        text: String,
        isBold: Boolean
    ): TextItem = TextItem(textStyle, padding, gravity, text, isBold)

    /**
     * Builds a SizeSelectionSheet. addProductButton must come from createRefund; onClose and mode
     * may be null.
     */
    override fun buildStatusQuery(
        addProductButton: AddProductButton,
        comboSize: ComboChoiceField,
        onClose: CloseCallback?,
        mode: SizeSelection.Mode?
    ): SizeSelectionSheet = SizeSelectionSheet(
        addProductButton as AddProductButtonComponent,
        comboSize as ComboChoiceField,
        onClose,
        mode
    )

    /**
     * Builds a ReturnTitleItem from a title; no address is involved.
     */
    override fun createAddressItem(title: String): ReturnTitleItem = ReturnTitleItem(title)

    /**
     * Builds the aliased WishListProductItem. label and price are required, imageUrl, color and
     * size optional, and the listener is required.
     */
    override fun buildPayloadSection(
        label: String,
        imageUrl: String?,
        color: String?,
        price: String,
        size: String?,
        listener: TapAction
    ): BasketProductItem = BasketProductItem(label, imageUrl, color, price, size, listener)

    /**
     * Builds a FiltersScreen. sections and validateButton are cast to their declared types;
     * onTapClose and listener are required.
     */
    override fun filterController(
        visibilityListener: Lifecycle,
        sections: ListScreen,
        validateButton: ButtonField,
        onTapClose: TapAction,
        listener: FiltersListener
    ): FiltersScreen = FiltersScreen(
        visibilityListener,
        sections as ListScreen,
        validateButton as ButtonField,
        onTapClose,
        listener
    )

    /**
     * Builds the aliased HelpFragment. buttonEmail, buttonFaq and buttonWhatsApp are three
     * ButtonField values taken in that order, and only position tells them apart.
     */
    override fun getShipmentCost(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        buttonEmail: ButtonField,
        buttonFaq: ButtonField,
        buttonWhatsApp: ButtonField
    ): HelpScreen = HelpScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        buttonEmail as ButtonField,
        buttonFaq as ButtonField,
        buttonWhatsApp as ButtonField
    )

    /**
     * Builds a SaleItem, but not in parameter order: the constructor receives imageUrl second and
     * subtitle fourth. Both are String?, so the compiler does not check this reordering.
     */
    override fun createReturnLabel(
        box: BoxView,
        subtitle: String?,
        onTap: TapAction?,
        imageUrl: String?,
        title: String
    ): SaleItem = SaleItem(box as BoxView, imageUrl, onTap, subtitle, title)

    /**
     * Builds an HtmlTextItem from HTML text and the required action run on a link tap; no locale
     * is involved.
     */
    override fun formatLocale(htmlText: String, onClickLink: LinkClickAction): HtmlTextItem =
        HtmlTextItem(htmlText, onClickLink)

    /**
     * Builds a StepItem from an optional tap callback and its starting Step.
     */
    override fun createStepDelegate(onTap: StepTapCallback?, stepInitial: Step): StepItem = StepItem(onTap, stepInitial)

    /**
     * Builds the aliased WishlistPage. alertsList and wishList must both be ProductsRowItem from
     * createSectionHeader. They share a type, so exchanging them compiles and passes the casts.
     * onRefresh may be null.
     */
    override fun reconcileRefund(
        visibilityListener: Lifecycle,
        alertsList: ProductsRow,
        loader: LoaderSection,
        wishList: ProductsRow,
        onRefresh: RefreshCallback?
    ): WishlistOverviewScreen = WishlistOverviewScreen(
        visibilityListener,
        alertsList as ProductsRowItem,
        loader as LoaderSection,
        wishList as ProductsRowItem,
        onRefresh
    )

    /**
     * Builds a ReturnReasonsItem from a list of titles; nothing is summed.
     */
    override fun sumQuantities(title: ArrayList<String>): ReturnReasonsItem = ReturnReasonsItem(title)

    /**
     * Builds the product.detail.ProductItem (alias ProductCardComponent) that createLookbookResult
     * requires. bottomSheet is wrapped in a new product.detail.BottomSheetItem before being passed
     * on. carousel must come from readSessionToken and snackBar must be a SnackView. The trailing
     * Booleans isSoldOut, isLarge and showPrice are adjacent, so they can be exchanged unnoticed.
     */
    override fun buildReturnRecord(
        bottomSheet: BottomSheet,
        carousel: Carousel,
        snackBar: SnackBarView,
        wishlistButton: WishListButtonComponent,
        isInWishlist: Boolean,
        isAvailable: Boolean,
        isNew: Boolean,
        name: String,
        price: String?,
        notifyAvailableAction: NotifyAvailableAction?,
        productDetailsUpdateAction: ProductDetailsUpdateAction,
        imageUrl: String?,
        isSoldOut: Boolean,
        isLarge: Boolean,
        showPrice: Boolean
    ): ProductCardComponent = ProductCardComponent(
        product.detail.BottomSheetItem(bottomSheet as BottomSheet),
        carousel as CarouselComponent,
        snackBar as SnackView,
        wishlistButton as WishListButtonComponent,
        isInWishlist,
        isAvailable,
        isNew,
        name,
        price,
        notifyAvailableAction,
        productDetailsUpdateAction,
        imageUrl,
        isSoldOut,
        isLarge,
        showPrice
    )

    /**
     * Builds a CategoriesScreen from a list and a loader; no account data is loaded.
     */
    override fun loadAccount(
        visibilityListener: Lifecycle,
        list: ListScreen,
        loader: LoaderSection
    ): CategoriesScreen = CategoriesScreen(visibilityListener, list as ListScreen, loader as LoaderSection)

    /**
     * Builds app.account.DiscountsScreen through the OrdersPagerScreen alias, around a pager. The
     * same class is also imported under its own name.
     */
    override fun findAddressBook(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        pager: PagerScreen
    ): OrdersPagerScreen = OrdersPagerScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        pager as PagerScreen
    )

    /**
     * bottomNav must be a BottomNavigationComponent and dialog a DialogHolder. onActionUp
     * is required and may not be null.
     */
    override fun fetchTimeline(
        visibilityListener: Lifecycle,
        bottomNav: BottomNavigation,
        dialog: DialogHolder,
        loader: LoaderSection,
        onActionUp: MainPresenter.ActionUpListener
    ): MainScreen = MainScreen(
        visibilityListener,
        bottomNav as BottomNavigationComponent,
        dialog as DialogHolder,
        loader as LoaderSection,
        onActionUp
    )

    /**
     * Builds the aliased app.wishlist.WishListItem. addToCartButton must come from createRefund.
     * onTapDelete, onTapImage and onTapShare share one optional type and are matched only by
     * position.
     */
    override fun buildInvoiceDocument(
        addToCartButton: AddProductButton,
        color: String,
        imageUrl: String?,
        label: String,
        reference: String?,
        onTapDelete: TapAction?,
        onTapImage: TapAction?,
        onTapShare: TapAction?,
        stockLabel: String?,
        price: String,
        size: String
    ): StockAlertProductItem = StockAlertProductItem(
        addToCartButton as AddProductButtonComponent,
        color,
        imageUrl,
        label,
        reference,
        onTapDelete,
        onTapImage,
        onTapShare,
        stockLabel,
        price,
        size
    )

    /**
     * Builds a HomeScreen, forwarding list and loader without any cast; nothing is calculated.
     * onSwipeToRefresh is required.
     */
    override fun calculateRefundAmount(
        visibilityListener: Lifecycle,
        list: ListScreen,
        loader: LoaderSection,
        onSwipeToRefresh: () -> Unit
    ): HomeScreen = HomeScreen(visibilityListener, list, loader, onSwipeToRefresh)

    /**
     * Builds a DeliveryHeaderItem from a label.
     */
    override fun fetchCustomerRecord(label: String): DeliveryHeaderItem = DeliveryHeaderItem(label)

    /**
     * Builds an OrderDetailActionItem; both the label and the action may be null.
     */
    override fun lookupTranslation(label: String?, action: TapAction?): OrderDetailActionItem =
        OrderDetailActionItem(label, action)

    /**
     * Builds a VideoComponent. video must be a VideoPlayerFragment or the cast throws; onTap is
     * required.
     */
    override fun readCarrierRules(video: VideoPlayback, onTap: VideoTapAction): VideoComponent =
        VideoComponent(video as VideoPlayerFragment, onTap)

    /**
     * Builds an AccountScreen whose content is a StackView. actionBar must come from
     * createTargetSelector.
     */
    override fun createAccountNavigator(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        bottomSheet: BottomSheet,
        content: StackView
    ): AccountScreen = AccountScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        bottomSheet as BottomSheet,
        content as StackView
    )

    /**
     * gallery must be the GalleryComponent returned by galleryComponent, and cta a
     * ButtonField.
     */
    override fun buildEmailMessage(
        cta: ButtonField,
        gallery: Gallery,
        isFullWidth: Boolean,
        title: String?,
        subtitle: String?,
        link: String?
    ): GalleryCardItem = GalleryCardItem(
        cta as ButtonField,
        gallery as GalleryComponent,
        isFullWidth,
        title,
        subtitle,
        link
    )

    /**
     * Builds a ReturnsScreen. The casts of bottomSheet, list, loader and returnsButton each match
     * the declared type; onNavigate may be null.
     */
    override fun createListController(
        visibilityListener: Lifecycle,
        bottomSheet: BottomSheet,
        list: ListScreen,
        loader: LoaderSection,
        returnsButton: ButtonField,
        onNavigate: NavigationCallback?
    ): ReturnsScreen = ReturnsScreen(
        visibilityListener,
        bottomSheet as BottomSheet,
        list as ListScreen,
        loader as LoaderSection,
        returnsButton as ButtonField,
        onNavigate
    )

    /**
     * Builds the aliased PaymentMethodsScreen2. Its last argument, onSelect, is a RefreshCallback
     * and may be null.
     */
    override fun queueNotification(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        alert: AlertComponent,
        cardsList: ListScreen,
        loader: LoaderSection,
        onSelect: RefreshCallback?
    ): SavedCardsScreen = SavedCardsScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        alert as AlertComponent,
        cardsList as ListScreen,
        loader as LoaderSection,
        onSelect
    )

    /**
     * Builds a LookProductsItem. The products box and imageUrl are required; the title is
     * optional.
     */
    override fun createSignature(products: BoxView, title: String?, imageUrl: String): LookProductsItem =
        LookProductsItem(products as BoxView, title, imageUrl)

    /**
     * The list is narrowed to ListScreen. The returned CarouselComponent is the type
     * carouselScreen, productDetailScreen and productCardComponent cast their carousel to.
     */
    override fun readSessionToken(list: ListScreen): CarouselComponent =
        CarouselComponent(list as ListScreen)

    /**
     * Builds a NotConnectedAccountScreen from a list and a loader; no history is fetched.
     */
    override fun fetchOrderHistory(
        visibilityListener: Lifecycle,
        list: ListScreen,
        loader: LoaderSection
    ): NotConnectedAccountScreen = NotConnectedAccountScreen(visibilityListener, list as ListScreen, loader as LoaderSection)

    /**
     * Builds a RefundModeScreen from a list and a validate button, both cast to their declared
     * types.
     */
    override fun findDeliveryPoint(
        visibilityListener: Lifecycle,
        list: ListScreen,
        validateBtn: ButtonField
    ): RefundModeScreen = RefundModeScreen(
        visibilityListener,
        list as ListScreen,
        validateBtn as ButtonField
    )

    /**
     * Builds the aliased OrderConfirmationHeaderItem. buildCheckoutRequest and buildRoutingRequest
     * cast their header to this type, so this call comes before either. thanksPhrase and
     * toOrderButtonLabel are both String and matched by position.
     */
    override fun buildEventPayload(
        thanksPhrase: String,
        toOrderButtonLabel: String,
        onClose: CloseCallback?
    ): ConfirmationHeaderItem = ConfirmationHeaderItem(thanksPhrase, toOrderButtonLabel, onClose)

    /**
     * Builds a StepIndicatorComponent over the given steps box. applyDiscount casts its stepper to
     * this type.
     */
    override fun readContract(steps: BoxView): StepIndicatorComponent =
        StepIndicatorComponent(steps as BoxView)

    /**
     * Builds the aliased CreditItemRow. isUsed and isExpired are separate Booleans split by label.
     * code, expiration and label are required Strings whose order is checked only by position.
     */
    override fun buildOptionSet(
        amount: String?,
        code: String,
        expiration: String,
        isUsed: Boolean,
        label: String,
        isExpired: Boolean
    ): CreditItem = CreditItem(amount, code, expiration, isUsed, label, isExpired)

    /**
     * Builds a ProductThumbnailItem; no price is computed. name is the only required String, and
     * isSelected and isSoldOut are the two trailing Booleans.
     */
    override fun createPriceRule(
        imageUrl: String?,
        color: String?,
        size: String?,
        name: String,
        price: String?,
        onTap: TapAction?,
        isSelected: Boolean,
        isSoldOut: Boolean
    ): ProductThumbnailItem = ProductThumbnailItem(imageUrl, color, size, name, price, onTap, isSelected, isSoldOut)

    /**
     * Every argument here is narrowed: gpsButton to IconButtonComponentImpl, map to
     * MapComponentImpl, mapLoader to LoaderSection, pcValidateButton to ButtonField,
     * postalCodeInput to TextInputFieldProxy and relayDetail to RelayDetailItem.
     */
    override fun computeRestockFee(
        gpsButton: IconButtonComponent,
        map: MapComponent,
        mapLoader: LoaderSection,
        pcValidateButton: ButtonField,
        postalCodeInput: TextInputFieldProxy,
        relayDetail: RelayDetail
    ): RelayMapItem = RelayMapItem(
        gpsButton as IconButtonComponentImpl,
        map as MapComponentImpl,
        mapLoader as LoaderSection,
        pcValidateButton as ButtonField,
        postalCodeInput as TextInputFieldProxy,
        relayDetail as RelayDetailItem
    )

    /**
     * Builds app.product.ui.SimpleTextItem from optional text. createItemRow builds the different
     * app.returns.SimpleTextItem, imported as TextItem.
     */
    override fun readLocale(text: String?): SimpleTextItem = SimpleTextItem(text)

    /**
     * Builds the SectionItem that executeFullReturn requires for each of its four sections.
     * isExpanded may be null, unlike hasSeparator, and box is cast to its own type.
     */
    override fun validateCoupon(
        box: BoxView,
        label: String,
        onTap: TapAction?,
        isExpanded: Boolean?,
        hasSeparator: Boolean,
        icon: DrawableRes?
    ): SectionItem = SectionItem(box as BoxView, label, onTap, isExpanded, hasSeparator, icon)

    /**
     * dismissAction and closeAction are both the same PresenterDismissAction from ComposeHost (typed TapAction?), in first and third position.
     * Exchanging them compiles. Nothing is cast here; all four actions may be null.
     */
    override fun createHost(
        visibilityListener: Lifecycle,
        dismissAction: TapAction?,
        actionThenDismiss: TapAction?,
        closeAction: TapAction?,
        cancelThenDismiss: TapAction?
    ): DismissibleSheet = DismissibleSheet(
        visibilityListener,
        dismissAction,
        actionThenDismiss,
        closeAction,
        cancelThenDismiss
    )

    /**
     * Builds a ProductOptionItem from its label, starting selection and an optional tap callback.
     */
    override fun createNotice(label: String, isSelected: Boolean, onTap: TapCallback?): ProductOptionItem =
        ProductOptionItem(label, isSelected, onTap)

    /**
     * Builds the aliased EmptyLayoutDelegate with no arguments.
     */
    override fun empty(): EmptyBasketItem = EmptyBasketItem()

    /**
     * Builds the aliased AddAlertStockBinder. button must come from createRefund. imageUrl and
     * sizeLabel are both required Strings, separated by onClick.
     */
    override fun fetchReturnForm(
        visibilityListener: Lifecycle,
        button: AddProductButton,
        loader: LoaderSection,
        imageUrl: String,
        onClick: ClickCallback,
        sizeLabel: String
    ): AddToBasketScreen = AddToBasketScreen(
        visibilityListener,
        button as AddProductButtonComponent,
        loader as LoaderSection,
        imageUrl,
        onClick,
        sizeLabel
    )

    /**
     * Eight of these arguments are TextInputFieldProxy narrowed to TextInputFieldProxy, so any two of
     * them can be swapped without a compile error or a failed cast. The date must be the
     * DatePickerComponent returned by datePickerComponent. addToBasket must come from
     * addProductButtonComponent.
     */
    override fun buildFullOrder(
        visibilityListener: Lifecycle,
        addToBasket: AddProductButton,
        alert: AlertComponent,
        amountCombo: ComboChoiceField,
        confirmEMail: TextInputFieldProxy,
        date: DatePicker,
        forEmail: TextInputFieldProxy,
        forFirstName: TextInputFieldProxy,
        forName: TextInputFieldProxy,
        freeAmount: TextInputFieldProxy,
        fromFirstName: TextInputFieldProxy,
        fromName: TextInputFieldProxy,
        loader: LoaderSection,
        message: TextInputFieldProxy,
        onTextChange: () -> Unit,
        onValidate: ValidateCallback,
        onAmountChange: AmountCallback
    ): GiftCardScreen = GiftCardScreen(
        visibilityListener,
        addToBasket as AddProductButtonComponent,
        alert as AlertComponent,
        amountCombo as ComboChoiceField,
        confirmEMail as TextInputFieldProxy,
        date as DatePickerItem,
        forEmail as TextInputFieldProxy,
        forFirstName as TextInputFieldProxy,
        forName as TextInputFieldProxy,
        freeAmount as TextInputFieldProxy,
        fromFirstName as TextInputFieldProxy,
        fromName as TextInputFieldProxy,
        loader as LoaderSection,
        message as TextInputFieldProxy,
        onTextChange,
        onValidate,
        onAmountChange
    )

    /**
     * Builds the aliased ReassuranceTextSection from a text; nothing is parsed.
     */
    override fun parseCode(text: String): ReassuranceTextItem = ReassuranceTextItem(text)

    /**
     * Builds the aliased app.account.OrderDetailsItem. The four order actions have distinct types,
     * so misplacing one fails to compile. date, status and number share String? and are matched
     * only by position. isReturnable is forwarded as given.
     */
    override fun buildSubmission(
        date: String?,
        status: String?,
        number: String?,
        headerNbArticles: String,
        trackAction: OrderTrackAction?,
        invoiceAction: OrderInvoiceAction?,
        returnAction: OrderReturnAction?,
        helpAction: OrderHelpAction?,
        isReturnable: Boolean
    ): OrderHeaderItem = OrderHeaderItem(
        date,
        status,
        number,
        headerNbArticles,
        trackAction,
        invoiceAction,
        returnAction,
        helpAction,
        isReturnable
    )

    /**
     * Builds a GivingAssociationItem. title is the only required String; the other four strings
     * are optional, and onTap may be null.
     */
    override fun buildMessageBody(
        imageUrl: String?,
        description: String?,
        link: String?,
        title: String,
        subtitle: String?,
        onTap: TapAction?
    ): GivingAssociationItem = GivingAssociationItem(imageUrl, description, link, title, subtitle, onTap)

    /**
     * Builds a QuickShopScreen. addProductButton must come from createRefund. comboColor and
     * comboSize are both ComboChoiceField in that order, so exchanging them compiles and passes
     * the casts.
     */
    override fun findRelatedItems(
        visibilityListener: Lifecycle,
        addProductButton: AddProductButton,
        comboColor: ComboChoiceField,
        comboSize: ComboChoiceField,
        loader: LoaderSection
    ): QuickShopScreen = QuickShopScreen(
        visibilityListener,
        addProductButton as AddProductButtonComponent,
        comboColor as ComboChoiceField,
        comboSize as ComboChoiceField,
        loader as LoaderSection
    )

    /**
     * This takes no inputs and always passes null as the single constructor argument. It returns
     * the concrete WishListButtonComponent that productDetailScreen and productCardComponent
     * require.
     */
    override fun newEmptyCart(): WishListButtonComponent = WishListButtonComponent(null)

    /**
     * Builds the aliased CreditsListScreen. loadCheckoutState casts its credits argument to this
     * type, so this list screen is built first.
     */
    override fun fetchReturnPolicy(
        visibilityListener: Lifecycle,
        list: ListScreen,
        loader: LoaderSection
    ): CreditsListComponent = CreditsListComponent(
        visibilityListener,
        list as ListScreen,
        loader as LoaderSection
    )

    /**
     * Builds a SubSectionTitleItem from a label.
     */
    override fun lookupRegion(label: String): SubSectionTitleItem = SubSectionTitleItem(label)

    /**
     * Builds a SubCategoryItem from a label and a required tap listener.
     */
    override fun loadProfile(label: String, onTap: SubCategoryTapListener): SubCategoryItem =
        SubCategoryItem(label, onTap)

    /**
     * Builds the ToggleComponent that executeCollection requires for optinInvitation. falseLabel
     * comes first and trueLabel last, with title between; both labels are required Strings, so a
     * swap compiles.
     */
    override fun buildCarrierRequest(
        falseLabel: String,
        onChange: ToggleChangeListener?,
        title: String?,
        trueLabel: String
    ): ToggleComponent = ToggleComponent(falseLabel, onChange, title, trueLabel)

    /**
     * The snack argument must be a SnackView, in addition to the same narrowing of
     * actionBar, alert, bottomSheet, list and loader used by the other step screens.
     */
    override fun recordEvent(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        alert: AlertComponent,
        bottomSheet: BottomSheet,
        commandButton: ButtonField,
        list: ListScreen,
        loader: LoaderSection,
        snack: SnackBarView,
        onConfirm: ConfirmCallback?
    ): DeliveryStepScreen = DeliveryStepScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        alert as AlertComponent,
        bottomSheet as BottomSheet,
        commandButton as ButtonField,
        list as ListScreen,
        loader as LoaderSection,
        snack as SnackView,
        onConfirm
    )

    /**
     * Builds an IntroItem from optional text.
     */
    override fun readCountry(text: String?): IntroItem = IntroItem(text)

    /**
     * Builds a ContactReturnItem. title, subtitle and label are all String? and matched by
     * position, and onTap may be null. createIconItem builds the same class, under the alias
     * IconButtonItem, from a button and an icon.
     */
    override fun buildPickupRequest(
        onTap: ContactTapListener?,
        title: String?,
        subtitle: String?,
        label: String?
    ): ContactReturnItem = ContactReturnItem(onTap, title, subtitle, label)

    /**
     * Builds an AddressItem. addressName, line1, line2 and personName are required Strings, with
     * personName last after the two actions. editAction and deleteAction may be null.
     */
    override fun buildTransactionLine(
        addressName: String,
        line1: String,
        line2: String,
        editAction: AddressEditAction?,
        deleteAction: TapAction?,
        personName: String
    ): AddressItem = AddressItem(addressName, line1, line2, editAction, deleteAction, personName)

    /**
     * Builds a MessageLineItem from a text input and its label.
     */
    override fun readVoucher(input: TextInputFieldProxy, label: String): MessageLineItem =
        MessageLineItem(input as TextInputFieldProxy, label)

    /**
     * Builds app.tunnel.PromoCodesItem, imported here as PromoCodesScreen. actionBar must come
     * from createTargetSelector.
     */
    override fun promoCodesScreen(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        list: ListScreen,
        loader: LoaderSection
    ): PromoCodesScreen = PromoCodesScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        list as ListScreen,
        loader as LoaderSection
    )

    /**
     * Builds an OrderArticleItem. name is the only required String; color, price, quantity, size
     * and imageUrl are optional and matched by position. poshMarkButton is cast to its own type.
     */
    override fun buildAccountLink(
        color: String?,
        name: String,
        price: String?,
        quantity: String?,
        size: String?,
        imageUrl: String?,
        poshMarkButton: ButtonField,
        showSeparator: Boolean
    ): OrderArticleItem = OrderArticleItem(
        color,
        name,
        price,
        quantity,
        size,
        imageUrl,
        poshMarkButton as ButtonField,
        showSeparator
    )

    /**
     * Builds a ProductPreviewItem from a required image URL.
     */
    override fun parseStatus(imageUrl: String): ProductPreviewItem = ProductPreviewItem(imageUrl)

    /**
     * Builds the aliased StepOptionsFactory. actionBar must come from createTargetSelector.
     * isEnabled is forwarded as given, and onClose may be null.
     */
    override fun fetchRefundRecord(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        commandButton: ButtonField,
        list: ListScreen,
        loader: LoaderSection,
        isEnabled: Boolean,
        onClose: CloseCallback?
    ): PaymentStepScreen = PaymentStepScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        commandButton as ButtonField,
        list as ListScreen,
        loader as LoaderSection,
        isEnabled,
        onClose
    )

    /**
     * Builds app.returns.ClickableLabelItem. lookupCountryCode builds the same class under the
     * alias ReturnLinkItem.
     */
    override fun lookupProvider(label: String, onTap: TapAction?): ClickableLabelItem =
        ClickableLabelItem(label, onTap)

    /**
     * Builds the aliased app.returns.ReturnScreen from an action bar and a list, with no loader.
     */
    override fun findPackaging(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        list: ListScreen
    ): ReturnsHistoryScreen = ReturnsHistoryScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        list as ListScreen
    )

    /**
     * Builds the aliased CreditsSingleScreen. credits is declared as CreditsPresenter but must be
     * the CreditsListScreen from fetchReturnPolicy, or the cast throws ClassCastException.
     */
    override fun loadCheckoutState(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        credits: CreditsList
    ): CreditsScreen = CreditsScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        credits as CreditsListComponent
    )

    /**
     * Builds app.checkout.ui.ModeHeaderItem through the DeliveryModeItem alias. isSelected and
     * isEnabled are separate Booleans, and price may be null.
     */
    override fun createSessionKey(
        isSelected: Boolean,
        label: String,
        onTap: TapAction?,
        isEnabled: Boolean,
        price: String?
    ): DeliveryModeItem = DeliveryModeItem(isSelected, label, onTap, isEnabled, price)

    /**
     * Builds a SelectProductsScreen from the product list and a validate button; no tax is
     * resolved.
     */
    override fun resolveTax(
        visibilityListener: Lifecycle,
        productList: ListScreen,
        validateButton: ButtonField
    ): SelectProductsScreen = SelectProductsScreen(
        visibilityListener,
        productList as ListScreen,
        validateButton as ButtonField
    )

    /**
     * Builds home.SelectCountryScreen; fetchReceipt builds the separate SelectCountryScreen3.
     * onLoadMore may be null.
     */
    override fun fetchShippingOptions(
        visibilityListener: Lifecycle,
        list: ListScreen,
        loader: LoaderSection,
        onLoadMore: LoadMoreCallback?
    ): SelectCountryScreen = SelectCountryScreen(
        visibilityListener,
        list as ListScreen,
        loader as LoaderSection,
        onLoadMore
    )

    /**
     * Builds the aliased CatalogImageRow, reordering the arguments: onTap becomes the second
     * constructor argument and subtitle the third. A non-null listener is wrapped in a lambda that
     * calls onTapCategory on each tap; a null listener passes on as null.
     */
    override fun buildReportRow(
        imageUrl: String,
        subtitle: String?,
        onTap: CategoryTapListener?,
        title: String
    ): CategoryBlockItem = CategoryBlockItem(imageUrl, onTap?.let { listener -> { listener.onTapCategory() } }, subtitle, title)

    /**
     * Builds a StockAlertItem. addToBasketButton must come from createRefund. color, label, price
     * and size are required Strings, and onRemoveClick and onImageClick share a type; all are
     * matched by position.
     */
    override fun buildPaymentRecord(
        addToBasketButton: AddProductButton,
        availabilityMessage: String?,
        color: String,
        label: String,
        oldPriceDisplay: String?,
        onRemoveClick: TapAction?,
        onImageClick: TapAction?,
        price: String,
        size: String,
        imageUrl: String?
    ): StockAlertItem = StockAlertItem(
        addToBasketButton as AddProductButtonComponent,
        availabilityMessage,
        color,
        label,
        oldPriceDisplay,
        onRemoveClick,
        onImageClick,
        price,
        size,
        imageUrl
    )

    /**
     * Builds an ImageComponent from a required URL and an optional tap action.
     */
    override fun lookupLanguage(url: String, onTap: TapAction?): ImageComponent = ImageComponent(url, onTap)

    /**
     * Builds a PickupTimeSlotScreen from the slot list and a validate button; the listener may be
     * null.
     */
    override fun applyPromotion(
        visibilityListener: Lifecycle,
        slotsRV: ListScreen,
        validateBtn: ButtonField,
        listener: SlotValidateListener?
    ): PickupTimeSlotScreen = PickupTimeSlotScreen(
        visibilityListener,
        slotsRV as ListScreen,
        validateBtn as ButtonField,
        listener
    )

    /**
     * Builds a OneColorItem for one swatch; onTap is a required plain lambda.
     */
    override fun buildMailer(color: OneColorView.SwatchColor, onTap: () -> Unit, isSelected: Boolean): OneColorItem =
        OneColorItem(color, onTap, isSelected)

    /**
     * Builds SelectCountryScreen3. actionBar must come from createTargetSelector; combo, loader
     * and validateButton are cast to their own types.
     */
    override fun fetchReceipt(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        alert: AlertComponent,
        combo: ComboChoiceField,
        loader: LoaderSection,
        validateButton: ButtonField
    ): SelectCountryScreen3 = SelectCountryScreen3(
        visibilityListener,
        actionBar as ActionBarComponent,
        alert as AlertComponent,
        combo as ComboChoiceField,
        loader as LoaderSection,
        validateButton as ButtonField
    )

    /**
     * Builds the aliased StepSummaryImagesList from a list.
     */
    override fun readRegistry(list: ListScreen): GivingListItem = GivingListItem(list as ListScreen)

    /**
     * Builds the aliased MerchBlock. image is a DrawableRes and imageUrl a String, so both can be
     * given at once. title, subtitle, imageUrl and link are optional Strings matched by position.
     */
    override fun buildDeliveryRequest(
        cta: ButtonField,
        title: String?,
        image: DrawableRes?,
        subtitle: String?,
        imageUrl: String?,
        link: String?
    ): BannerItem = BannerItem(cta as ButtonField, title, image, subtitle, imageUrl, link)

    /**
     * Builds an EmplacementItem from a combo and its label.
     */
    override fun lookupReturnPolicy(combo: ComboChoiceField, label: String): EmplacementItem =
        EmplacementItem(combo as ComboChoiceField, label)

    /**
     * leftIcon goes with onTapLeft, the back button. onTapLeft and onTapTitle are adjacent and of
     * one type, so a swap compiles.
     * The result is the ActionBarComponent that every screen with an actionBar casts to.
     */
    override fun createTargetSelector(
        leftIcon: DrawableRes?,
        onTapLeft: TapAction?,
        onTapTitle: TapAction?,
        rightButton: MenuItemHost.MenuAction?,
        titleInitial: String,
        titleRightIcon: DrawableRes?
    ): ActionBarComponent = ActionBarComponent(leftIcon, onTapLeft, onTapTitle, rightButton, titleInitial, titleRightIcon)

    /**
     * Builds an AppliedCodeItem. code and type are required, amount and label are optional, and
     * isValid is forwarded as given.
     */
    override fun buildTicket(
        amount: String?,
        code: String,
        label: String?,
        onRemove: TapAction?,
        isValid: Boolean,
        type: String
    ): AppliedCodeItem = AppliedCodeItem(amount, code, label, onRemove, isValid, type)

    /**
     * Builds the LastSeenArticlesItem that executeFullReturn casts its lastSeenArticles argument
     * to.
     */
    override fun createTitleState(list: ListScreen, title: String): LastSeenArticlesItem =
        LastSeenArticlesItem(list as ListScreen, title)

    /**
     * Builds the aliased RelayPointScreen over the given days box. checkEligibility and
     * computeRestockFee require their relay detail to be this type.
     */
    override fun fetchCarrierOptions(days: BoxView): RelayDetailItem = RelayDetailItem(days as BoxView)

    /**
     * Builds a NotifyOptinItem with an optional click callback.
     */
    override fun createNotifier(onClick: ClickCallback?): NotifyOptinItem = NotifyOptinItem(onClick)

    /**
     * Builds the aliased ContactReturnItem. button is declared as app.ui.ToggleView but cast to
     * ButtonField, so the call succeeds only when the object passed is also a ButtonField;
     * otherwise it throws ClassCastException.
     */
    override fun createIconItem(button: app.ui.ToggleView, icon: DrawableRes): IconButtonItem =
        IconButtonItem(button as ButtonField, icon)

    /**
     * This takes no inputs and always passes null as the single constructor argument. It returns
     * the concrete CartSummaryScreen that basketScreen and summaryStepScreen require for their
     * summary.
     */
    override fun newRequestContext(): CartSummaryScreen = CartSummaryScreen(null)

    /**
     * mode is limited to SearchBarScreen.State2.Waiting or null at creation. help must be an
     * IconButtonComponentImpl and input a SearchInputComponentImpl. The result is the
     * SearchBarComponent that homeScreen requires.
     */
    override fun createSearchBar(
        help: IconButtonComponent,
        input: SearchInputComponent,
        isFocused: Boolean,
        mode: SearchBarScreen.State2.Waiting?
    ): SearchBarComponent = SearchBarComponent(
        help as IconButtonComponentImpl,
        input as SearchInputComponentImpl,
        isFocused,
        mode
    )

    /**
     * nom, prenom, birthdate and phoneNumber are all TextInputFieldProxy, so their order is checked
     * only by position. gender must be a RadioBooleanComponent from buildRefundRecord.
     * optinInvitation must be a ToggleComponent from toggleComponent; a Toggle built any other way
     * throws here.
     */
    override fun executeCollection(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        alert: AlertComponent,
        birthdate: TextInputFieldProxy,
        gender: RadioChoice,
        loader: LoaderSection,
        nom: TextInputFieldProxy,
        optinInvitation: Toggle,
        phoneIndicatif: ComboChoiceField,
        phoneNumber: TextInputFieldProxy,
        prenom: TextInputFieldProxy,
        onTapChangeEmail: TapAction?,
        onTapChangePassword: TapAction?,
        onTapDeleteAccount: TapAction?,
        onTapSaveButton: TapAction?
    ): PersonalInfoScreen = PersonalInfoScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        alert as AlertComponent,
        birthdate as TextInputFieldProxy,
        gender as RadioBooleanComponent,
        loader as LoaderSection,
        nom as TextInputFieldProxy,
        optinInvitation as ToggleComponent,
        phoneIndicatif as ComboChoiceField,
        phoneNumber as TextInputFieldProxy,
        prenom as TextInputFieldProxy,
        onTapChangeEmail,
        onTapChangePassword,
        onTapDeleteAccount,
        onTapSaveButton
    )

    /**
     * Builds app.returns.ReturnInfoItem under the ReturnNoticeItem alias. description and title
     * are both required Strings, so a swap compiles.
     */
    override fun createPaymentDescription(description: String, title: String): ReturnNoticeItem =
        ReturnNoticeItem(description, title)

    /**
     * Builds a SymbolItem for one Char with its required click handler; nothing is encoded.
     */
    override fun encodeChar(symbol: Char, onTap: InvokeOnClick): SymbolItem = SymbolItem(symbol, onTap)

    /**
     * Builds the aliased ReturnPickupScreen around a StackView.
     */
    override fun createNavigationState(visibilityListener: Lifecycle, stack: StackView): ReturnStepsScreen =
        ReturnStepsScreen(visibilityListener, stack as StackView)

    /**
     * Builds the aliased GiftStepDelegate. The five components come first, narrowed as in the
     * other step screens. isGift and isEnabled are adjacent Booleans, and subtitle and title are
     * adjacent required Strings at the end, so either pair can be exchanged without a compile
     * error.
     */
    override fun createReturnOrder(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        combo: ComboChoiceField,
        loader: LoaderSection,
        products: BoxView,
        validateButton: ButtonField,
        description: String,
        imageUrl: String?,
        onRefresh: RefreshCallback?,
        isGift: Boolean,
        isEnabled: Boolean,
        subtitle: String,
        title: String
    ): DeliveryOptionsScreen = DeliveryOptionsScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        combo as ComboChoiceField,
        loader as LoaderSection,
        products as BoxView,
        validateButton as ButtonField,
        description,
        imageUrl,
        onRefresh,
        isGift,
        isEnabled,
        subtitle,
        title
    )

    /**
     * continueWithoutCustomizeButton comes before validateButton, and both are ButtonField
     * narrowed to ButtonField.
     */
    override fun compareAddresses(
        continueWithoutCustomizeButton: ButtonField,
        validateButton: ButtonField
    ): FooterItem = FooterItem(
        continueWithoutCustomizeButton as ButtonField,
        validateButton as ButtonField
    )

    // The constructor takes the listener first.
    override fun parseLabelFormat(label: String?, onDatePicked: DatePickedListener): DatePickerItem =
        DatePickerItem(onDatePicked, label)

    /**
     * Builds a SearchRelayInputItem from a text input.
     */
    override fun readLineStatus(input: TextInputFieldProxy): SearchRelayInputItem =
        SearchRelayInputItem(input as TextInputFieldProxy)

    /**
     * Builds a PushItem. title, imageUrl and subtitle are optional, and onTap may be null.
     */
    override fun buildDocumentUrl(title: String?, onTap: PushTapListener?, imageUrl: String?, subtitle: String?): PushItem =
        PushItem(title, onTap, imageUrl, subtitle)

    /**
     * Builds the aliased app.returns.ClickableLabelItem from a title and an optional tap action.
     */
    override fun lookupCountryCode(title: String, onTap: TapAction?): ReturnLinkItem = ReturnLinkItem(title, onTap)

    /**
     * Builds a ColorsItem whose content is the given box.
     */
    override fun loadRefundRules(box: BoxView, label: String): ColorsItem =
        ColorsItem(box as BoxView, label)

    /**
     * Builds the ProductsRowItem that reconcileRefund requires for both of its rows. label and
     * seeAllBtnLabel are required Strings split by onTapSeeAll.
     */
    override fun createSectionHeader(
        products: ListScreen,
        label: String,
        onTapSeeAll: TapAction?,
        seeAllBtnLabel: String
    ): ProductsRowItem = ProductsRowItem(products as ListScreen, label, onTapSeeAll, seeAllBtnLabel)

    /**
     * Builds the aliased OrderConfirmationItem that processBatch requires as its footer; header
     * must come from buildEventPayload. isGift, showGiving and isConnected are three Booleans
     * matched by position. The three optional callbacks differ in type.
     */
    override fun buildCheckoutRequest(
        header: ConfirmationHeader,
        message: String?,
        isGift: Boolean,
        onSelect: SelectCallback?,
        onNavigate: NavigationCallback?,
        onError: ErrorCallback?,
        showGiving: Boolean,
        buttonLabel: String?,
        isConnected: Boolean
    ): ConfirmationFooterItem = ConfirmationFooterItem(
        header as ConfirmationHeaderItem,
        message,
        isGift,
        onSelect,
        onNavigate,
        onError,
        showGiving,
        buttonLabel,
        isConnected
    )

    /**
     * summary must be the CartSummaryScreen returned by cartSummaryComponent, as in
     * basketScreen.
     */
    override fun computeRestockQuantity(
        visibilityListener: Lifecycle,
        actionBar: ActionBar,
        alert: AlertComponent,
        bottomSheet: BottomSheet,
        commandButton: ButtonField,
        list: ListScreen,
        loader: LoaderSection,
        summary: CartSummaryScreen
    ): SummaryStepScreen = SummaryStepScreen(
        visibilityListener,
        actionBar as ActionBarComponent,
        alert as AlertComponent,
        bottomSheet as BottomSheet,
        commandButton as ButtonField,
        list as ListScreen,
        loader as LoaderSection,
        summary as CartSummaryScreen
    )

    /**
     * Builds the aliased DeliveryMessageChangeCountryItem with no arguments.
     */
    override fun newEmptyPayload(): DeliveryLoaderItem = DeliveryLoaderItem()

    /**
     * Builds the aliased RemainingTimeItem with no arguments.
     */
    override fun newDefaultContext(): BasketLoaderItem = BasketLoaderItem()

    /**
     * Builds the aliased DayTimeSlotItem from the box of slots and the day label.
     */
    override fun createDayHeader(slots: BoxView, day: String): DayTimeSlotsItem =
        DayTimeSlotsItem(slots as BoxView, day)

    /**
     * Builds a GivingTextItem from optional text.
     */
    override fun lookupCity(text: String?): GivingTextItem = GivingTextItem(text)

    /**
     * Builds a ConfirmCountryScreen. onTap and onClick are optional and of different types, and
     * welcomeText is required.
     */
    override fun fetchRefundOptions(
        visibilityListener: Lifecycle,
        onTap: TapCallback?,
        onClick: ClickCallback?,
        welcomeText: String
    ): ConfirmCountryScreen = ConfirmCountryScreen(visibilityListener, onTap, onClick, welcomeText)

    /**
     * Builds a BlockedScreen from an update button and a required message.
     */
    override fun findStoreHours(
        visibilityListener: Lifecycle,
        updateButton: ButtonField,
        message: String
    ): BlockedScreen = BlockedScreen(visibilityListener, updateButton as ButtonField, message)

    /**
     * Twenty-four arguments are forwarded by position only, and eleven of them are TextInputFieldProxy.
     * Swapping city and company compiles and runs, but puts each value in the other field.
     * Swapping postalCode with manualPostalCode throws, because the first must be an
     * AutocompleteComponentImpl and the second an TextInputFieldProxy. The gender argument must be
     * a RadioBooleanComponent as returned by buildRefundRecord.
     */
    override fun buildFullRefundRecord(
        visibilityListener: Lifecycle,
        address: AutocompleteComponent,
        addressDetails: TextInputFieldProxy,
        addressName: TextInputFieldProxy,
        alert: AlertComponent,
        city: TextInputFieldProxy,
        company: TextInputFieldProxy,
        country: ComboChoiceField,
        firstName: TextInputFieldProxy,
        gender: RadioChoice,
        lastName: TextInputFieldProxy,
        loader: LoaderSection,
        manualAddress: TextInputFieldProxy,
        manualPostalCode: TextInputFieldProxy,
        manualStreetNumber: TextInputFieldProxy,
        phoneIndicatif: ComboChoiceField,
        phoneNumber: TextInputFieldProxy,
        postalCode: AutocompleteComponent,
        snackBar: SnackBarView,
        streetNumber: AutocompleteComponent,
        timeZone: ComboChoiceField,
        topBox: BoxView,
        validateButton: ButtonField,
        listener: AddressFormListener
    ): AddressFormPresenter = AddressFormPresenter(
        visibilityListener,
        address as AutocompleteComponentImpl,
        addressDetails as TextInputFieldProxy,
        addressName as TextInputFieldProxy,
        alert as AlertComponent,
        city as TextInputFieldProxy,
        company as TextInputFieldProxy,
        country as ComboChoiceField,
        firstName as TextInputFieldProxy,
        gender as RadioBooleanComponent,
        lastName as TextInputFieldProxy,
        loader as LoaderSection,
        manualAddress as TextInputFieldProxy,
        manualPostalCode as TextInputFieldProxy,
        manualStreetNumber as TextInputFieldProxy,
        phoneIndicatif as ComboChoiceField,
        phoneNumber as TextInputFieldProxy,
        postalCode as AutocompleteComponentImpl,
        snackBar as SnackView,
        streetNumber as AutocompleteComponentImpl,
        timeZone as ComboChoiceField,
        topBox as BoxView,
        validateButton as ButtonField,
        listener
    )

    /**
     * isAutoplay and isMuted are separate Booleans in fourth and eighth position. cta, soundButton
     * and video are narrowed to ButtonField, IconButtonComponentImpl and
     * VideoPlayerComponent.
     */
    override fun submitRefundForm(
        cta: ButtonField,
        soundButton: IconButtonComponent,
        video: VideoPlayback,
        isAutoplay: Boolean,
        title: String?,
        subtitle: String?,
        videoUrl: String?,
        isMuted: Boolean,
        onClick: ToggleCallback,
        onSelect: SelectCallback,
        link: String?,
        imageUrl: String?
    ): VideoBannerItem = VideoBannerItem(
        cta as ButtonField,
        soundButton as IconButtonComponentImpl,
        video as VideoPlayerFragment,
        isAutoplay,
        title,
        subtitle,
        videoUrl,
        isMuted,
        onClick,
        onSelect,
        link,
        imageUrl
    )

    /**
     * Builds an IconTextItem from an optional icon and a label.
     */
    override fun readBillingInfo(icon: DrawableRes?, label: String): IconTextItem = IconTextItem(icon, label)

    /**
     * This takes the same ConfirmationHeaderItem requirement as confirmationFooterItem. givingBtn
     * and showMoreBtn are both ButtonField, so exchanging them compiles and passes the casts.
     */
    override fun buildRoutingRequest(
        givingBtn: ButtonField,
        header: ConfirmationHeader,
        showMoreBtn: ButtonField,
        association: Triple<Int, Int, Int>,
        onTap: GivingTapListener,
        isExpanded: Boolean
    ): GivingItem = GivingItem(
        givingBtn as ButtonField,
        header as ConfirmationHeaderItem,
        showMoreBtn as ButtonField,
        association,
        onTap,
        isExpanded
    )

    /**
     * The result is the ShopNavigatorScreen that homeScreen and productListScreen require.
     */
    override fun fetchStoreConfig(box: BoxView): ShopNavigatorScreen =
        ShopNavigatorScreen(box as BoxView)

    /**
     * Builds a CountryItem; code may be null, name is required.
     */
    override fun buildRequestUrl(code: String?, name: String, onSelect: CountryList.SelectListener?): CountryItem =
        CountryItem(code, name, onSelect)

    /**
     * Builds app.customize.HeaderItem, here under the alias DescriptionItem, from a description
     * and a required confirm callback.
     */
    override fun lookupShippingClass(description: String, onConfirm: ConfirmCallback): DescriptionItem =
        DescriptionItem(description, onConfirm)

    /**
     * Builds a FilterCheckItem from a label, its starting check state and an optional tap
     * callback.
     */
    override fun createToggleItem(label: String, isChecked: Boolean, onTap: TapCallback?): FilterCheckItem =
        FilterCheckItem(label, isChecked, onTap)

    /**
     * No argument is cast here; all of them are required (description is the legal text, onNavigate
     * the tap on the code, list the P.S. text).
     */
    override fun buildItemPayload(
        visibilityListener: Lifecycle,
        background: DrawableRes,
        code: String,
        codeColor: ColorSpec,
        description: String,
        onTapClose: TapAction,
        onNavigate: NavigationCallback,
        list: List<SKSpan>
    ): PromoBannerScreen = PromoBannerScreen(
        visibilityListener,
        background,
        code,
        codeColor,
        description,
        onTapClose,
        onNavigate,
        list
    )

    /**
     * Builds the aliased DateItemBinder from the dates label.
     */
    override fun lookupStatusCode(datesLabel: String): OrderDatesItem = OrderDatesItem(datesLabel)

    /**
     * Builds a SpacerItem; size may be null.
     */
    override fun readHeaderInfo(size: SizeResource?): SpacerItem = SpacerItem(size)

    /**
     * Builds a WishListLoaderItem with a required load action.
     */
    override fun parseResponseBody(onLoad: TapAction): WishListLoaderItem = WishListLoaderItem(onLoad)

    /**
     * Builds the aliased LandingSubCategoryRow, which loadTemplate requires as its left argument.
     * imageUrl and name are both required Strings in that order.
     */
    override fun buildNoticeText(imageUrl: String, name: String, onTap: TapAction): ProductTileItem =
        ProductTileItem(imageUrl, name, onTap)

    /**
     * Builds an OrderEcardItem. The span arguments are List rather than ArrayList, and there is no
     * remove action; otherwise the order matches productDetailHeader.
     */
    override fun mergeReturnLines(
        date: List<SKSpan>,
        fromName: List<SKSpan>,
        label: String,
        littleSweetWorlds: List<SKSpan>,
        amount: String?,
        toEmail: List<SKSpan>,
        imageUrl: String?
    ): OrderEcardItem = OrderEcardItem(date, fromName, label, littleSweetWorlds, amount, toEmail, imageUrl)

    /**
     * Builds a ReturnAddressItem; address, onChange and label may each be null.
     */
    override fun buildShippingLabel(address: String?, onChange: AddressChangeListener?, label: String?): ReturnAddressItem =
        ReturnAddressItem(address, onChange, label)

    /**
     * Builds credits.NoCreditItem with no arguments.
     */
    override fun newEmptyTemplate(): NoCreditItem = NoCreditItem()

    /**
     * button and input have different types, narrowed to ButtonField and
     * TextInputFieldProxy.
     */
    override fun readReturnDetails(button: ButtonField, input: TextInputFieldProxy): AddCodeItem =
        AddCodeItem(button as ButtonField, input as TextInputFieldProxy)

    /**
     * Builds the aliased LandingCategoryHeaderRow from a label.
     */
    override fun lookupReturnCode(label: String): LabelItem = LabelItem(label)

    /**
     * This has the same label order as toggleComponent: falseLabel first, trueLabel fourth. isTrue
     * is forwarded as the starting choice. The result is the RadioBooleanComponent that
     * personalInfoScreen and addressFormScreen require.
     */
    override fun buildRefundRecord(
        falseLabel: String,
        onChange: RadioChangeListener?,
        title: String?,
        trueLabel: String,
        isTrue: Boolean
    ): RadioBooleanComponent = RadioBooleanComponent(falseLabel, { onChange?.onChange(it) }, title, trueLabel, isTrue)

    /**
     * Builds the aliased CatalogTextRow. title, subtitle and text are three required Strings
     * matched only by position.
     */
    override fun formatAddressLine(title: String, subtitle: String, text: String): InfoItem = InfoItem(title, subtitle, text)

    /**
     * Builds the aliased ArticleItem. status and quantity use the Customization and Quantity types
     * nested in app.basket.BasketItem. label, onTap and quantity are required; imageUrl, status,
     * color, price and size may be null.
     */
    override fun buildCarrierLabel(
        imageUrl: String?,
        status: BasketArticle.Customization?,
        label: String,
        onTap: TapAction,
        color: String?,
        quantity: BasketArticle.Quantity,
        price: String?,
        size: String?
    ): BasketArticleItem = BasketArticleItem(imageUrl, status, label, onTap, color, quantity, price, size)
}
