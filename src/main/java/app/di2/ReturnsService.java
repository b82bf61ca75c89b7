package app.di2;

import account.AccountPagerScreen;
import account.AddAddressItem;
import account.AddressDeleteAction;
import account.AddressEditAction;
import account.AddressItem;
import account.DividerItem;
import account.EmptyStateItem;
import account.HelpScreen;
import account.OrderDatesItem;
import account.OrderDetailActionItem;
import account.OrderDetailsScreen;
import account.OrderHeaderItem;
import account.OrderHelpAction;
import account.OrderInvoiceAction;
import account.OrderReturnAction;
import account.OrderSummary;
import account.OrderTrackAction;
import account.OrdersListScreen;
import account.OrdersPagerScreen;
import account.OrdersPresenter;
import account.ParametersScreen;
import account.PaymentCardDeleteListener;
import account.PaymentCardItem;
import account.PaymentMethodsScreen;
import account.PersonalInfoScreen;
import account.PriceLineItem;
import account.SavedCardsScreen;
import account.SeeCollectionListener;
import account.WishlistOverviewScreen;
import app.account.AddressesScreen;
import app.account.DiscountsScreen;
import app.account.OrderAmountsItem;
import app.account.OrderArticleItem;
import app.account.OrderDetailAction;
import app.account.OrderEcardItem;
import app.account.OrderListItem;
import app.basket.ActionThenDismiss;
import app.basket.CancelThenDismiss;
import app.basket.EcardBasketItem;
import app.basket.PresenterDismissAction;
import app.basket.WishListProductItem;
import app.checkout.ui.DeliveryHeaderItem;
import app.checkout.ui.SearchRelayInputItem;
import app.checkout.ui.SelectAddressButtonItem;
import app.checkout.ui.ToggleBillingAddressItem;
import app.checkout.ui.UserInfoInputsItem;
import app.connection.OpenLoginPageAction;
import app.connection.ReconnectAction;
import app.connection.RetryConnectionAction;
import app.customize.ColorsItem;
import app.customize.EmplacementItem;
import app.customize.HeaderItem;
import app.customize.SymbolItem;
import app.product.ui.ChipItem;
import app.product.ui.DatePickedListener;
import app.product.ui.GalleryComponent;
import app.product.ui.MenuTitleItem;
import app.product.ui.ToggleChangeListener;
import app.product.ui.VideoComponent;
import app.product.ui.VideoTapAction;
import app.promo.card.NotifyOptinItem;
import app.promo.card.RetailItem;
import app.promo.card.SaleItem;
import app.promo.card.VideoCardItem;
import app.promocode.AddCodeItem;
import app.promocode.AppliedCodeItem;
import app.promocode.ApplyButtonItem;
import app.returns.ClickableLabelItem;
import app.returns.ContactReturnItem;
import app.returns.CreateReturnScreen;
import app.returns.PickupTimeSlotScreen;
import app.returns.RefundModeScreen;
import app.returns.ReturnAddressItem;
import app.returns.ReturnDetailScreen;
import app.returns.ReturnInfoItem;
import app.returns.ReturnProductItem;
import app.returns.ReturnStepCardItem;
import app.returns.ReturnTitleItem;
import app.returns.ReturnableProductItem;
import app.returns.ReturnsScreen;
import app.returns.SelectOrderScreen;
import app.returns.SelectProductsScreen;
import app.screens.AccountScreen;
import app.screens.ConfirmCountryScreen;
import app.screens.HomeScreen;
import app.screens.MainScreen;
import app.screens.PushItem;
import app.screens.TabItem;
import app.screens.WebViewScreen;
import app.screens2.Lifecycle;
import app.screens2.ListScreen;
import app.screens2.LoaderSection;
import app.session.OptinNotificationsScreen;
import app.shop.FilterCheckItem;
import app.shop.FiltersScreen;
import app.shop.GiftCardScreen;
import app.shop.LastSeenArticlesItem;
import app.shop.ProductListScreen;
import app.shop.SubCategoryItem;
import app.tunnel.PromoCodesScreen;
import app.wishlist.NextPageLoaderItem;
import app.wishlist.StockAlertItem;
import app.wishlist.StockAlertSubscribeAction;
import app.wishlist.StockAlertsAddToBagAction;
import app.wishlist.WishListAddToBagAction;
import app.wishlist.WishListLoaderItem;
import basket.BasketArticle;
import basket.BasketArticleItem;
import basket.BasketImageItem;
import basket.BasketListItem;
import basket.BasketLoaderItem;
import basket.BasketProductItem;
import basket.BasketProductListener;
import basket.DismissibleSheet;
import basket.EmptyBasketItem;
import basket.ProductPickerItem;
import basket.ReassuranceTextItem;
import blocks.CategoryBlockItem;
import blocks.InfoItem;
import blocks.LabelItem;
import blocks.ProductCardItem;
import blocks.ProductTile;
import blocks.ProductTileItem;
import blocks.PushTapListener;
import blocks.SplitItem;
import checkout.AddressEditListener;
import checkout.AddressSelectListener;
import checkout.BasketScreen;
import checkout.CartSummary;
import checkout.CartSummaryComponent;
import checkout.ConfirmationFooter;
import checkout.ConfirmationFooterItem;
import checkout.ConfirmationHeader;
import checkout.ConfirmationHeaderItem;
import checkout.DeliveryOptionsScreen;
import checkout.DeliveryStepScreen;
import checkout.EcardRemoveListener;
import checkout.GiftMessageItem;
import checkout.OrderConfirmationScreen;
import checkout.PaymentStepScreen;
import checkout.SelectAddressScreen;
import checkout.SummaryStepScreen;
import com.misavo.screens.account.returns.ReturnDetailListener;
import com.misavo.screens.account.returns.ReturnRecapListener;
import com.misavo.screens.account.returns.SlotValidateListener;
import components.ActionBar;
import components.ActionBarComponent;
import components.AddProductButton;
import components.AddProductButtonComponent;
import components.Carousel;
import components.CarouselComponent;
import components.CarouselScreen;
import components.ChipTapListener;
import components.DatePicker;
import components.DatePickerComponent;
import components.Gallery;
import components.GalleryState;
import components.IconLabelItem;
import components.ImageItem;
import components.PrimaryButtonItem;
import components.ProductThumbnailItem;
import components.RadioChangeListener;
import components.RadioChoice;
import components.RadioChoiceComponent;
import components.SecondaryButtonItem;
import components.Section;
import components.SectionItem;
import components.SimpleTextItem;
import components.SpacerItem;
import components.Stepper;
import components.StepperComponent;
import components.SubSectionTitleItem;
import components.Toggle;
import components.ToggleComponent;
import components.WhiteButtonItem;
import components.WishlistButton;
import components.WishlistButtonComponent;
import content.BannerItem;
import content.BlocksLoaderItem;
import content.GalleryCardItem;
import content.TextBlockItem;
import content.TitleBoxItem;
import content.VideoBannerItem;
import content.VideoItem;
import credits.CreditItem;
import credits.CreditsList;
import credits.CreditsListComponent;
import credits.CreditsScreen;
import credits.GiftCardsFormScreen;
import credits.NoCreditItem;
import customization.CustomizeFooterItem;
import customization.DescriptionItem;
import customization.MessageInputItem;
import customization.MessageLinesItem;
import customization.Preview;
import customization.PreviewItem;
import customization.PreviewPosition;
import customization.SymbolTapListener;
import customization.SymbolsItem;
import delivery.DeliveryLoaderItem;
import delivery.DeliveryModeItem;
import fields.AutocompleteComponent;
import fields.ButtonComponent;
import fields.ComboComponent;
import fields.IconButtonComponent;
import fields.InputComponent;
import fields.SearchInputComponent;
import giving.Giving;
import giving.GivingAssociationItem;
import giving.GivingItem;
import giving.GivingListItem;
import giving.GivingTapListener;
import giving.GivingTextItem;
import giving.GivingTitleItem;
import handlers.LinkClickAction;
import handlers.TapAction;
import home.AddressFormListener;
import home.AddressFormScreen;
import home.BlockTapListener;
import home.CountryItem;
import home.CountryList;
import home.ForceUpdateScreen;
import home.LookBookScreen;
import home.MainPresenter;
import home.SelectCountryScreen;
import home.TabTapListener;
import home.WelcomeScreen;
import layout.BoxComponent;
import layout.ListComponent;
import layout.LoaderComponent;
import layout.PagerComponent;
import layout.StackComponent;
import layout.VisibilityListener;
import layout.WebViewComponent;
import login.ConnectionScreen;
import login.ConnectionWebScreen;
import looks.LookBlock;
import looks.LookHeaderItem;
import looks.LookImage;
import looks.LookProductsItem;
import maps.MapComponent;
import models.GivingAssociation;
import navigation.BottomNavigation;
import optin.OptinAcceptListener;
import optin.OptinDismissListener;
import overlays.AlertComponent;
import overlays.BottomSheetComponent;
import overlays.DialogComponent;
import overlays.SnackBarComponent;
import product.ProductCard;
import product.ProductCardComponent;
import product.detail.NotifyAvailableAction;
import product.detail.ProductDetailsUpdateAction;
import promo.NoCodeItem;
import promo.PromoLabelItem;
import resources.ColorResource;
import resources.ImageResource;
import resources.SizeResource;
import returns.AddressChangeListener;
import returns.CancelReturnScreen;
import returns.ContactTapListener;
import returns.DayTimeSlotsItem;
import returns.IconButtonItem;
import returns.ProductSelectListener;
import returns.RelayDetail;
import returns.RelayDetailItem;
import returns.RelayMapItem;
import returns.RelayPointItem;
import returns.RelaySelectListener;
import returns.ReturnConfirmationScreen;
import returns.ReturnDetailItem;
import returns.ReturnLinkItem;
import returns.ReturnNoticeItem;
import returns.ReturnOptionCardItem;
import returns.ReturnOptionTapListener;
import returns.ReturnProductListener;
import returns.ReturnReasonsItem;
import returns.ReturnRecapItem;
import returns.ReturnStepsScreen;
import returns.ReturnSummaryHeaderItem;
import returns.ReturnsHistoryScreen;
import returns.TextGravity;
import returns.TextItem;
import returns.TextPadding;
import returns.TimePeriodItem;
import returns.TimeSlotItem;
import shop.AddToBasketListener;
import shop.AddToBasketScreen;
import shop.CategoriesScreen;
import shop.CategoryTapListener;
import shop.FiltersListener;
import shop.LastSeenArticles;
import shop.ProductDetailListener;
import shop.ProductDetailScreen;
import shop.ProductDetailState;
import shop.ProductShareListener;
import shop.PromoBannerScreen;
import shop.QuickShopScreen;
import shop.SearchBar;
import shop.SearchBarComponent;
import shop.ShopItemsScreen;
import shop.ShopNavigator;
import shop.ShopNavigatorComponent;
import shop.SizeSelection;
import shop.SizeSelectionSheet;
import shop.SubCategoryTapListener;
import stepper.Step;
import stepper.StepIndicator;
import stepper.StepIndicatorComponent;
import steps.StepItem;
import text.HtmlTextItem;
import text.IconTextItem;
import ui.cart.options.IntroItem;
import ui.cart.options.ProductOptionItem;
import ui.cart.options.ProductOptionsItem;
import ui.stepper.StepTapCallback;
import video.VideoPlayer;
import wishlist.EmptyState;
import wishlist.EmptyStockAlertsItem;
import wishlist.EmptyWishListItem;
import wishlist.ProductsRow;
import wishlist.ProductsRowItem;
import wishlist.StockAlertProductItem;
import wishlist.StockAlertRemoveAction;
import wishlist.StockAlertsScreen;
import wishlist.WishListRemoveAction;
import wishlist.WishListScreen;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every method in this interface is implicitly public and abstract, so each one is a contract on
 * every implementing class: a method added without a default body stops all implementers from
 * compiling until each supplies one. Types named here without an import, such as Observer,
 * Handler, Listener, Receiver, Reactor and Trigger, resolve to this package, because java.lang is
 * the only on-demand import in scope.
 */
