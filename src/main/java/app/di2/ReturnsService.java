/*
 * Declares factory methods for the app's screens, list rows and controls. Each method takes the
 * views it binds (lists, loaders, buttons, input fields), display strings, flags and tap
 * callbacks, and returns the matching presenter, screen or item type. Wherever a Lifecycle appears
 * it is the first parameter, and screen factories usually also take a LoaderSection and a
 * ListScreen. Callbacks are either Kotlin function types (Function0 and Function1 returning Unit),
 * so Java lambdas passed for them must return Unit.INSTANCE, or single-purpose listener types. Two
 * default methods convert between these forms by delegating to abstract methods, so an
 * implementation only has to supply the abstract ones.
 */
package app.di2;

import app.account.AccountConnectedScreen2;
import app.account.AddAddressFactory;
import account.AddressEditAction;
import account.AddressItem;
import app.account.AddressesNoAddressScreen;
import app.account.HeaderDelegate;
import app.account.HelpFragment;
import app.account.DateItemBinder;
import account.OrderDetailActionItem;
import account.OrderDetailsScreen;
import app.account.OrderDetailsItem;
import account.OrderHelpAction;
import account.OrderInvoiceAction;
import account.OrderReturnAction;
import app.account.AddressesView;
import account.OrderTrackAction;
import app.account.OrdersScreen;
import app.wishlist.WishListProductItemView;
import account.ParametersScreen;
import account.PaymentCardDeleteListener;
import app.account.PaymentMeanItem;
import app.account.ParametersScreen2;
import app.account.PersonalInfosFragment;
import app.account.OrderProductsTitleItem;
import app.account.PaymentMethodsScreen2;
import account.SeeCollectionListener;
import app.account.WishlistPage;
import app.account.AddressesScreen;
import app.account.DiscountsScreen;
import app.account.NotConnectedAccountScreen;
import app.account.OrderAmountsItem;
import app.account.OrderArticleItem;
import app.account.OrderEcardItem;
import app.account.OrderListItem;
import app.basket.EcardBasketItem;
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
import app.product.ui.GalleryViewComponent;
import app.product.ui.GalleryVC;
import app.product.ui.ImageComponent;
import app.product.ui.MenuTitleItem;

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
import app.wishlist.NextPageLoaderItem;
import app.wishlist.StockAlertItem;
import app.wishlist.WishListLoaderItem;
import catalog.ui.CatalogImageRow;
import catalog.ui.CatalogTextRow;
import catalog.ui.LandingCategoryHeaderRow;
import blocks.ProductCardItem;
import catalog.ui.SubCategoryRow;
import catalog.ui.LandingSubCategoryRow;
import blocks.PushTapListener;
import catalog.ui.LandingTwoCategoriesRow;
import app.tunnel.CartSummaryScreen;
import com.misavo.screens.account.returns.ReturnDetailListener;
import com.misavo.screens.account.returns.ReturnRecapListener;
import com.misavo.screens.account.returns.SlotValidateListener;
import app.product.ui.MenuItemHost;
import app.product.ui.ActionBarView;
import components.AddProductButton;
import components.AddProductButtonComponent;
import components.Carousel;
import app.product.ui.CarouselItem;
import app.product.ui.CarouselItem2;
import components.ChipTapListener;
import components.DatePicker;
import app.product.ui.DatePickerItem;
import components.IconLabelItem;
import app.product.ui.PrimaryButtonComponent;
import components.ProductThumbnailItem;
import components.RadioChangeListener;
import components.RadioChoice;
import app.product.ui.RadioBooleanComponent;
import app.product.ui.SecondaryButtonComponent;
import components.Section;
import components.SectionItem;
import app.product.ui.SimpleTextItem;
import components.SpacerItem;
import app.product.ui.Stepper;
import app.product.ui.StepperImpl;
import components.SubSectionTitleItem;
import app.product.ui.ToggleView;
import app.product.ui.NullableRadioBoolean;
import app.product.ui.WhiteButtonComponent;
import app.product.ui.WishListButtonComponent;
import app.promo.card.MerchBlock;
import app.promo.card.LoversBlock;
import app.promo.card.RetailItem;
import app.promo.card.TitleItem;
import app.promo.card.SaleSimpleItem;
import app.promo.card.VideoBlock;
import app.promo.card.VideoTitleItem;
import credits.CreditItemRow;
import credits.CreditsPresenter;
import credits.CreditsListScreen;
import credits.CreditsSingleScreen;
import credits.GiftCardsForm;
import credits.NoCreditItem;
import app.customize.FooterItem;
import app.customize.HeaderItem;
import app.customize.ProductPreviewItem;
import app.customize.MessageLineItem;
import app.customize.MessageItem;
import app.customize.OneColorView;
import app.customize.OneColorItem;
import app.customize.OneColorBinder;
import app.customize.InvokeOnClick;
import app.customize.MessageSymbolsItem;
import fields.AutocompleteComponent;
import app.ui.ButtonField;
import app.ui.ComboChoiceField;
import fields.IconButtonComponent;
import app.ui.TextInputFieldProxy;
import fields.SearchInputComponent;
import giving.GivingAssociationItem;
import giving.GivingTextItem;
import giving.GivingTitleItem;
import app.screens.AddressFormPresenter;
import home.CountryItem;
import home.CountryList;
import app.screens.BlockedScreen;
import app.screens.LookBookScreen2;
import home.MainPresenter;
import home.SelectCountryScreen;
import home.TabTapListener;
import app.screens.SelectCountryScreen3;
import app.screens2.BoxView;
import app.screens2.PagerScreen;
import app.screens2.StackView;
import layout.WebViewComponent;
import login.ConnectionScreen;
import login.ConnectionWebScreen;
import looks.LookBlock;
import looks.LookHeaderItem;
import looks.LookImage;
import looks.LookProductsItem;
import maps.MapComponent;
import navigation.BottomNavigation;
import optin.OptinAcceptListener;
import optin.OptinDismissListener;
import app.snackbar.AlertComponent;
import app.snackbar.BottomSheet;
import app.snackbar.DialogHolder;
import app.snackbar.SnackBarView;
import product.ProductCard;
import product.detail.ProductItem;
import product.detail.NotifyAvailableAction;
import product.detail.ProductDetailsUpdateAction;
import app.richtext.ColorSpec;
import app.richtext.DrawableRes;
import resources.SizeResource;
import returns.AddressChangeListener;
import app.returns.CancelReturnItem;
import returns.ContactTapListener;
import app.returns.DayTimeSlotItem;
import app.returns.ContactReturnItem;
import returns.ProductSelectListener;
import app.returns.ReturnAddressForm;
import app.returns.RelayPointScreen;
import app.returns.MapItem;
import app.returns.ReturnShopItem;
import returns.RelaySelectListener;
import app.returns.ReturnModePresenter;
import app.returns.ReturnItemScreen;
import app.returns.ClickableLabelItem;
import app.returns.ReturnInfoItem;
import app.returns.ExpandableOptionItem;
import returns.ReturnOptionTapListener;
import returns.ReturnProductListener;
import returns.ReturnReasonsItem;
import app.returns.ReturnableOrderItem;
import app.returns.ReturnPickupScreen;
import returns.ReturnSummaryHeaderItem;
import app.returns.ReturnScreen;
import app.returns.TextGravity;
import app.returns.CustomPadding;
import app.returns.CustomPadding;
import app.returns.ReturnTimePeriodScreen;
import app.returns.RelayTimeSlotItem;
import app.shop.ProductDetailContent;
import app.shop.ProductDetailVC;
import app.shop.AddAlertStockBinder;
import shop.CategoriesScreen;
import shop.CategoryTapListener;
import shop.FiltersListener;
import shop.LastSeenArticles;
import app.shop.ProductDetailFragment2;
import app.shop.OperationScreen;
import shop.QuickShopScreen;
import app.shop.SearchBarScreen;
import app.shop.SearchBarViewFactory;
import app.shop.ShopTheLookBinder;
import app.shop.ShopNavigatorScreen;
import shop.SizeSelection;
import shop.SizeSelectionSheet;
import shop.SubCategoryTapListener;
import app.tunnel.Step;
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
import app.richtext.SKSpan;
import app.wishlist.NothingInStockAlertsDelegate;
import app.wishlist.NothingInWishListDelegate;
import wishlist.ProductsRow;
import wishlist.ProductsRowItem;
import app.wishlist.WishListItem;
import wishlist.StockAlertsScreen;
import app.wishlist.WishListFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public interface ReturnsService {
    /**
     * The layout argument is the nested LookBlock.Layout type, so callers choose one of that
     * type's values alongside the image and the title.
     */
    LookHeaderItem createTrackingEntry(LookBlock.Layout layout, LookImage image, String title);

    /**
     * onNavigate and onTabToEshop have the same type Function0<Unit>, so swapping the two
     * arguments still compiles; only their position tells them apart.
     */
    OrdersScreen setupReturnForm(Lifecycle visibilityListener, ListScreen list, LoaderSection loader, ButtonField returnsButton, Function0<Unit> onNavigate, Function0<Unit> onTabToEshop);

    /**
     * Unlike most screen factories here, this one takes no LoaderSection, only the lifecycle, the
     * item list and one tap callback.
     */
    ShopTheLookBinder findBatch(Lifecycle visibilityListener, ListScreen items, Function0<Unit> onTap);

    /**
     * The result type is fully qualified because SubHeaderItem lives in app.promocode and is not
     * imported.
     */
    app.promocode.SubHeaderItem validateAddressLine(String label);

    /**
     * isEnabled is a primitive but isLoading is a boxed Boolean, so callers may pass null for it
     * and implementations must handle that case. The starting state is limited to the nested
     * AddProductButton.ButtonState.Default type.
     */
    AddProductButtonComponent createRefund(boolean isEnabled, Boolean isLoading, String label, Function0<Unit> onTapInitial, AddProductButton.ButtonState.Default stateInitial);

    /**
     * confirmButton and consultButton are both ButtonField, so their order in the call is the only
     * thing that tells them apart. The step list is passed as a ListScreen.
     */
    ReturnModePresenter loadReturnRequest(Lifecycle visibilityListener, ButtonField confirmButton, ButtonField consultButton, ListScreen returnSteps);

    PrimaryButtonComponent readReturnAddress(ButtonField button);

    /**
     * This takes only a lifecycle and the order list, with no LoaderSection, while list screens
     * such as setupReturnForm and createListController receive one.
     */
    SelectOrderScreen loadCart(Lifecycle visibilityListener, ListScreen orderList);

    /**
     * onClose is a Kotlin Function0, so a Java caller must return Unit.INSTANCE from it; the
     * action bar, bottom sheet, list and loader are all bound to the returned fragment.
     */
    WishListFragment buildLabel(Lifecycle visibilityListener, MenuItemHost actionBar, BottomSheet bottomSheet, ListScreen list, LoaderSection loader, Function0<Unit> onClose);

    /**
     * subtitle, step and title are all Strings in that order, so a misordered call compiles.
     * isExpanded is given as the card's starting state.
     */
    ReturnStepCardItem createReturnStep(BoxView contentBox, boolean isExpanded, String subtitle, String step, String title);

    /**
     * The screen is given a PagerScreen rather than a ListScreen, so its content is paged.
     */
    AccountConnectedScreen2 fetchInvoice(Lifecycle visibilityListener, PagerScreen pager);

    /**
     * Has the same shape as createReturnLabel except that it takes no imageUrl; in both, title
     * comes last and subtitle before onTap.
     */
    SaleSimpleItem createCredit(BoxView box, String subtitle, Function0<Unit> onTap, String title);

    /**
     * This takes the same parameters as buildLabel except the BottomSheet.
     */
    StockAlertsScreen createPresenter(Lifecycle visibilityListener, MenuItemHost actionBar, ListScreen list, LoaderSection loader, Function0<Unit> onClose);

    /**
     * title is the last argument, after the onClick callback.
     */
    LookBookScreen2 createLookBookView(Lifecycle visibilityListener, LoaderSection loader, ListScreen pages, Function0<Unit> onClick, String title);

    GivingTitleItem formatCurrency(String subtitle, String title);

    /**
     * VideoPlayback is fully qualified from app.player; the item takes both a call-to-action
     * button and a separate sound button.
     */
    VideoCardItem submitReturn(ButtonField cta, IconButtonComponent soundButton, app.player.VideoPlayback video, String subtitle, String videoUrl, Function0<Unit> onClick, String title);

    /**
     * firstname and lastname share the type TextInputFieldProxy, so their order decides which
     * field is which.
     */
    UserInfoInputsItem compareItems(TextInputFieldProxy firstname, TextInputFieldProxy lastname);

    HeaderDelegate mapStatus(Function0<Unit> onTap);

    /**
     * This takes no arguments, so every returned item is set up the same way.
     */
    AddressesNoAddressScreen newEmptyRequest();

    /**
     * All three values are Strings in the order order number, date, refund mode; a swapped
     * argument compiles silently.
     */
    ReturnSummaryHeaderItem createRefundSummary(String commandNumber, String date, String refundMode);

    ApplyButtonItem readReturnId(ButtonField button);

    /**
     * The carousel view is wrapped together with the lifecycle, not with a list.
     */
    CarouselItem createScreen(Lifecycle visibilityListener, Carousel carousel);

    LoversBlock resolveDestination(LoaderSection loader, Function0<Unit> onTapBlock);

    /**
     * onError is a Function1 that receives a String, while the other screen factories pass plain
     * Function0 callbacks.
     */
    WebViewScreen confirmDropoff(Lifecycle visibilityListener, MenuItemHost actionBar, LoaderSection loader, WebViewComponent webView, Function1<String, Unit> onError);

    /**
     * isSelected comes last, after the title, and the tap goes to a ReturnOptionTapListener, not a
     * Kotlin function.
     */
    ExpandableOptionItem validateItem(BoxView contentBox, DrawableRes icon, ReturnOptionTapListener onTap, String title, boolean isSelected);

    IconLabelItem buildSearchUrl(String label, String subtitle, Function0<Unit> onTap, DrawableRes icon);

    /**
     * This takes an AlertComponent in addition to the list and loader, plus a returns button.
     */
    OrderDetailsScreen updateStatus(Lifecycle visibilityListener, MenuItemHost actionBar, AlertComponent alert, ListScreen list, LoaderSection loader, ButtonField returnsButton);

    /**
     * The return type is fully qualified because DeliveryModeHeaderSection is not imported; the
     * image is the only input.
     */
    app.basket.DeliveryModeHeaderSection deliveryModeHeader(DrawableRes image);

    MessageItem loadPolicy(BoxView lines, String title);

    /**
     * The callback is declared Function1<? super Boolean, Unit>, so a function taking Boolean or
     * any supertype of it, such as Object, is accepted. The same wildcard is used by
     * submitRefundForm.
     */
    VideoTitleItem sendReceipt(app.player.VideoPlayback video, String title, boolean isAutoplay, Function1<? super Boolean, Unit> onTap, String videoUrl);

    NothingInWishListDelegate buildSupportCase(SeeCollectionListener onTapToSeeCollection);

    /**
     * The five amounts are passed as Strings in alphabetical order of their names, not in the
     * order of a bill, so no arithmetic or rounding happens through this signature.
     */
    OrderAmountsItem buildHeaders(String deliveryCost, String discount, String subTotal, String tax, String total);

    /**
     * labelColorInitial gives only the starting label colour; the tap goes to a TabTapListener.
     */
    TabItem openPortal(String label, TabTapListener onTap, boolean isSelected, DrawableRes icon, ColorSpec labelColorInitial);

    /**
     * app.basket.WishListItem is fully qualified because the imported WishListItem is the
     * app.wishlist type returned by buildInvoiceDocument.
     */
    app.basket.WishListItem placeholderFor(ListScreen list);

    /**
     * The first parameter is a ReturnAddressForm although it is named returnMapRelayItem;
     * computeRestockFee takes the same form type as relayDetail.
     */
    ReturnShopItem checkEligibility(ReturnAddressForm returnMapRelayItem, RelaySelectListener onSelect, boolean isSelected);

    /**
     * Eight of the ten parameters are Strings (date, status, nbItems, amount, refundMethod,
     * address, carrier), so their position is the only check on a call; the listener sits between
     * amount and refundMethod.
     */
    ReturnItemScreen assembleRequest(ButtonField cancelReturnButton, Stepper stepper, String date, String status, String nbItems, String amount, ReturnDetailListener listener, String refundMethod, String address, String carrier);

    /**
     * createSink delegates here, so an implementation of this method also decides what createSink
     * returns.
     */
    OptinNotificationsScreen fetchLabelFile(Lifecycle visibilityListener, OptinAcceptListener onAccept, OptinDismissListener onDismiss, String title);

    /** The notifications opt-in screen whose buttons run the session's actions (see fetchLabelFile). */
    default OptinNotificationsScreen createSink(Lifecycle visibilityListener, Function0<Unit> onAccept, Function0<Unit> onDismiss, String title) {
        // onAccept::invoke and onDismiss::invoke are bound method references, which Java evaluates
        // here: a null onAccept or onDismiss throws NullPointerException at this call, before
        // fetchLabelFile runs, not at the first tap. Each tap later calls invoke on the function
        // that was passed in.
        return fetchLabelFile(visibilityListener, onAccept::invoke, onDismiss::invoke, title);
    }

    /**
     * The card image is given as a URL string, and deletion goes to a PaymentCardDeleteListener
     * rather than a Kotlin function.
     */
    PaymentMeanItem createPickup(String expiration, String label, PaymentCardDeleteListener onDelete, String ownerName, String urlImage);

    AddAddressFactory getRetryPolicy(Function0<Unit> onClick);

    /**
     * onNavigate, onClose and onError are three Function0 callbacks of one type, so their argument
     * order is the only guard against mixing them up.
     */
    app.tunnel.MessageInACommandScreen matchShipment(TextInputFieldProxy inputText, TextInputFieldProxy inputTitle, Function0<Unit> onNavigate, Function0<Unit> onClose, Function0<Unit> onError, DrawableRes icon);

    /**
     * The gallery is described by a GalleryVC.State value instead of individual views.
     */
    GalleryViewComponent parseResponse(GalleryVC.State state);

    /**
     * reasonCombo is the combo box for the return reason; selection goes to a
     * ProductSelectListener, and isSelected gives the item's starting selection.
     */
    ReturnableProductItem buildRefundRequest(ComboChoiceField reasonCombo, String color, String imageUrl, String label, ProductSelectListener onSelect, String reference, boolean isSelected, String size);

    OrderProductsTitleItem createDoneState(String label, String price);

    /**
     * The result is app.promocode.NoCreditItem, a different type from the imported
     * credits.NoCreditItem returned by newEmptyTemplate; the qualified name keeps them apart.
     */
    app.promocode.NoCreditItem newClientState();

    AddressesScreen computeFee(Lifecycle visibilityListener, MenuItemHost actionBar, AlertComponent alert, ListScreen list, LoaderSection loader);

    /**
     * Content is passed as a BoxView, not a ListScreen, together with a bottom sheet and a loader.
     */
    ReturnDetailScreen findLabel(Lifecycle visibilityListener, MenuItemHost actionBar, BottomSheet bottomSheet, BoxView content, LoaderSection loader);

    /**
     * The left side takes a SubCategoryRow while the right side takes a plain BoxView, so the two
     * halves are not symmetric.
     */
    LandingTwoCategoriesRow loadTemplate(SubCategoryRow left, BoxView right);

    /**
     * filtersList and list are both ListScreen; the first holds filters, and the order must be
     * kept.
     */
    ProductListScreen scheduleCollection(Lifecycle visibilityListener, MenuItemHost actionBar, ListScreen filtersList, ListScreen list, LoaderSection loader, ShopNavigatorScreen shopNavigator);

    /**
     * onSelect receives a Boolean through Function1, unlike the Function0 callbacks of the other
     * screens.
     */
    ParametersScreen createTogglePrivacyView(Lifecycle visibilityListener, MenuItemHost actionBar, LoaderSection loader, Function1<Boolean, Unit> onSelect);

    /**
     * Both string parameters are declared ArrayList, not List, so callers holding another List
     * implementation must copy it into an ArrayList first.
     */
    ReturnableOrderItem mergeItems(ArrayList<String> commandNumberAndPrice, String refundMode, ArrayList<String> label, ReturnRecapListener listener);

    /**
     * onClick and onSelect are separate Function0 callbacks, and the products combo is passed as a
     * ComboChoiceField.
     */
    app.basket.DonationSectionItem saveDraft(ComboChoiceField products, String title, Function0<Unit> onClick, Function0<Unit> onSelect, String subtitle, String imageUrl);

    TitleItem buildQuery(String title, String text, String imageUrl, boolean isCentered);

    /**
     * The screen is driven by a StackView for its pages and a StepIndicator for progress.
     */
    CreateReturnScreen applyDiscount(Lifecycle visibilityListener, MenuItemHost actionBar, LoaderSection loader, StackView stack, StepIndicator stepper);

    ReturnProductItem createAddress(String color, String imageUrl, String price, String reason, String title, ReturnProductListener listener);

    /**
     * onTap and onTapIcon are both Function0; the icon callback is separate from the tap on the
     * rest of the row.
     */
    WishListProductItemView buildOrderDetails(boolean isSubscribed, DrawableRes icon, String label, String imageUrl, Function0<Unit> onTap, Function0<Unit> onTapIcon, String color, String price, String size);

    SelectAddressButtonItem readCustomerEmail(ButtonField button);

    ConnectionWebScreen listCarriers(Lifecycle visibilityListener, LoaderSection loader, WebViewComponent webView);

    /**
     * Three icons are given, one for each step state (current, done, not done), alongside a
     * Stepper.State describing the steps.
     */
    StepperImpl buildFilter(Stepper.State steps, DrawableRes stepCurrentIcon, DrawableRes stepDoneIcon, DrawableRes stepNotDoneIcon);

    /**
     * cancelButton and validateButton share the type ButtonField, so their order matters.
     */
    CancelReturnItem findParcel(Lifecycle visibilityListener, ButtonField cancelButton, ButtonField validateButton, Function0<Unit> onClose);

    ToggleBillingAddressItem createToken(boolean isChecked, Function0<Unit> onTap);

    /**
     * The footer is an app.tunnel.PaymentEventSink and the second view an
     * app.delivery2.SelectionView, both fully qualified because they are not imported.
     */
    app.tunnel.OrderConfirmationScreen2 processBatch(Lifecycle visibilityListener, app.tunnel.PaymentEventSink footer, app.delivery2.SelectionView giving, LoaderSection loader, Function0<Unit> onClick);

    /**
     * isConnected is passed with the three connection actions, so the returned screen receives
     * both the connection state and what to do for retry, login and reconnect.
     */
    ConnectionScreen validateRequest(Lifecycle visibilityListener, LoaderSection loader, boolean isConnected, RetryConnectionAction retryConnectionAction, OpenLoginPageAction openLoginPageAction, ReconnectAction reconnectAction);

    /**
     * cardNumber and email are both TextInputFieldProxy, so their order matters.
     */
    GiftCardsForm fetchOrderStatus(Lifecycle visibilityListener, AlertComponent alert, TextInputFieldProxy cardNumber, TextInputFieldProxy email, LoaderSection loader, ButtonField verify);

    /**
     * This takes twenty-five parameters, many of the same type (two AddProductButton, two
     * ComboChoiceField, three ListScreen, four Section, three Function0), so arguments are matched
     * to their roles only by position; ourVariationsVisible, last, is a primitive flag.
     */
    ProductDetailFragment2 executeFullReturn(Lifecycle visibilityListener, AddProductButton addProductButton, AddProductButton addProductButtonLMS, BottomSheet bottomSheet, Carousel carousel, ComboChoiceField comboColor, ComboChoiceField comboSize, BoxView csr, DialogHolder dialog, LastSeenArticles lastSeenArticles, LoaderSection loader, ListScreen lookComplete, ListScreen otherSizeItems, ListScreen ourVariationsList, Section sectionBehindLabel, Section sectionComposition, Section sectionDescriptionAndDetail, Section sectionSizeGuide, ButtonField shopTheLookButton, WishListButtonComponent wishlistButton, Function0<Unit> onSwipeToRefresh, Function0<Unit> onTapBack, Function0<Unit> onTapShare, ProductDetailVC.Infos infos, boolean ourVariationsVisible);

    /**
     * The rich-text fields are declared ArrayList<SKSpan>, while mergeReturnLines takes the same
     * fields as List<SKSpan>; callers of this method must pass ArrayList instances.
     */
    EcardBasketItem productDetailHeader(ArrayList<app.richtext.SKSpan> date, ArrayList<app.richtext.SKSpan> fromName, String label, ArrayList<app.richtext.SKSpan> littleSweetWorlds, Function0<Unit> onRemove, String amount, ArrayList<app.richtext.SKSpan> toEmail, String imageUrl);

    SecondaryButtonComponent readProduct(ButtonField button);

    /**
     * Returns the same RetailItem type as buildEmailMessage, which instead takes a GalleryVC and
     * no image URL or description.
     */
    RetailItem buildAddressLabel(String title, String subtitle, String description, String caption, String imageUrl, String link, ButtonField cta, boolean isHighlighted);

    MessageSymbolsItem loadSettings(BoxView box);

    WhiteButtonComponent buildCatalog(ButtonField button);

    /**
     * The card's content comes from a single ProductCard value.
     */
    ProductCardItem createLookbookResult(ProductCard product);

    /**
     * The time slot is given as one String, so the caller's format is passed through unchanged by
     * this signature.
     */
    RelayTimeSlotItem parseDate(String slot);

    NextPageLoaderItem createSupportCase(Function0<Unit> onLoad);

    ReturnTimePeriodScreen lookupSku(String period);

    /**
     * summary is a CartSummaryScreen, the same type newRequestContext returns.
     */
    app.tunnel.SummaryStepPresenter buildCollectionSlot(Lifecycle visibilityListener, MenuItemHost actionBar, AlertComponent alert, ButtonField commandButton, ListScreen list, LoaderSection loader, CartSummaryScreen summary, Function0<Unit> onRefresh);

    /**
     * tracking is of the nested type AddressesView.TrackingItem.Tracking; the other fields,
     * including amount and date, are Strings.
     */
    OrderListItem assembleReturnForm(String amount, String date, String header, String nbItems, String number, Function0<Unit> onTap, String status, AddressesView.TrackingItem.Tracking tracking, String imageUrl);

    /**
     * Takes no arguments, like newEmptyRequest and empty.
     */
    NothingInStockAlertsDelegate newSessionPayload();

    ParametersScreen2 applyRules(Lifecycle visibilityListener, MenuItemHost actionBar, AlertComponent alert, ListScreen list, LoaderSection loader, Function0<Unit> onNavigate);

    ProductOptionsItem buildDeliveryNote(BoxView boxOptions, String label, String subtitle);

    /**
     * Taps go to a ChipTapListener, not a Kotlin function, and isSelected sets the chip's starting
     * state.
     */
    ChipItem pickCarrier(String label, boolean isSelected, ChipTapListener onTap);

    MenuTitleItem readTimeSlot(String label);

    /**
     * createPaymentDescription returns the same ReturnInfoItem type from a description and title;
     * this method takes one text.
     */
    ReturnInfoItem lookupBarcode(String text);

    /**
     * onSelect and onEdit are both Function0, so their order decides which action runs for
     * selecting and which for editing.
     */
    app.tunnel.SelectAddressDelegate resolveStore(Lifecycle visibilityListener, ListScreen addressesList, LoaderSection loader, Function0<Unit> onSelect, Function0<Unit> onEdit);

    /**
     * This returns app.returns.SimpleTextItem, a different type from the imported
     * app.product.ui.SimpleTextItem returned by readLocale. textStyle is a raw int, so any int
     * value compiles here.
     */
    app.returns.SimpleTextItem createItemRow(int textStyle, CustomPadding padding, TextGravity gravity, String text, boolean isBold);

    /**
     * The sheet's behaviour is chosen by the SizeSelection.Mode argument.
     */
    SizeSelectionSheet buildStatusQuery(AddProductButton addProductButton, ComboChoiceField comboSize, Function0<Unit> onClose, SizeSelection.Mode mode);

    ReturnTitleItem createAddressItem(String title);

    app.basket.WishListProductItem buildPayloadSection(String label, String imageUrl, String color, String price, String size, Function0<Unit> listener);

    /**
     * The validate button and close callback are passed beside a FiltersListener.
     */
    FiltersScreen filterController(Lifecycle visibilityListener, ListScreen sections, ButtonField validateButton, Function0<Unit> onTapClose, FiltersListener listener);

    /**
     * buttonEmail, buttonFaq and buttonWhatsApp are all ButtonField, so their positions decide
     * which contact channel each button stands for.
     */
    HelpFragment getShipmentCost(Lifecycle visibilityListener, MenuItemHost actionBar, ButtonField buttonEmail, ButtonField buttonFaq, ButtonField buttonWhatsApp);

    /**
     * Same shape as createCredit with an extra imageUrl placed between onTap and title.
     */
    SaleItem createReturnLabel(BoxView box, String subtitle, Function0<Unit> onTap, String imageUrl, String title);

    /**
     * onClickLink is called with a String, and the HTML arrives as one string.
     */
    HtmlTextItem formatLocale(String htmlText, Function1<String, Unit> onClickLink);

    /**
     * stepInitial is an app.tunnel.Step that gives only the starting step.
     */
    StepItem createStepDelegate(StepTapCallback onTap, Step stepInitial);

    /**
     * Two ProductsRow views are passed, alerts first and wishlist after the loader, so both rows
     * have the same type and must not be swapped.
     */
    WishlistPage reconcileRefund(Lifecycle visibilityListener, ProductsRow alertsList, LoaderSection loader, ProductsRow wishList, Function0<Unit> onRefresh);

    /**
     * The titles arrive as an ArrayList<String>, so other List types must be copied.
     */
    ReturnReasonsItem sumQuantities(ArrayList<String> title);

    /**
     * Seven boolean flags (isInWishlist, isAvailable, isNew, isSoldOut, isLarge, showPrice, among
     * others) sit between strings and actions, so a misplaced literal true or false compiles
     * unnoticed.
     */
    ProductItem buildReturnRecord(BottomSheet bottomSheet, Carousel carousel, SnackBarView snackBar, WishListButtonComponent wishlistButton, boolean isInWishlist, boolean isAvailable, boolean isNew, String name, String price, NotifyAvailableAction notifyAvailableAction, ProductDetailsUpdateAction productDetailsUpdateAction, String imageUrl, boolean isSoldOut, boolean isLarge, boolean showPrice);

    CategoriesScreen loadAccount(Lifecycle visibilityListener, ListScreen list, LoaderSection loader);

    DiscountsScreen findAddressBook(Lifecycle visibilityListener, MenuItemHost actionBar, PagerScreen pager);

    /**
     * The action-up callback has the nested type MainPresenter.ActionUpListener.
     */
    MainScreen fetchTimeline(Lifecycle visibilityListener, BottomNavigation bottomNav, DialogHolder dialog, LoaderSection loader, MainPresenter.ActionUpListener onActionUp);

    /**
     * onTapDelete, onTapImage and onTapShare are three Function0 callbacks in a row, kept apart
     * only by position.
     */
    WishListItem buildInvoiceDocument(AddProductButton addToCartButton, String color, String imageUrl, String label, String reference, Function0<Unit> onTapDelete, Function0<Unit> onTapImage, Function0<Unit> onTapShare, String stockLabel, String price, String size);

    HomeScreen calculateRefundAmount(Lifecycle visibilityListener, ListScreen list, LoaderSection loader, Function0<Unit> onSwipeToRefresh);

    DeliveryHeaderItem fetchCustomerRecord(String label);

    OrderDetailActionItem lookupTranslation(String label, Function0<Unit> action);

    /**
     * The tap goes to a VideoTapAction and the playback is an app.player.VideoPlayback.
     */
    VideoComponent readCarrierRules(app.player.VideoPlayback video, VideoTapAction onTap);

    AccountScreen createAccountNavigator(Lifecycle visibilityListener, MenuItemHost actionBar, BottomSheet bottomSheet, StackView content);

    /**
     * gallery is a GalleryVC, not the GalleryViewComponent that parseResponse returns.
     */
    RetailItem buildEmailMessage(ButtonField cta, GalleryVC gallery, boolean isFullWidth, String title, String subtitle, String link);

    ReturnsScreen createListController(Lifecycle visibilityListener, BottomSheet bottomSheet, ListScreen list, LoaderSection loader, ButtonField returnsButton, Function0<Unit> onNavigate);

    /**
     * onSelect is the only callback; the cards are given as a ListScreen.
     */
    PaymentMethodsScreen2 queueNotification(Lifecycle visibilityListener, MenuItemHost actionBar, AlertComponent alert, ListScreen cardsList, LoaderSection loader, Function0<Unit> onSelect);

    LookProductsItem createSignature(BoxView products, String title, String imageUrl);

    /**
     * Only a ListScreen is passed, unlike createScreen, which takes a Carousel for CarouselItem.
     */
    CarouselItem2 readSessionToken(ListScreen list);

    NotConnectedAccountScreen fetchOrderHistory(Lifecycle visibilityListener, ListScreen list, LoaderSection loader);

    /**
     * The validate button is named validateBtn and there is no loader.
     */
    RefundModeScreen findDeliveryPoint(Lifecycle visibilityListener, ListScreen list, ButtonField validateBtn);

    /**
     * The type is fully qualified from app.tunnel; thanksPhrase and toOrderButtonLabel are both
     * Strings.
     */
    app.tunnel.OrderConfirmationHeaderItem buildEventPayload(String thanksPhrase, String toOrderButtonLabel, Function0<Unit> onClose);

    StepIndicatorComponent readContract(BoxView steps);

    /**
     * isUsed and isExpired are separate flags with label between them, so both may be passed true
     * together.
     */
    CreditItemRow buildOptionSet(String amount, String code, String expiration, boolean isUsed, String label, boolean isExpired);

    /**
     * isSelected and isSoldOut are the last two booleans, in that order.
     */
    ProductThumbnailItem createPriceRule(String imageUrl, String color, String size, String name, String price, Function0<Unit> onTap, boolean isSelected, boolean isSoldOut);

    /**
     * Takes a GPS button, a map with its own loader, a postal-code input with its validate button,
     * and a ReturnAddressForm for the selected relay.
     */
    MapItem computeRestockFee(IconButtonComponent gpsButton, MapComponent map, LoaderSection mapLoader, ButtonField pcValidateButton, TextInputFieldProxy postalCodeInput, ReturnAddressForm relayDetail);

    SimpleTextItem readLocale(String text);

    /**
     * isExpanded is a boxed Boolean, so null can be passed, while hasSeparator is a primitive.
     */
    SectionItem validateCoupon(BoxView box, String label, Function0<Unit> onTap, Boolean isExpanded, boolean hasSeparator, DrawableRes icon);

    /**
     * Takes four Function0 callbacks of the same type; their order (dismissAction,
     * actionThenDismiss, closeAction, cancelThenDismiss) is the only thing tying each to its role.
     */
    app.basket.AddToWishListSheet createHost(Lifecycle visibilityListener, Function0<Unit> dismissAction, Function0<Unit> actionThenDismiss, Function0<Unit> closeAction, Function0<Unit> cancelThenDismiss);

    ProductOptionItem createNotice(String label, boolean isSelected, Function0<Unit> onTap);

    /**
     * The return type is fully qualified from app.basket, and the method takes no arguments.
     */
    app.basket.EmptyLayoutDelegate empty();

    AddAlertStockBinder fetchReturnForm(Lifecycle visibilityListener, AddProductButton button, LoaderSection loader, String imageUrl, Function0<Unit> onClick, String sizeLabel);

    /**
     * Ten of the parameters are TextInputFieldProxy, so the order of the from, for and confirm
     * fields is the only check on which field is which.
     */
    GiftCardScreen buildFullOrder(Lifecycle visibilityListener, AddProductButton addToBasket, AlertComponent alert, ComboChoiceField amountCombo, TextInputFieldProxy confirmEMail, DatePicker date, TextInputFieldProxy forEmail, TextInputFieldProxy forFirstName, TextInputFieldProxy forName, TextInputFieldProxy freeAmount, TextInputFieldProxy fromFirstName, TextInputFieldProxy fromName, LoaderSection loader, TextInputFieldProxy message, Function0<Unit> onTextChange, Function0<Unit> onValidate, Function0<Unit> onAmountChange);

    app.basket.ReassuranceTextSection parseCode(String text);

    /**
     * Each of the four order actions has its own type, so they cannot be swapped; isReturnable
     * comes last.
     */
    OrderDetailsItem buildSubmission(String date, String status, String number, String headerNbArticles, OrderTrackAction trackAction, OrderInvoiceAction invoiceAction, OrderReturnAction returnAction, OrderHelpAction helpAction, boolean isReturnable);

    GivingAssociationItem buildMessageBody(String imageUrl, String description, String link, String title, String subtitle, Function0<Unit> onTap);

    QuickShopScreen findRelatedItems(Lifecycle visibilityListener, AddProductButton addProductButton, ComboChoiceField comboColor, ComboChoiceField comboSize, LoaderSection loader);

    /**
     * Takes no arguments, so each button is produced without any wishlist state.
     */
    WishListButtonComponent newEmptyCart();

    CreditsListScreen fetchReturnPolicy(Lifecycle visibilityListener, ListScreen list, LoaderSection loader);

    SubSectionTitleItem lookupRegion(String label);

    SubCategoryItem loadProfile(String label, SubCategoryTapListener onTap);

    /**
     * Unlike buildRefundRecord, this takes no starting value and reports changes through
     * Function1<Boolean, Unit> instead of a RadioChangeListener.
     */
    NullableRadioBoolean buildCarrierRequest(String falseLabel, Function1<Boolean, Unit> onChange, String title, String trueLabel);

    /**
     * The screen gets a SnackBarView and a bottom sheet as well as an alert; onConfirm is its only
     * callback.
     */
    app.tunnel.PromoCodesScreen recordEvent(Lifecycle visibilityListener, MenuItemHost actionBar, AlertComponent alert, BottomSheet bottomSheet, ButtonField commandButton, ListScreen list, LoaderSection loader, SnackBarView snack, Function0<Unit> onConfirm);

    IntroItem readCountry(String text);

    /**
     * createIconItem returns the same ContactReturnItem type from a toggle button and an icon.
     */
    ContactReturnItem buildPickupRequest(ContactTapListener onTap, String title, String subtitle, String label);

    /**
     * editAction has its own AddressEditAction type while deleteAction is a plain Function0.
     */
    AddressItem buildTransactionLine(String addressName, String line1, String line2, AddressEditAction editAction, Function0<Unit> deleteAction, String personName);

    /**
     * The line is bound to an existing input field.
     */
    MessageLineItem readVoucher(TextInputFieldProxy input, String label);

    app.tunnel.PromoCodesItem promoCodesScreen(Lifecycle visibilityListener, MenuItemHost actionBar, ListScreen list, LoaderSection loader);

    /**
     * The item gets its own ButtonField, and showSeparator comes last.
     */
    OrderArticleItem buildAccountLink(String color, String name, String price, String quantity, String size, String imageUrl, ButtonField poshMarkButton, boolean showSeparator);

    ProductPreviewItem parseStatus(String imageUrl);

    /**
     * isEnabled is given with the screen's views, before onClose.
     */
    app.tunnel.StepOptionsFactory fetchRefundRecord(Lifecycle visibilityListener, MenuItemHost actionBar, ButtonField commandButton, ListScreen list, LoaderSection loader, boolean isEnabled, Function0<Unit> onClose);

    /**
     * lookupCountryCode returns the same ClickableLabelItem type from a title and a callback.
     */
    ClickableLabelItem lookupProvider(String label, Function0<Unit> onTap);

    ReturnScreen findPackaging(Lifecycle visibilityListener, MenuItemHost actionBar, ListScreen list);

    CreditsSingleScreen loadCheckoutState(Lifecycle visibilityListener, MenuItemHost actionBar, CreditsPresenter credits);

    /**
     * The mode header takes isSelected and isEnabled as separate flags and the price as a String.
     */
    app.checkout.ui.ModeHeaderItem createSessionKey(boolean isSelected, String label, Function0<Unit> onTap, boolean isEnabled, String price);

    SelectProductsScreen resolveTax(Lifecycle visibilityListener, ListScreen productList, ButtonField validateButton);

    /**
     * onLoadMore is the only callback, given as a Function0.
     */
    SelectCountryScreen fetchShippingOptions(Lifecycle visibilityListener, ListScreen list, LoaderSection loader, Function0<Unit> onLoadMore);

    CatalogImageRow buildReportRow(String imageUrl, String subtitle, CategoryTapListener onTap, String title);

    /**
     * onRemoveClick and onImageClick are both Function0, and oldPriceDisplay and price are both
     * Strings.
     */
    StockAlertItem buildPaymentRecord(AddProductButton addToBasketButton, String availabilityMessage, String color, String label, String oldPriceDisplay, Function0<Unit> onRemoveClick, Function0<Unit> onImageClick, String price, String size, String imageUrl);

    ImageComponent lookupLanguage(String url, Function0<Unit> onTap);

    /**
     * The list of slots is named slotsRV, and validation goes to a SlotValidateListener.
     */
    PickupTimeSlotScreen applyPromotion(Lifecycle visibilityListener, ListScreen slotsRV, ButtonField validateBtn, SlotValidateListener listener);

    /**
     * The colour is the nested OneColorView.SwatchColor type.
     */
    OneColorItem buildMailer(OneColorView.SwatchColor color, Function0<Unit> onTap, boolean isSelected);

    /**
     * Returns SelectCountryScreen3, not the SelectCountryScreen returned by fetchShippingOptions.
     */
    SelectCountryScreen3 fetchReceipt(Lifecycle visibilityListener, MenuItemHost actionBar, AlertComponent alert, ComboChoiceField combo, LoaderSection loader, ButtonField validateButton);

    app.delivery2.StepSummaryImagesList readRegistry(ListScreen list);

    MerchBlock buildDeliveryRequest(ButtonField cta, String title, DrawableRes image, String subtitle, String imageUrl, String link);

    EmplacementItem lookupReturnPolicy(ComboChoiceField combo, String label);

    /**
     * rightButton is a MenuItemHost.MenuAction, and titleInitial is only the starting title.
     */
    ActionBarView createTargetSelector(DrawableRes leftIcon, Function0<Unit> onTapLeft, Function0<Unit> onTapTitle, MenuItemHost.MenuAction rightButton, String titleInitial, DrawableRes titleRightIcon);

    /**
     * isValid and type are given after the callback; amount, code and label are Strings.
     */
    AppliedCodeItem buildTicket(String amount, String code, String label, Function0<Unit> onRemove, boolean isValid, String type);

    LastSeenArticlesItem createTitleState(ListScreen list, String title);

    /**
     * Slots arrive as a BoxView of days.
     */
    RelayPointScreen fetchCarrierOptions(BoxView days);

    NotifyOptinItem createNotifier(Function0<Unit> onClick);

    /**
     * The button is app.ui.ToggleView, a different type from the imported
     * app.product.ui.ToggleView used by executeCollection.
     */
    ContactReturnItem createIconItem(app.ui.ToggleView button, DrawableRes icon);

    CartSummaryScreen newRequestContext();

    /**
     * mode is typed to SearchBarScreen.State2.Waiting, so only that state can be passed.
     */
    SearchBarViewFactory createSearchBar(IconButtonComponent help, SearchInputComponent input, boolean isFocused, SearchBarScreen.State2.Waiting mode);

    /**
     * Four Function0 callbacks (change email, change password, delete account, save) come last and
     * differ only in position.
     */
    PersonalInfosFragment executeCollection(Lifecycle visibilityListener, MenuItemHost actionBar, AlertComponent alert, TextInputFieldProxy birthdate, RadioChoice gender, LoaderSection loader, TextInputFieldProxy nom, ToggleView optinInvitation, ComboChoiceField phoneIndicatif, TextInputFieldProxy phoneNumber, TextInputFieldProxy prenom, Function0<Unit> onTapChangeEmail, Function0<Unit> onTapChangePassword, Function0<Unit> onTapDeleteAccount, Function0<Unit> onTapSaveButton);

    ReturnInfoItem createPaymentDescription(String description, String title);

    /**
     * The symbol is a single char and the tap an InvokeOnClick.
     */
    SymbolItem encodeChar(char symbol, InvokeOnClick onTap);

    ReturnPickupScreen createNavigationState(Lifecycle visibilityListener, StackView stack);

    /**
     * isGift and isEnabled are adjacent booleans, followed by subtitle and title.
     */
    app.tunnel.GiftStepDelegate createReturnOrder(Lifecycle visibilityListener, MenuItemHost actionBar, ComboChoiceField combo, LoaderSection loader, BoxView products, ButtonField validateButton, String description, String imageUrl, Function0<Unit> onRefresh, boolean isGift, boolean isEnabled, String subtitle, String title);

    FooterItem compareAddresses(ButtonField continueWithoutCustomizeButton, ButtonField validateButton);

    /**
     * The picked date is reported through a DatePickedListener.
     */
    DatePickerItem parseLabelFormat(String label, DatePickedListener onDatePicked);

    /**
     * createSearchInputContract delegates here, so what this returns also decides that method's
     * result.
     */
    SearchRelayInputItem readLineStatus(TextInputFieldProxy input);

    /** The view of a search field's [input] (the relay search row). */
    default app.checkout.ui.SearchInputContract createSearchInputContract(TextInputFieldProxy input) {
        // This compiles only because SearchRelayInputItem is assignable to
        // app.checkout.ui.SearchInputContract; overriding readLineStatus changes what this default
        // returns too.
        return readLineStatus(input);
    }

    PushItem buildDocumentUrl(String title, PushTapListener onTap, String imageUrl, String subtitle);

    /**
     * Returns the same ClickableLabelItem type as lookupProvider.
     */
    ClickableLabelItem lookupCountryCode(String title, Function0<Unit> onTap);

    ColorsItem loadRefundRules(BoxView box, String label);

    /**
     * onTapSeeAll comes before the see-all label.
     */
    ProductsRowItem createSectionHeader(ListScreen products, String label, Function0<Unit> onTapSeeAll, String seeAllBtnLabel);

    /**
     * onSelect, onNavigate and onError are three Function0 callbacks in a row; isConnected and
     * showGiving are separate flags.
     */
    app.tunnel.OrderConfirmationItem buildCheckoutRequest(app.tunnel.CheckoutEventSink header, String message, boolean isGift, Function0<Unit> onSelect, Function0<Unit> onNavigate, Function0<Unit> onError, boolean showGiving, String buttonLabel, boolean isConnected);

    /**
     * Takes the same views as buildCollectionSlot, except that a bottom sheet is given instead of
     * the onRefresh callback.
     */
    app.tunnel.DeliveryStepPresenter computeRestockQuantity(Lifecycle visibilityListener, MenuItemHost actionBar, AlertComponent alert, BottomSheet bottomSheet, ButtonField commandButton, ListScreen list, LoaderSection loader, CartSummaryScreen summary);

    app.checkout.ui.DeliveryMessageChangeCountryItem newEmptyPayload();

    app.basket.RemainingTimeItem newDefaultContext();

    /**
     * The slots arrive as a BoxView with the day label.
     */
    DayTimeSlotItem createDayHeader(BoxView slots, String day);

    GivingTextItem lookupCity(String text);

    /**
     * onTap and onClick are both Function0, so the order decides which action each gets.
     */
    ConfirmCountryScreen fetchRefundOptions(Lifecycle visibilityListener, Function0<Unit> onTap, Function0<Unit> onClick, String welcomeText);

    BlockedScreen findStoreHours(Lifecycle visibilityListener, ButtonField updateButton, String message);

    /**
     * Takes twenty-four parameters, including three AutocompleteComponent, three ComboChoiceField
     * and several TextInputFieldProxy, so each field's role depends on its position; manual
     * entries are separate fields from the autocomplete ones.
     */
    AddressFormPresenter buildFullRefundRecord(Lifecycle visibilityListener, AutocompleteComponent address, TextInputFieldProxy addressDetails, TextInputFieldProxy addressName, AlertComponent alert, TextInputFieldProxy city, TextInputFieldProxy company, ComboChoiceField country, TextInputFieldProxy firstName, RadioChoice gender, TextInputFieldProxy lastName, LoaderSection loader, TextInputFieldProxy manualAddress, TextInputFieldProxy manualPostalCode, TextInputFieldProxy manualStreetNumber, ComboChoiceField phoneIndicatif, TextInputFieldProxy phoneNumber, AutocompleteComponent postalCode, SnackBarView snackBar, AutocompleteComponent streetNumber, ComboChoiceField timeZone, BoxView topBox, ButtonField validateButton, app.screens.ResetAddressAction listener);

    /**
     * onClick uses the same ? super Boolean wildcard as sendReceipt, while onSelect is a plain
     * Function0; isAutoplay and isMuted are separate flags.
     */
    VideoBlock submitRefundForm(ButtonField cta, IconButtonComponent soundButton, app.player.VideoPlayback video, boolean isAutoplay, String title, String subtitle, String videoUrl, boolean isMuted, Function1<? super Boolean, Unit> onClick, Function0<Unit> onSelect, String link, String imageUrl);

    IconTextItem readBillingInfo(DrawableRes icon, String label);

    /**
     * association is a kotlin.Triple of three boxed Integers, so each component may be null.
     */
    app.delivery2.GivingModel buildRoutingRequest(ButtonField givingBtn, app.tunnel.CheckoutEventSink header, ButtonField showMoreBtn, kotlin.Triple<Integer, Integer, Integer> association, app.delivery2.GivingAmountSetter onTap, boolean isExpanded);

    ShopNavigatorScreen fetchStoreConfig(BoxView box);

    /**
     * Selection goes to the nested CountryList.SelectListener.
     */
    CountryItem buildRequestUrl(String code, String name, CountryList.SelectListener onSelect);

    HeaderItem lookupShippingClass(String description, Function0<Unit> onConfirm);

    FilterCheckItem createToggleItem(String label, boolean isChecked, Function0<Unit> onTap);

    /**
     * The text arrives as List<SKSpan>, not ArrayList, and the code colour is a ColorSpec.
     */
    OperationScreen buildItemPayload(Lifecycle visibilityListener, DrawableRes background, String code, ColorSpec codeColor, String description, Function0<Unit> onTapClose, Function0<Unit> onNavigate, List<SKSpan> list);

    DateItemBinder lookupStatusCode(String datesLabel);

    /**
     * The spacing is given as a SizeResource, not a raw number.
     */
    SpacerItem readHeaderInfo(SizeResource size);

    WishListLoaderItem parseResponseBody(Function0<Unit> onLoad);

    LandingSubCategoryRow buildNoticeText(String imageUrl, String name, Function0<Unit> onTap);

    /**
     * Takes the same rich-text fields as productDetailHeader, but declared as List, so any List
     * implementation can be passed.
     */
    OrderEcardItem mergeReturnLines(List<SKSpan> date, List<SKSpan> fromName, String label, List<SKSpan> littleSweetWorlds, String amount, List<SKSpan> toEmail, String imageUrl);

    ReturnAddressItem buildShippingLabel(String address, AddressChangeListener onChange, String label);

    /**
     * Returns credits.NoCreditItem, not the app.promocode type returned by newClientState.
     */
    NoCreditItem newEmptyTemplate();

    AddCodeItem readReturnDetails(ButtonField button, TextInputFieldProxy input);

    LandingCategoryHeaderRow lookupReturnCode(String label);

    /**
     * isTrue gives the starting value and changes go to a RadioChangeListener.
     */
    RadioBooleanComponent buildRefundRecord(String falseLabel, RadioChangeListener onChange, String title, String trueLabel, boolean isTrue);

    CatalogTextRow formatAddressLine(String title, String subtitle, String text);

    /**
     * The customization status and quantity have the nested types
     * app.basket.BasketItem.Customization and BasketItem.Quantity.
     */
    app.basket.ArticleItem buildCarrierLabel(String imageUrl, app.basket.BasketItem.Customization status, String label, Function0<Unit> onTap, String color, app.basket.BasketItem.Quantity quantity, String price, String size);
}