public interface ReturnsService {
    LookHeaderItem createTrackingEntry(LookBlock.Layout layout, LookImage image, String title);

    OrdersListScreen setupReturnForm(VisibilityListener visibilityListener, ListComponent list, LoaderComponent loader, ButtonComponent returnsButton, NavigationCallback onNavigate, OrdersPresenter.TabToEshopListener onTabToEshop);

    ShopItemsScreen findBatch(VisibilityListener visibilityListener, ListComponent items, TapCallback onTap);

    PromoLabelItem validateAddressLine(String label);

    /**
     * flag is a primitive boolean but secondFlag is a boxed Boolean, so only secondFlag can arrive
     * as null; an implementation that unboxes it has to test for null first or it throws
     * NullPointerException.
     */
    AddProductButtonComponent createRefund(boolean isEnabled, Boolean isLoading, String label, TapAction onTapInitial, AddProductButton.ButtonState.Default stateInitial);

    /**
     * The two binding.Context parameters share a type, so a call that swaps them still compiles;
     * the declared order is the only guard.
     */
    ReturnConfirmationScreen loadReturnRequest(VisibilityListener visibilityListener, ButtonComponent confirmButton, ButtonComponent consultButton, ListComponent returnSteps);

    PrimaryButtonItem readReturnAddress(ButtonComponent button);

    SelectOrderScreen loadCart(VisibilityListener visibilityListener, ListComponent orderList);

    WishListScreen buildLabel(VisibilityListener visibilityListener, ActionBar actionBar, BottomSheetComponent bottomSheet, ListComponent list, LoaderComponent loader, CloseCallback onClose);

    ReturnStepCardItem createReturnStep(BoxComponent contentBox, boolean isExpanded, String subtitle, String step, String title);

    AccountPagerScreen fetchInvoice(VisibilityListener visibilityListener, PagerComponent pager);

    TitleBoxItem createCredit(BoxComponent box, String subtitle, TapAction onTap, String title);

    StockAlertsScreen createPresenter(VisibilityListener visibilityListener, ActionBar actionBar, ListComponent list, LoaderComponent loader, CloseCallback onClose);

    LookBookScreen createLookBookView(VisibilityListener visibilityListener, LoaderComponent loader, ListComponent pages, ClickCallback onClick, String title);

    GivingTitleItem formatCurrency(String subtitle, String title);

    VideoCardItem submitReturn(ButtonComponent cta, IconButtonComponent soundButton, VideoPlayer video, String subtitle, String videoUrl, ClickCallback onClick, String title);

    /**
     * status and secondStatus have the same type, so the compiler cannot tell which one a caller
     * meant as the first side of the comparison.
     */
    UserInfoInputsItem compareItems(InputComponent firstname, InputComponent lastname);

    EmptyStateItem mapStatus(TapCallback onTap);

    DividerItem newEmptyRequest();

    ReturnSummaryHeaderItem createRefundSummary(String commandNumber, String date, String refundMode);

    ApplyButtonItem readReturnId(ButtonComponent button);

    CarouselScreen createScreen(VisibilityListener visibilityListener, Carousel carousel);

    BlocksLoaderItem resolveDestination(LoaderComponent loader, BlockTapListener onTapBlock);

    WebViewScreen confirmDropoff(VisibilityListener visibilityListener, ActionBar actionBar, LoaderComponent loader, WebViewComponent webView, ErrorCallback onError);

    ReturnOptionCardItem validateItem(BoxComponent contentBox, ImageResource icon, ReturnOptionTapListener onTap, String title, boolean isSelected);

    IconLabelItem buildSearchUrl(String label, String subtitle, TapAction onTap, ImageResource icon);

    OrderDetailsScreen updateStatus(VisibilityListener visibilityListener, ActionBar actionBar, AlertComponent alert, ListComponent list, LoaderComponent loader, ButtonComponent returnsButton);

    BasketImageItem deliveryModeHeader(ImageResource image);

    MessageLinesItem loadPolicy(BoxComponent lines, String title);

    VideoItem sendReceipt(VideoPlayer video, String title, boolean isAutoplay, TapCallback onTap, String videoUrl);

    EmptyWishListItem buildSupportCase(SeeCollectionListener onTapToSeeCollection);

    OrderAmountsItem buildHeaders(String deliveryCost, String discount, String subTotal, String tax, String total);

    TabItem openPortal(String label, TabTapListener onTap, boolean isSelected, ImageResource icon, ColorResource labelColorInitial);

    BasketListItem placeholderFor(ListComponent list);

    RelayPointItem checkEligibility(RelayDetail returnMapRelayItem, RelaySelectListener onSelect, boolean isSelected);

    /**
     * Seven String parameters sit around the heading and coupon arguments, and any reordering of
     * them compiles; each call site must follow the declared positions exactly.
     */
    ReturnDetailItem assembleRequest(ButtonComponent cancelReturnButton, Stepper stepper, String date, String status, String nbItems, String amount, ReturnDetailListener listener, String refundMethod, String address, String carrier);

    OptinNotificationsScreen fetchLabelFile(VisibilityListener visibilityListener, OptinAcceptListener onAccept, OptinDismissListener onDismiss, String title);

    PaymentCardItem createPickup(String expiration, String label, PaymentCardDeleteListener onDelete, String ownerName, String urlImage);

    AddAddressItem getRetryPolicy(ClickCallback onClick);

    GiftMessageItem matchShipment(InputComponent inputText, InputComponent inputTitle, NavigationCallback onNavigate, CloseCallback onClose, ErrorCallback onError, ImageResource icon);

    GalleryComponent parseResponse(GalleryState state);

    ReturnableProductItem buildRefundRequest(ComboComponent reasonCombo, String color, String imageUrl, String label, ProductSelectListener onSelect, String reference, boolean isSelected, String size);

    PriceLineItem createDoneState(String label, String price);

    NoCodeItem newClientState();

    AddressesScreen computeFee(VisibilityListener visibilityListener, ActionBar actionBar, AlertComponent alert, ListComponent list, LoaderComponent loader);

    ReturnDetailScreen findLabel(VisibilityListener visibilityListener, ActionBar actionBar, BottomSheetComponent bottomSheet, BoxComponent content, LoaderComponent loader);

    SplitItem loadTemplate(ProductTile left, BoxComponent right);

    /**
     * event and secondEvent are both app.screens2.Event, so swapping them at a call site is not a
     * compile error.
     */
    ProductListScreen scheduleCollection(VisibilityListener visibilityListener, ActionBar actionBar, ListComponent filtersList, ListComponent list, LoaderComponent loader, ShopNavigator shopNavigator);

    ParametersScreen createTogglePrivacyView(VisibilityListener visibilityListener, ActionBar actionBar, LoaderComponent loader, SelectCallback onSelect);

    /**
     * Both lists are raw ArrayList, so no element type is checked at compile time. A list of the
     * wrong elements compiles here and only fails, as a ClassCastException, where an
     * implementation casts an element.
     */
    ReturnRecapItem mergeItems(ArrayList<String> commandNumberAndPrice, String refundMode, ArrayList<String> label, ReturnRecapListener listener);

    ProductPickerItem saveDraft(ComboComponent products, String title, ClickCallback onClick, SelectCallback onSelect, String subtitle, String imageUrl);

    TextBlockItem buildQuery(String title, String text, String imageUrl, boolean isCentered);

    CreateReturnScreen applyDiscount(VisibilityListener visibilityListener, ActionBar actionBar, LoaderComponent loader, StackComponent stack, StepIndicator stepper);

    ReturnProductItem createAddress(String color, String imageUrl, String price, String reason, String title, ReturnProductListener listener);

    StockAlertItem buildOrderDetails(boolean isSubscribed, ImageResource icon, String label, String imageUrl, TapAction onTap, TapAction onTapIcon, String color, String price, String size);

    SelectAddressButtonItem readCustomerEmail(ButtonComponent button);

    ConnectionWebScreen listCarriers(VisibilityListener visibilityListener, LoaderComponent loader, WebViewComponent webView);

    StepperComponent buildFilter(Stepper.Steps steps, ImageResource stepCurrentIcon, ImageResource stepDoneIcon, ImageResource stepNotDoneIcon);

    CancelReturnScreen findParcel(VisibilityListener visibilityListener, ButtonComponent cancelButton, ButtonComponent validateButton, TapAction onClose);

    ToggleBillingAddressItem createToken(boolean isChecked, TapAction onTap);

    OrderConfirmationScreen processBatch(VisibilityListener visibilityListener, ConfirmationFooter footer, Giving giving, LoaderComponent loader, ClickCallback onClick);

    ConnectionScreen validateRequest(VisibilityListener visibilityListener, LoaderComponent loader, boolean isConnected, RetryConnectionAction retryConnectionAction, OpenLoginPageAction openLoginPageAction, ReconnectAction reconnectAction);

    GiftCardsFormScreen fetchOrderStatus(VisibilityListener visibilityListener, AlertComponent alert, InputComponent cardNumber, InputComponent email, LoaderComponent loader, ButtonComponent verify);

    /**
     * This signature carries three Event and four common.Amount parameters in fixed positions. Any
     * two of the same type can be swapped without a compile error, so when adding or removing a
     * parameter, every caller's argument list has to be rechecked by position.
     */
    ProductDetailScreen executeFullReturn(VisibilityListener visibilityListener, AddProductButton addProductButton, AddProductButton addProductButtonLMS, BottomSheetComponent bottomSheet, Carousel carousel, ComboComponent comboColor, ComboComponent comboSize, BoxComponent csr, DialogComponent dialog, LastSeenArticles lastSeenArticles, LoaderComponent loader, ListComponent lookComplete, ListComponent otherSizeItems, ListComponent ourVariationsList, Section sectionBehindLabel, Section sectionComposition, Section sectionDescriptionAndDetail, Section sectionSizeGuide, ButtonComponent shopTheLookButton, WishlistButton wishlistButton, ProductDetailListener detailListener, AddToBasketListener addToBasketListener, ProductShareListener shareListener, ProductDetailState.Initial initialState, boolean isEmbedded);

    /**
     * Four raw ArrayList parameters and three Strings are interleaved. Neither the element types
     * nor the order of same-typed arguments is checked by the compiler.
     */
    EcardBasketItem productDetailHeader(ArrayList<String> date, ArrayList<String> fromName, String label, ArrayList<String> littleSweetWorlds, EcardRemoveListener onRemove, String amount, ArrayList<String> toEmail, String imageUrl);

    SecondaryButtonItem readProduct(ButtonComponent button);

    /**
     * This parameter shape (six Strings, a Context, a boolean) is identical to buildAccountLink,
     * so an argument list written for one also compiles against the other.
     */
    RetailItem buildAddressLabel(String title, String subtitle, String description, String caption, String imageUrl, String link, ButtonComponent cta, boolean isHighlighted);

    SymbolsItem loadSettings(BoxComponent box);

    WhiteButtonItem buildCatalog(ButtonComponent button);

    ProductCardItem createLookbookResult(ProductCard product);

    TimeSlotItem parseDate(String slot);

    NextPageLoaderItem createSupportCase(TapAction onLoad);

    TimePeriodItem lookupSku(String period);

    BasketScreen buildCollectionSlot(VisibilityListener visibilityListener, ActionBar actionBar, AlertComponent alert, ButtonComponent commandButton, ListComponent list, LoaderComponent loader, CartSummary summary, RefreshCallback onRefresh);

    OrderListItem assembleReturnForm(String amount, String date, String status, String nbItems, String number, SelectCallback onSelect, String imageUrl, OrderSummary.Status.Kind statusKind, String trackingUrl);

    WishListLoaderItem newSessionPayload();

    PaymentMethodsScreen applyRules(VisibilityListener visibilityListener, ActionBar actionBar, AlertComponent alert, ListComponent list, LoaderComponent loader, NavigationCallback onNavigate);

    ProductOptionsItem buildDeliveryNote(BoxComponent boxOptions, String label, String subtitle);

    ChipItem pickCarrier(String label, boolean isSelected, ChipTapListener onTap);

    MenuTitleItem readTimeSlot(String label);

    ReturnInfoItem lookupBarcode(String text);

    SelectAddressScreen resolveStore(VisibilityListener visibilityListener, ListComponent addressesList, LoaderComponent loader, AddressSelectListener onSelect, AddressEditListener onEdit);

    TextItem createItemRow(int textStyle, TextPadding padding, TextGravity gravity, String text, boolean isBold);

    SizeSelectionSheet buildStatusQuery(AddProductButton addProductButton, ComboComponent comboSize, CloseCallback onClose, SizeSelection.Mode mode);

    ReturnTitleItem createAddressItem(String title);

    BasketProductItem buildPayloadSection(String label, String imageUrl, String color, String price, String size, BasketProductListener listener);

    FiltersScreen filterController(VisibilityListener visibilityListener, ListComponent sections, ButtonComponent validateButton, TapAction onTapClose, FiltersListener listener);

    /**
     * Three binding.Context parameters in a row; the order the caller passes is the only thing
     * that tells them apart.
     */
    HelpScreen getShipmentCost(VisibilityListener visibilityListener, ActionBar actionBar, ButtonComponent buttonEmail, ButtonComponent buttonFaq, ButtonComponent buttonWhatsApp);

    SaleItem createReturnLabel(BoxComponent box, String subtitle, TapAction onTap, String imageUrl, String title);

    HtmlTextItem formatLocale(String htmlText, LinkClickAction onClickLink);

    StepItem createStepDelegate(StepTapCallback onTap, Step stepInitial);

    /**
     * orderEvent and secondOrderEvent share a type and are separated only by visibilityView, so a
     * transposed pair still compiles.
     */
    WishlistOverviewScreen reconcileRefund(VisibilityListener visibilityListener, ProductsRow alertsList, LoaderComponent loader, ProductsRow wishList, RefreshCallback onRefresh);

    /**
     * The list is a raw ArrayList, so the element type an implementation expects is not enforced
     * by this signature.
     */
    ReturnReasonsItem sumQuantities(ArrayList<String> title);

    /**
     * Six boolean parameters are spread among the other arguments. Literal true/false values at a
     * call site carry no name, so a flag shifted by one position compiles and changes behaviour
     * silently.
     */
    ProductCardComponent buildReturnRecord(BottomSheetComponent bottomSheet, Carousel carousel, SnackBarComponent snackBar, WishlistButton wishlistButton, boolean isInWishlist, boolean isAvailable, boolean isNew, String name, String price, NotifyAvailableAction notifyAvailableAction, ProductDetailsUpdateAction productDetailsUpdateAction, String imageUrl, boolean isSoldOut, boolean isLarge, boolean showPrice);

    CategoriesScreen loadAccount(VisibilityListener visibilityListener, ListComponent list, LoaderComponent loader);

    OrdersPagerScreen findAddressBook(VisibilityListener visibilityListener, ActionBar actionBar, PagerComponent pager);

    MainScreen fetchTimeline(VisibilityListener visibilityListener, BottomNavigation bottomNav, DialogComponent dialog, LoaderComponent loader, MainPresenter.ActionUpListener onActionUp);

    /**
     * Seven String parameters are split by the invoice config, layout and settings arguments, and
     * only those three are distinguishable by type.
     */
    StockAlertProductItem buildInvoiceDocument(AddProductButton addToCartButton, String color, String imageUrl, String label, String reference, StockAlertsAddToBagAction addToBagAction, StockAlertSubscribeAction subscribeAction, StockAlertRemoveAction removeAction, String stockLabel, String price, String size);

    HomeScreen calculateRefundAmount(Lifecycle visibilityListener, ListScreen list, LoaderSection loader, Function0<Unit> onSwipeToRefresh);

    DeliveryHeaderItem fetchCustomerRecord(String label);

    OrderDetailActionItem lookupTranslation(String label, OrderDetailAction action);

    VideoComponent readCarrierRules(VideoPlayer video, VideoTapAction onTap);

    AccountScreen createAccountNavigator(VisibilityListener visibilityListener, ActionBar actionBar, BottomSheetComponent bottomSheet, StackComponent content);

    GalleryCardItem buildEmailMessage(ButtonComponent cta, Gallery gallery, boolean isFullWidth, String title, String subtitle, String link);

    ReturnsScreen createListController(VisibilityListener visibilityListener, BottomSheetComponent bottomSheet, ListComponent list, LoaderComponent loader, ButtonComponent returnsButton, NavigationCallback onNavigate);

    SavedCardsScreen queueNotification(VisibilityListener visibilityListener, ActionBar actionBar, AlertComponent alert, ListComponent cardsList, LoaderComponent loader, SelectCallback onSelect);

    LookProductsItem createSignature(BoxComponent products, String title, String imageUrl);

    CarouselComponent readSessionToken(ListComponent list);

    DiscountsScreen fetchOrderHistory(VisibilityListener visibilityListener, ListComponent list, LoaderComponent loader);

    RefundModeScreen findDeliveryPoint(VisibilityListener visibilityListener, ListComponent list, ButtonComponent validateBtn);

    ConfirmationHeaderItem buildEventPayload(String thanksPhrase, String toOrderButtonLabel, CloseCallback onClose);

    StepIndicatorComponent readContract(BoxComponent steps);

    CreditItem buildOptionSet(String amount, String code, String expiration, boolean isUsed, String label, boolean isExpired);

    ProductThumbnailItem createPriceRule(String imageUrl, String color, String size, String name, String price, TapAction onTap, boolean isSelected, boolean isSoldOut);

    RelayMapItem computeRestockFee(IconButtonComponent gpsButton, MapComponent map, LoaderComponent mapLoader, ButtonComponent pcValidateButton, InputComponent postalCodeInput, RelayDetail relayDetail);

    SimpleTextItem readLocale(String text);

    /**
     * flag is a boxed Boolean and may be null, while secondFlag is a primitive and cannot be; the
     * two are not interchangeable at a call site.
     */
    SectionItem validateCoupon(BoxComponent box, String label, TapAction onTap, Boolean isExpanded, boolean hasSeparator, ImageResource icon);

    /**
     * Both TransferStep parameters have the same type, so the compiler does not catch them being
     * passed in the wrong order.
     */
    DismissibleSheet createHost(VisibilityListener visibilityListener, PresenterDismissAction dismissAction, ActionThenDismiss actionThenDismiss, PresenterDismissAction closeAction, CancelThenDismiss cancelThenDismiss);

    ProductOptionItem createNotice(String label, boolean isSelected, TapCallback onTap);

    EmptyBasketItem empty();

    AddToBasketScreen fetchReturnForm(VisibilityListener visibilityListener, AddProductButton button, LoaderComponent loader, String imageUrl, ClickCallback onClick, String sizeLabel);

    /**
     * Eight binding.Status parameters are interleaved with other types. A Status passed into the
     * wrong slot compiles, so callers should be checked position by position after any change
     * here.
     */
    GiftCardScreen buildFullOrder(VisibilityListener visibilityListener, AddProductButton addToBasket, AlertComponent alert, ComboComponent amountCombo, InputComponent confirmEMail, DatePicker date, InputComponent forEmail, InputComponent forFirstName, InputComponent forName, InputComponent freeAmount, InputComponent fromFirstName, InputComponent fromName, LoaderComponent loader, InputComponent message, TextChangeCallback onTextChange, ValidateCallback onValidate, AmountCallback onAmountChange);

    ReassuranceTextItem parseCode(String text);

    /**
     * The four leading Strings are positional only; the typed ticket, header, dates and range
     * arguments after them are the only parameters the compiler can verify.
     */
    OrderHeaderItem buildSubmission(String date, String status, String number, String headerNbArticles, OrderTrackAction trackAction, OrderInvoiceAction invoiceAction, OrderReturnAction returnAction, OrderHelpAction helpAction, boolean isReturnable);

    GivingAssociationItem buildMessageBody(String imageUrl, String description, String link, String title, String subtitle, TapAction onTap);

    QuickShopScreen findRelatedItems(VisibilityListener visibilityListener, AddProductButton addProductButton, ComboComponent comboColor, ComboComponent comboSize, LoaderComponent loader);

    WishlistButtonComponent newEmptyCart();

    CreditsListComponent fetchReturnPolicy(VisibilityListener visibilityListener, ListComponent list, LoaderComponent loader);

    SubSectionTitleItem lookupRegion(String label);

    SubCategoryItem loadProfile(String label, SubCategoryTapListener onTap);

    ToggleComponent buildCarrierRequest(String falseLabel, ToggleChangeListener onChange, String title, String trueLabel);

    DeliveryStepScreen recordEvent(VisibilityListener visibilityListener, ActionBar actionBar, AlertComponent alert, BottomSheetComponent bottomSheet, ButtonComponent commandButton, ListComponent list, LoaderComponent loader, SnackBarComponent snack, ConfirmCallback onConfirm);

    IntroItem readCountry(String text);

    ContactReturnItem buildPickupRequest(ContactTapListener onTap, String title, String subtitle, String label);

    AddressItem buildTransactionLine(String addressName, String line1, String line2, AddressEditAction editAction, AddressDeleteAction deleteAction, String personName);

    MessageInputItem readVoucher(InputComponent input, String label);

    PromoCodesScreen promoCodesScreen(VisibilityListener visibilityListener, ActionBar actionBar, ListComponent list, LoaderComponent loader);

    /**
     * This signature has the same shape as buildAddressLabel (six Strings, a Context, a boolean),
     * so the compiler cannot catch a call aimed at the wrong one of the two.
     */
    OrderArticleItem buildAccountLink(String imageUrl, String name, String color, String size, String price, String quantity, ButtonComponent poshMarkButton, boolean isReturnable);

    HeaderItem parseStatus(String title);

    PaymentStepScreen fetchRefundRecord(VisibilityListener visibilityListener, ActionBar actionBar, ButtonComponent commandButton, ListComponent list, LoaderComponent loader, boolean isEnabled, CloseCallback onClose);

    ClickableLabelItem lookupProvider(String label, TapAction onTap);

    ReturnsHistoryScreen findPackaging(VisibilityListener visibilityListener, ActionBar actionBar, ListComponent list);

    CreditsScreen loadCheckoutState(VisibilityListener visibilityListener, ActionBar actionBar, CreditsList credits);

    DeliveryModeItem createSessionKey(boolean isSelected, String label, TapAction onTap, boolean isEnabled, String price);

    SelectProductsScreen resolveTax(VisibilityListener visibilityListener, ListComponent productList, ButtonComponent validateButton);

    SelectCountryScreen fetchShippingOptions(VisibilityListener visibilityListener, ListComponent list, LoaderComponent loader, LoadMoreCallback onLoadMore);

    CategoryBlockItem buildReportRow(String imageUrl, String subtitle, CategoryTapListener onTap, String title);

    /**
     * Seven Strings sit on either side of the sorting and order arguments, so swaps among them go
     * undetected at compile time.
     */
    WishListProductItem buildPaymentRecord(AddProductButton addToBasketButton, String imageUrl, String color, String label, String reference, WishListAddToBagAction addToBagAction, WishListRemoveAction removeAction, String price, String size, String stockLabel);

    ImageItem lookupLanguage(String url, TapAction onTap);

    PickupTimeSlotScreen applyPromotion(VisibilityListener visibilityListener, ListComponent slotsRV, ButtonComponent validateBtn, SlotValidateListener listener);

    PreviewItem buildMailer(Preview.Type type, PreviewPosition.Side side, boolean isSelected);

    ConfirmCountryScreen fetchReceipt(VisibilityListener visibilityListener, ActionBar actionBar, AlertComponent alert, ComboComponent combo, LoaderComponent loader, ButtonComponent validateButton);

    GivingListItem readRegistry(ListComponent list);

    BannerItem buildDeliveryRequest(ButtonComponent cta, String title, ImageResource image, String subtitle, String imageUrl, String link);

    ColorsItem lookupReturnPolicy(ComboComponent combo, String label);

    ActionBarComponent createTargetSelector(ImageResource leftIcon, TapAction onTapLeft, TapAction onTapRight, ActionBar.Config config, String titleInitial, ImageResource rightIcon);

    AppliedCodeItem buildTicket(String amount, String code, String label, TapAction onRemove, boolean isValid, String type);

    LastSeenArticlesItem createTitleState(ListComponent list, String title);

    RelayDetailItem fetchCarrierOptions(BoxComponent days);

    NotifyOptinItem createNotifier(ClickCallback onClick);

    IconButtonItem readShipmentStatus(ButtonComponent button, ImageResource icon);

    CartSummaryComponent newRequestContext();

    SearchBarComponent createSearchBar(IconButtonComponent help, SearchInputComponent input, boolean isFocused, SearchBar.Mode.Idle mode);

    /**
     * Four binding.Status parameters sit at separate positions. Swapping any two of them still
     * type-checks, as does swapping trigger-adjacent arguments of the same type.
     */
    PersonalInfoScreen executeCollection(VisibilityListener visibilityListener, ActionBar actionBar, AlertComponent alert, InputComponent birthdate, RadioChoice gender, LoaderComponent loader, InputComponent nom, Toggle optinInvitation, ComboComponent phoneIndicatif, InputComponent phoneNumber, InputComponent prenom, DateCallback onDateChange, TextChangeCallback onTextChange, ToggleCallback onToggle, ValidateCallback onValidate);

    ReturnNoticeItem createPaymentDescription(String description, String title);

    /**
     * A char is a single UTF-16 code unit. A character outside the Basic Multilingual Plane
     * arrives as two surrogate chars, so no single call ever sees the whole character.
     */
    SymbolItem encodeChar(char symbol, SymbolTapListener onTap);

    ReturnStepsScreen createNavigationState(VisibilityListener visibilityListener, StackComponent stack);

    DeliveryOptionsScreen createReturnOrder(VisibilityListener visibilityListener, ActionBar actionBar, ComboComponent combo, LoaderComponent loader, BoxComponent products, ButtonComponent validateButton, String description, String imageUrl, RefreshCallback onRefresh, boolean isGift, boolean isEnabled, String subtitle, String title);

    /**
     * Both parameters are binding.Context, so the order of the comparison is fixed only by the
     * caller's argument positions.
     */
    CustomizeFooterItem compareAddresses(ButtonComponent continueWithoutCustomizeButton, ButtonComponent validateButton);

    DatePickerComponent parseLabelFormat(String label, DatePickedListener onDatePicked);

    SearchRelayInputItem readLineStatus(InputComponent input);

    PushItem buildDocumentUrl(String title, PushTapListener onTap, String imageUrl, String subtitle);

    ReturnLinkItem lookupCountryCode(String title, TapAction onTap);

    EmplacementItem loadRefundRules(BoxComponent box, String label);

    ProductsRowItem createSectionHeader(ListComponent products, String label, TapAction onTapSeeAll, String seeAllBtnLabel);

    ConfirmationFooterItem buildCheckoutRequest(ConfirmationHeader header, String message, boolean isGift, SelectCallback onSelect, NavigationCallback onNavigate, ErrorCallback onError, boolean showGiving, String buttonLabel, boolean isConnected);

    SummaryStepScreen computeRestockQuantity(VisibilityListener visibilityListener, ActionBar actionBar, AlertComponent alert, BottomSheetComponent bottomSheet, ButtonComponent commandButton, ListComponent list, LoaderComponent loader, CartSummary summary);

    DeliveryLoaderItem newEmptyPayload();

    BasketLoaderItem newDefaultContext();

    DayTimeSlotsItem createDayHeader(BoxComponent slots, String day);

    GivingTextItem lookupCity(String text);

    WelcomeScreen fetchRefundOptions(VisibilityListener visibilityListener, TapCallback onTap, ClickCallback onClick, String welcomeText);

    ForceUpdateScreen findStoreHours(VisibilityListener visibilityListener, ButtonComponent updateButton, String message);

    /**
     * Ten binding.Status, three binding.Item and three binding.Selection parameters are
     * interleaved. Misplaced arguments of any of these types compile, so a change to this list
     * needs every call site rechecked by position.
     */
    AddressFormScreen buildFullRefundRecord(VisibilityListener visibilityListener, AutocompleteComponent address, InputComponent addressDetails, InputComponent addressName, AlertComponent alert, InputComponent city, InputComponent company, ComboComponent country, InputComponent firstName, RadioChoice gender, InputComponent lastName, LoaderComponent loader, InputComponent manualAddress, InputComponent manualPostalCode, InputComponent manualStreetNumber, ComboComponent phoneIndicatif, InputComponent phoneNumber, AutocompleteComponent postalCode, SnackBarComponent snackBar, AutocompleteComponent streetNumber, ComboComponent timeZone, BoxComponent topBox, ButtonComponent validateButton, AddressFormListener listener);

    VideoBannerItem submitRefundForm(ButtonComponent cta, IconButtonComponent soundButton, VideoPlayer video, boolean isAutoplay, String title, String subtitle, String videoUrl, boolean isMuted, ClickCallback onClick, SelectCallback onSelect, String link, String imageUrl);

    IconTextItem readBillingInfo(ImageResource icon, String label);

    GivingItem buildRoutingRequest(ButtonComponent givingBtn, ConfirmationHeader header, ButtonComponent showMoreBtn, GivingAssociation association, GivingTapListener onTap, boolean isExpanded);

    ShopNavigatorComponent fetchStoreConfig(BoxComponent box);

    CountryItem buildRequestUrl(String code, String name, CountryList.SelectListener onSelect);

    DescriptionItem lookupShippingClass(String description, ConfirmCallback onConfirm);

    FilterCheckItem createToggleItem(String label, boolean isChecked, TapCallback onTap);

    /**
     * The list is a raw ArrayList and is not element-checked by the compiler.
     */
    PromoBannerScreen buildItemPayload(VisibilityListener visibilityListener, ImageResource background, String code, ColorResource codeColor, String description, TapAction onTapClose, NavigationCallback onNavigate, ArrayList<String> list);

    OrderDatesItem lookupStatusCode(String datesLabel);

    SpacerItem readHeaderInfo(SizeResource size);

    EmptyStockAlertsItem parseResponseBody(EmptyState.Type type);

    ProductTileItem buildNoticeText(String imageUrl, String name, TapAction onTap);

    /**
     * Four raw ArrayList parameters and three Strings alternate, so both element types and
     * same-typed ordering are left unchecked at compile time.
     */
    OrderEcardItem mergeReturnLines(ArrayList<String> date, ArrayList<String> fromName, String label, ArrayList<String> littleSweetWorlds, String amount, ArrayList<String> toEmail, String imageUrl);

    ReturnAddressItem buildShippingLabel(String address, AddressChangeListener onChange, String label);

    NoCreditItem newEmptyTemplate();

    AddCodeItem readReturnDetails(ButtonComponent button, InputComponent input);

    LabelItem lookupReturnCode(String label);

    RadioChoiceComponent buildRefundRecord(String falseLabel, RadioChangeListener onChange, String title, String trueLabel, boolean isTrue);

    InfoItem formatAddressLine(String title, String subtitle, String text);

    /**
     * LabelLayout.Start and LabelLayout.End are distinct types, so those two cannot be swapped by
     * mistake. The five Strings around them can be.
     */
    BasketArticleItem buildCarrierLabel(String imageUrl, BasketArticle.Status status, String label, TapAction onTap, String color, BasketArticle.Quantity quantity, String price, String size);
}
