package app.di2;

import shop.FetchInvoke;
import shop.ReturnRepositoryRef;
import shop.ReturnLines;
import shop.Endpoint;
import shop.ReturnSchedule;
import shop.ShopFlow;
import shop.ReturnRelay;
import shop.ReturnFullResult;
import shop.Sorting;
import shop.Lines;
import shop.ReturnStoreConfig;
import shop.StatusFilter;
import shop.ShopItem;
import shop.RelatedItems;

import customize.MessageSymbol;

import checkout.ReturnRefundRecord;
import checkout.ReturnTotals;
import checkout.ReturnEvent;
import checkout.Store;
import checkout.ReturnRestockQuantity;
import checkout.ReturnSlot;
import checkout.ReturnSlotRow;
import checkout.ReturnOrder;

import delivery.CodeView;
import delivery.ReturnContext;

import java.util.ArrayList;

import products.ReturnPortal;
import products.ReturnTimeline;
import products.RequestScreen;
import products.RequestUrl;
import products.ReturnDropoff;
import products.ReturnReceiptRecord;
import products.PortalSpec;
import products.ReturnRequestItem;
import products.TimelineScreen;

import account.SubmissionTicket;
import account.ReturnWindow;
import account.MergedReturnLines;
import account.TranslationSource;
import account.ReturnNotification;
import account.ErrorState;
import account.MoneyView;
import account.ReturnsAnalytics;
import account.ReturnStatus;
import account.ReturnTranslation;
import account.ReturnReconcile;
import account.DateRange;
import account.ReturnBatch2;
import account.ReturnForm;
import account.ReturnRules;
import account.FormField;
import account.ReturnSubmission2;
import account.ReturnPickup;
import app.product.ui.ClickAction;
import account.Ticket;

import app.screens2.Lifecycle;
import core.DataSource;

import orders.ResponseScreen;
import app.returns.ReturnProductItem;

import returns.RefundContext;
import returns.ReturnAddress;
import returns.ReturnReference;
import returns.RowStyle;
import returns.BarcodeView;
import returns.CountryCodeView;
import returns.MergedItems;
import returns.Portal;
import returns.Money;
import returns.Cart;
import returns.ReturnItemValidation;
import returns.ReturnEligibility;
import returns.TrackingStatus;
import returns.ReturnRefundRequest;
import returns.EligibilityItem;
import returns.ReturnCarrier;
import returns.SkuView;
import returns.ReturnRequestPayload;
import returns.AddressSettings;
import returns.VariantView;

import common.ReturnLabelFormat;
import common.TimeSlotView;
import common.CarrierSpec;
import common.Page;
import common.ReturnHeaderInfo;
import common.LocaleInfo;
import common.Heading;
import common.Header;
import common.ReturnFilter;
import common.ReturnSession;
import common.ReturnRegion;
import common.ReturnItemSelection;
import common.Rules;
import common.ResponseSpec;
import common.EmailOptions;
import common.ReturnCarrierRules;
import common.ReturnMailer;
import common.SearchUrl;
import common.ReturnCoupon;

/**
 * Every method in this interface is implicitly public and abstract, so each one is a contract on
 * every implementing class: a method added without a default body stops all implementers from
 * compiling until each supplies one. Types named here without an import, such as Observer,
 * Handler, Listener, Receiver, Reactor and Trigger, resolve to this package, because java.lang is
 * the only on-demand import in scope.
 */
public interface ReturnsService {
    connection.ReturnId createTrackingEntry(connection.ConnectionState.Kind kind, connection.ConnectionAction connectionAction, String value);

    ClickAction setupReturnForm(Lifecycle lifecycle, app.screens2.Event event, app.screens2.VisibilityView visibilityView, binding.Context context, Observer observer, ReturnsAnalytics.Tracking tracking);

    FetchInvoke findBatch(Lifecycle lifecycle, app.screens2.Event event, Action action);

    basket.AddressRepository validateAddressLine(String value);

    /**
     * flag is a primitive boolean but secondFlag is a boxed Boolean, so only secondFlag can arrive
     * as null; an implementation that unboxes it has to test for null first or it throws
     * NullPointerException.
     */
    ReturnItemSelection createRefund(boolean flag, Boolean secondFlag, String value, actions.Callback callback, Page.Section.Style style);

    /**
     * The two binding.Context parameters share a type, so a call that swaps them still compiles;
     * the declared order is the only guard.
     */
    RefundContext loadReturnRequest(Lifecycle lifecycle, binding.Context context, binding.Context secondContext, app.screens2.Event event);

    ReturnSession readReturnAddress(binding.Context context);

    returns.ReturnItem loadCart(Lifecycle lifecycle, app.screens2.Event event);

    ReturnProductItem buildLabel(Lifecycle lifecycle, common.Target target, state.Line line, app.screens2.Event event, app.screens2.VisibilityView visibilityView, Receiver receiver);

    ReturnCarrier createExchange(core.Config config, boolean flag, String value, String secondValue, String thirdValue);

    account.InvoiceView fetchInvoice(Lifecycle lifecycle, core.Position position);

    promo.ReturnCredit createCredit(core.Config config, String value, actions.Callback callback, String secondValue);

    orders.ReturnPayload buildReturnPayload(Lifecycle lifecycle, common.Target target, app.screens2.Event event, app.screens2.VisibilityView visibilityView, Receiver receiver);

    ReturnRequestItem findReturnRequest(Lifecycle lifecycle, app.screens2.VisibilityView visibilityView, app.screens2.Event event, Handler handler, String value);

    payment.CurrencyFormat formatCurrency(String value, String secondValue);

    promo.ReturnSubmission submitReturn(binding.Context context, binding.Cursor cursor, images.ImageSource imageSource, String value, String secondValue, Handler handler, String thirdValue);

    /**
     * status and secondStatus have the same type, so the compiler cannot tell which one a caller
     * meant as the first side of the comparison.
     */
    customer.ItemComparison compareItems(binding.Status status, binding.Status secondStatus);

    account.StatusMapping mapStatus(Action action);

    account.ReturnRequest newEmptyRequest();

    ReturnReference createReference(String value, String secondValue, String thirdValue);

    basket.OrderIdentifier readReturnId(binding.Context context);

    common.ReturnQuery queryReturns(Lifecycle lifecycle, common.ReturnPage returnPage);

    promo.ReturnDestination resolveDestination(app.screens2.VisibilityView visibilityView, products.ReturnDestinationRequest returnDestinationRequest);

    ReturnDropoff confirmDropoff(Lifecycle lifecycle, common.Target target, app.screens2.VisibilityView visibilityView, DataSource dataSource, Responder responder);

    ReturnItemValidation validateItem(core.Config config, text.Settings settings, Portal portal, String value, boolean flag);

    SearchUrl buildSearchUrl(String value, String secondValue, actions.Callback callback, text.Settings settings);

    ReturnStatus updateStatus(Lifecycle lifecycle, common.Target target, state.Scope scope, app.screens2.Event event, app.screens2.VisibilityView visibilityView, binding.Context context);

    delivery.ReturnNotes readNotes(text.Settings settings);

    customize.ReturnPolicy loadPolicy(core.Config config, String value);

    promo.ReturnReceipt sendReceipt(images.ImageSource imageSource, String value, boolean flag, Action action, String secondValue);

    orders.ErrorMapping mapError(ErrorState errorState);

    account.HeadersView buildHeaders(String value, String secondValue, String thirdValue, String fourthValue, String fifthValue);

    ReturnPortal openPortal(String value, PortalSpec portalSpec, boolean flag, text.Settings settings, text.TextStyle textStyle);

    delivery.ReturnUser readSessionUser(app.screens2.Event event);

    ReturnEligibility checkEligibility(EligibilityItem eligibilityItem, Cart cart, boolean flag);

    /**
     * Seven String parameters sit around the heading and coupon arguments, and any reordering of
     * them compiles; each call site must follow the declared positions exactly.
     */
    ReturnRequestPayload assembleRequest(binding.Context context, Heading heading, String value, String secondValue, String thirdValue, String fourthValue, com.misavo.screens.account.returns.Coupon coupon,
            String fifthValue, String sixthValue, String seventhValue);

    labels.ReturnLabelFile fetchLabelFile(Lifecycle lifecycle, labels.LabelRequest labelRequest, labels.LabelSettings labelSettings, String value);

    ReturnPickup createPickup(String value, String secondValue, Ticket ticket, String thirdValue, String fourthValue);

    account.RetryPolicy getRetryPolicy(Handler handler);

    checkout.ReturnMatch matchShipment(binding.Status status, binding.Status secondStatus, Observer observer, Receiver receiver, Responder responder, text.Settings settings);

    common.ReturnParsed parseResponse(ResponseSpec responseSpec);

    ReturnRefundRequest buildRefundRequest(binding.Item item, String value, String secondValue, String thirdValue, Money money, String fourthValue, boolean flag, String fifthValue);

    MoneyView makeMoney(String value, String secondValue);

    basket.ReturnClientState newClientState();

    account.ReturnFee computeFee(Lifecycle lifecycle, common.Target target, state.Scope scope, app.screens2.Event event, app.screens2.VisibilityView visibilityView);

    returns.ReturnLabel findLabel(Lifecycle lifecycle, common.Target target, state.Line line, core.Config config, app.screens2.VisibilityView visibilityView);

    search.ReturnTemplate loadTemplate(search.TemplateSource templateSource, core.Config config);

    /**
     * event and secondEvent are both app.screens2.Event, so swapping them at a call site is not a
     * compile error.
     */
    ReturnSchedule scheduleCollection(Lifecycle lifecycle, common.Target target, app.screens2.Event event, app.screens2.Event secondEvent, app.screens2.VisibilityView visibilityView, Sorting sorting);

    ReturnWindow checkWindow(Lifecycle lifecycle, common.Target target, app.screens2.VisibilityView visibilityView, Listener listener);

    /**
     * Both lists are raw ArrayList, so no element type is checked at compile time. A list of the
     * wrong elements compiles here and only fails, as a ClassCastException, where an
     * implementation casts an element.
     */
    MergedItems mergeItems(ArrayList list, String value, ArrayList secondList, com.misavo.screens.account.returns.ReturnOwner returnOwner);

    delivery.ReturnDraft saveDraft(binding.Item item, String value, Handler handler, Listener listener, String secondValue, String thirdValue);

    promo.QueryView buildQuery(String value, String secondValue, String thirdValue, boolean flag);

    returns.ReturnOrderDetail applyDiscount(Lifecycle lifecycle, common.Target target, app.screens2.VisibilityView visibilityView, app.screens2.RenderSink renderSink, media.MediaSpec mediaSpec);

    ReturnAddress createAddress(String value, String secondValue, String thirdValue, String fourthValue, String fifthValue, AddressSettings addressSettings);

    orders.ReturnOrderDetails buildOrderDetails(boolean flag, text.Settings settings, String value, String secondValue, actions.Callback callback, actions.Callback secondCallback, String thirdValue, String fourthValue, String fifthValue);

    customer.CustomerEmail readCustomerEmail(binding.Context context);

    credits.ReturnCarrierList listCarriers(Lifecycle lifecycle, app.screens2.VisibilityView visibilityView, DataSource dataSource);

    ReturnFilter buildFilter(Heading.Options options, text.Settings settings, text.Settings secondSettings, text.Settings thirdSettings);

    returns.ReturnParcel findParcel(Lifecycle lifecycle, binding.Context context, binding.Context secondContext, actions.Callback callback);

    customer.ReturnToken createToken(boolean flag, actions.Callback callback);

    checkout.ReturnBatch processBatch(Lifecycle lifecycle, ReturnEvent returnEvent, payment.PaymentEvent paymentEvent, app.screens2.VisibilityView visibilityView, Handler handler);

    credits.ReturnValidation validateRequest(Lifecycle lifecycle, app.screens2.VisibilityView visibilityView, boolean flag, credits.CreditOptions creditOptions, credits.CreditCallback creditCallback, credits.CreditFilter creditFilter);

    wishlist.ReturnOrderStatus fetchOrderStatus(Lifecycle lifecycle, state.Scope scope, binding.Status status, binding.Status secondStatus, app.screens2.VisibilityView visibilityView, binding.Context context);

    /**
     * This signature carries three Event and four common.Amount parameters in fixed positions. Any
     * two of the same type can be swapped without a compile error, so when adding or removing a
     * parameter, every caller's argument list has to be rechecked by position.
     */
    ReturnFullResult executeFullReturn(Lifecycle lifecycle, Page page, Page secondPage, state.Line line, common.ReturnPage returnPage, binding.Item item, binding.Item secondItem, core.Config config, state.Session session, ShopItem shopItem,
            app.screens2.VisibilityView visibilityView, app.screens2.Event event, app.screens2.Event secondEvent, app.screens2.Event thirdEvent, common.Amount amount, common.Amount secondAmount, common.Amount thirdAmount, common.Amount fourthAmount,
            binding.Context context, Header header, ReturnLines returnLines, Lines lines, Endpoint endpoint, ShopFlow.Step step, boolean flag);

    /**
     * Four raw ArrayList parameters and three Strings are interleaved. Neither the element types
     * nor the order of same-typed arguments is checked by the compiler.
     */
    delivery.CombinedLines combineLines(ArrayList list, ArrayList secondList, String value, ArrayList thirdList, checkout.CheckoutSettings checkoutSettings, String secondValue, ArrayList fourthList, String thirdValue);

    common.ProductView readProduct(binding.Context context);

    /**
     * This parameter shape (six Strings, a Context, a boolean) is identical to buildAccountLink,
     * so an argument list written for one also compiles against the other.
     */
    promo.AddressLabel buildAddressLabel(String value, String secondValue, String thirdValue, String fourthValue, String fifthValue, String sixthValue, binding.Context context, boolean flag);

    customize.ReturnSettings loadSettings(core.Config config);

    common.ReturnCatalog buildCatalog(binding.Context context);

    search.LookbookResult createLookbookResult(lookbook.LookbookPage lookbookPage);

    returns.DateView parseDate(String value);

    orders.ReturnSupportCase createSupportCase(actions.Callback callback);

    SkuView lookupSku(String value);

    ReturnSlot buildCollectionSlot(Lifecycle lifecycle, common.Target target, state.Scope scope, binding.Context context, app.screens2.Event event, app.screens2.VisibilityView visibilityView, checkout.TimeSlot timeSlot, Reactor reactor);

    ReturnForm assembleReturnForm(String value, String secondValue, String thirdValue, String fourthValue, String fifthValue, Listener listener, String sixthValue, FormField.Group.Kind kind, String seventhValue);

    orders.ReturnSessionPayload newSessionPayload();

    ReturnRules applyRules(Lifecycle lifecycle, common.Target target, state.Scope scope, app.screens2.Event event, app.screens2.VisibilityView visibilityView, Observer observer);

    video.DeliveryNote buildDeliveryNote(core.Config config, String value, String secondValue);

    common.ReturnCarrierPick pickCarrier(String value, boolean flag, common.Candidate candidate);

    TimeSlotView readTimeSlot(String value);

    BarcodeView lookupBarcode(String value);

    ReturnSlotRow resolveStore(Lifecycle lifecycle, app.screens2.Event event, app.screens2.VisibilityView visibilityView, checkout.StoreLines storeLines, Store store);

    returns.ReturnItemRow createItemRow(int index, returns.ItemLine itemLine, RowStyle rowStyle, String value, boolean flag);

    shop.ReturnStatusQuery buildStatusQuery(Page page, binding.Item item, Receiver receiver, StatusFilter.Mode mode);

    VariantView lookupVariant(String value);

    delivery.ReturnPayloadSection buildPayloadSection(String value, String secondValue, String thirdValue, String fourthValue, String fifthValue, delivery.SectionLine sectionLine);

    shop.StockCheck checkStock(Lifecycle lifecycle, app.screens2.Event event, binding.Context context, actions.Callback callback, shop.StockOptions stockOptions);

    /**
     * Three binding.Context parameters in a row; the order the caller passes is the only thing
     * that tells them apart.
     */
    account.ReturnShipmentCost getShipmentCost(Lifecycle lifecycle, common.Target target, binding.Context context, binding.Context secondContext, binding.Context thirdContext);

    promo.ReturnAddressLabel createReturnLabel(core.Config config, String value, actions.Callback callback, String secondValue, String thirdValue);

    catalog.LocaleView formatLocale(String value, actions.Localizer localizer);

    markers.ReturnMapped mapResult(markers.MarkerSpec markerSpec, media.Response response);

    /**
     * orderEvent and secondOrderEvent share a type and are separated only by visibilityView, so a
     * transposed pair still compiles.
     */
    ReturnReconcile reconcileRefund(Lifecycle lifecycle, orders.OrderEvent orderEvent, app.screens2.VisibilityView visibilityView, orders.OrderEvent secondOrderEvent, Reactor reactor);

    /**
     * The list is a raw ArrayList, so the element type an implementation expects is not enforced
     * by this signature.
     */
    returns.QuantitySum sumQuantities(ArrayList list);

    /**
     * Six boolean parameters are spread among the other arguments. Literal true/false values at a
     * call site carry no name, so a flag shifted by one position compiles and changes behaviour
     * silently.
     */
    lookbook.ReturnRecord buildReturnRecord(state.Line line, common.ReturnPage returnPage, state.Product product, Header header, boolean flag, boolean secondFlag, boolean thirdFlag, String value, String secondValue,
            lookbook.LookbookFilter lookbookFilter, lookbook.LookbookSettings lookbookSettings, String thirdValue, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag);

    shop.ReturnAccount loadAccount(Lifecycle lifecycle, app.screens2.Event event, app.screens2.VisibilityView visibilityView);

    account.ReturnAddressBook findAddressBook(Lifecycle lifecycle, common.Target target, core.Position position);

    ReturnTimeline fetchTimeline(Lifecycle lifecycle, maps.Region region, state.Session session, app.screens2.VisibilityView visibilityView, TimelineScreen.Mode mode);

    /**
     * Seven String parameters are split by the invoice config, layout and settings arguments, and
     * only those three are distinguishable by type.
     */
    orders.ReturnInvoice buildInvoiceDocument(Page page, String value, String secondValue, String thirdValue, String fourthValue, orders.InvoiceConfig invoiceConfig, orders.InvoiceLayout invoiceLayout, orders.InvoiceSettings invoiceSettings, String fifthValue,
            String sixthValue, String seventhValue);

    products.Task prepareCollection(Lifecycle lifecycle, ShopItem shopItem, app.screens2.VisibilityView visibilityView, app.screens2.Event event, ReturnRepositoryRef returnRepositoryRef, Sorting sorting);

    customer.ReturnCustomer fetchCustomerRecord(String value);

    ReturnTranslation lookupTranslation(String value, TranslationSource translationSource);

    ReturnCarrierRules readCarrierRules(images.ImageSource imageSource, common.CarrierInfo carrierInfo);

    products.ReturnRefundAmount calculateRefundAmount(Lifecycle lifecycle, common.Target target, state.Line line, app.screens2.RenderSink renderSink);

    promo.ReturnEmail buildEmailMessage(binding.Context context, EmailOptions emailOptions, boolean flag, String value, String secondValue, String thirdValue);

    returns.ReturnWarehouse resolveWarehouse(Lifecycle lifecycle, state.Line line, app.screens2.Event event, app.screens2.VisibilityView visibilityView, binding.Context context, Observer observer);

    ReturnNotification queueNotification(Lifecycle lifecycle, common.Target target, state.Scope scope, app.screens2.Event event, app.screens2.VisibilityView visibilityView, Listener listener);

    connection.ReturnSignature createSignature(core.Config config, String value, String secondValue);

    common.SessionToken readSessionToken(app.screens2.Event event);

    account.ReturnHistory fetchOrderHistory(Lifecycle lifecycle, app.screens2.Event event, app.screens2.VisibilityView visibilityView);

    returns.ReturnDeliveryPoint findDeliveryPoint(Lifecycle lifecycle, app.screens2.Event event, binding.Context context);

    checkout.ReturnEventPayload buildEventPayload(String value, String secondValue, Receiver receiver);

    media.ReturnContract readContract(core.Config config);

    wishlist.ReturnOptionSet buildOptionSet(String value, String secondValue, String thirdValue, boolean flag, String fourthValue, boolean secondFlag);

    common.ReturnPriceRule createPriceRule(String value, String secondValue, String thirdValue, String fourthValue, String fifthValue, actions.Callback callback, boolean flag, boolean secondFlag);

    returns.ReturnRestockFee computeRestockFee(binding.Cursor cursor, layout.Options options, app.screens2.VisibilityView visibilityView, binding.Context context, binding.Status status, EligibilityItem eligibilityItem);

    LocaleInfo readLocale(String value);

    /**
     * flag is a boxed Boolean and may be null, while secondFlag is a primitive and cannot be; the
     * two are not interchangeable at a call site.
     */
    ReturnCoupon validateCoupon(core.Config config, String value, actions.Callback callback, Boolean flag, boolean secondFlag, text.Settings settings);

    /**
     * Both TransferStep parameters have the same type, so the compiler does not catch them being
     * passed in the wrong order.
     */
    delivery.ReturnTransferPlan buildTransferPlan(Lifecycle lifecycle, delivery.TransferStep transferStep, delivery.TransferTarget transferTarget, delivery.TransferStep secondTransferStep, delivery.TransferContext transferContext);

    video.ReturnNotice createNotice(String value, boolean flag, Action action);

    delivery.EmptyState empty();

    shop.ReturnFormPage fetchReturnForm(Lifecycle lifecycle, Page page, app.screens2.VisibilityView visibilityView, String value, Handler handler, String secondValue);

    /**
     * Eight binding.Status parameters are interleaved with other types. A Status passed into the
     * wrong slot compiles, so callers should be checked position by position after any change
     * here.
     */
    shop.ReturnFullOrder buildFullOrder(Lifecycle lifecycle, Page page, state.Scope scope, binding.Item item, binding.Status status, common.OrderReference orderReference, binding.Status secondStatus, binding.Status thirdStatus, binding.Status fourthStatus,
            binding.Status fifthStatus, binding.Status sixthStatus, binding.Status seventhStatus, app.screens2.VisibilityView visibilityView, binding.Status eighthStatus, Trigger trigger, Dispatcher dispatcher, Subscriber subscriber);

    CodeView parseCode(String value);

    /**
     * The four leading Strings are positional only; the typed ticket, header, dates and range
     * arguments after them are the only parameters the compiler can verify.
     */
    ReturnSubmission2 buildSubmission(String value, String secondValue, String thirdValue, String fourthValue, SubmissionTicket submissionTicket, account.SubmissionHeader submissionHeader, account.Dates dates, DateRange dateRange, boolean flag);

    payment.MessageBody buildMessageBody(String value, String secondValue, String thirdValue, String fourthValue, String fifthValue, actions.Callback callback);

    RelatedItems findRelatedItems(Lifecycle lifecycle, Page page, binding.Item item, binding.Item secondItem, app.screens2.VisibilityView visibilityView);

    common.ReturnCart newEmptyCart();

    wishlist.PolicyView fetchReturnPolicy(Lifecycle lifecycle, app.screens2.Event event, app.screens2.VisibilityView visibilityView);

    ReturnRegion lookupRegion(String value);

    shop.ReturnProfile loadProfile(String value, ReturnRelay returnRelay);

    common.ReturnCarrierRequest buildCarrierRequest(String value, CarrierSpec carrierSpec, String secondValue, String thirdValue);

    checkout.ReturnEventRecord recordEvent(Lifecycle lifecycle, common.Target target, state.Scope scope, state.Line line, binding.Context context, app.screens2.Event event, app.screens2.VisibilityView visibilityView, state.Product product, Watcher watcher);

    video.CountryView readCountry(String value);

    returns.ReturnPickupRequest buildPickupRequest(returns.PickupCallback pickupCallback, String value, String secondValue, String thirdValue);

    account.ReturnTransactionLine buildTransactionLine(String value, String secondValue, String thirdValue, account.TransactionOptions transactionOptions, account.Preferences preferences, String fourthValue);

    customize.ReturnVoucher readVoucher(binding.Status status, String value);

    ReturnTotals computeTotals(Lifecycle lifecycle, common.Target target, app.screens2.Event event, app.screens2.VisibilityView visibilityView);

    /**
     * This signature has the same shape as buildAddressLabel (six Strings, a Context, a boolean),
     * so the compiler cannot catch a call aimed at the wrong one of the two.
     */
    account.AccountLink buildAccountLink(String value, String secondValue, String thirdValue, String fourthValue, String fifthValue, String sixthValue, binding.Context context, boolean flag);

    customize.StatusView parseStatus(String value);

    ReturnRefundRecord fetchRefundRecord(Lifecycle lifecycle, common.Target target, binding.Context context, app.screens2.Event event, app.screens2.VisibilityView visibilityView, boolean flag, Receiver receiver);

    common.ReturnProvider lookupProvider(String value, actions.Callback callback);

    returns.ReturnPackaging findPackaging(Lifecycle lifecycle, common.Target target, app.screens2.Event event);

    wishlist.ReturnLoadedState loadCheckoutState(Lifecycle lifecycle, common.Target target, wishlist.StateSettings stateSettings);

    customer.ReturnSessionKey createSessionKey(boolean flag, String value, actions.Callback callback, boolean secondFlag, String secondValue);

    returns.ReturnTax resolveTax(Lifecycle lifecycle, app.screens2.Event event, binding.Context context);

    products.ReturnShippingOptions fetchShippingOptions(Lifecycle lifecycle, app.screens2.Event event, app.screens2.VisibilityView visibilityView, Processor processor);

    search.ReturnReportRow buildReportRow(String value, String secondValue, shop.ReportSettings reportSettings, String thirdValue);

    /**
     * Seven Strings sit on either side of the sorting and order arguments, so swaps among them go
     * undetected at compile time.
     */
    orders.ReturnPaymentRecord buildPaymentRecord(Page page, String value, String secondValue, String thirdValue, String fourthValue, orders.PaymentSorting paymentSorting, orders.PaymentOrder paymentOrder, String fifthValue, String sixthValue,
            String seventhValue);

    ReturnMailer lookupLanguage(String value, actions.Callback callback);

    returns.ReturnCheckout applyPromotion(Lifecycle lifecycle, app.screens2.Event event, binding.Context context, com.misavo.screens.account.returns.ReturnOptions returnOptions);

    customize.ReturnMailerConfig buildMailer(customize.MessageHeader.Kind kind, MessageSymbol.Kind symbolKind, boolean flag);

    ReturnReceiptRecord fetchReceipt(Lifecycle lifecycle, common.Target target, state.Scope scope, binding.Item item, app.screens2.VisibilityView visibilityView, binding.Context context);

    payment.ReturnRegistry readRegistry(app.screens2.Event event);

    promo.ReturnDeliveryRequest buildDeliveryRequest(binding.Context context, String value, text.Settings settings, String secondValue, String thirdValue, String fourthValue);

    customize.ReturnVoucherLookup lookupReturnPolicy(binding.Item item, String value);

    common.TargetSelector createTargetSelector(text.Settings settings, actions.Callback callback, actions.Callback secondCallback, common.Target.Mode mode, String value, text.Settings secondSettings);

    basket.BasketMessage createBasketMessage(String value, String secondValue, String thirdValue, actions.Callback callback, boolean flag, String fourthValue);

    shop.EventLabel createEventLabel(app.screens2.Event event, String value);

    returns.ReturnCarrierOptions fetchCarrierOptions(core.Config config);

    promo.ReturnNotifier createNotifier(Handler handler);

    returns.ReturnShipment readShipmentStatus(binding.Context context, text.Settings settings);

    checkout.ReturnRequestContext newRequestContext();

    shop.ReturnFilterQuery buildFilterQuery(binding.Cursor cursor, binding.Filter filter, boolean flag, ReturnRepositoryRef.Entry.Kind kind);

    /**
     * Four binding.Status parameters sit at separate positions. Swapping any two of them still
     * type-checks, as does swapping trigger-adjacent arguments of the same type.
     */
    ReturnBatch2 executeCollection(Lifecycle lifecycle, common.Target target, state.Scope scope, binding.Status status, Rules rules, app.screens2.VisibilityView visibilityView, binding.Status secondStatus, common.ReturnSlotSettings returnSlotSettings, binding.Item item, binding.Status thirdStatus,
            binding.Status fourthStatus, Tracker tracker, Trigger trigger, Notifier notifier, Dispatcher dispatcher);

    returns.PathView buildPath(String value, String secondValue);

    /**
     * A char is a single UTF-16 code unit. A character outside the Basic Multilingual Plane
     * arrives as two surrogate chars, so no single call ever sees the whole character.
     */
    customize.SymbolEncoding encodeChar(char character, customize.Encoder encoder);

    returns.ReturnPolicyRule fetchPolicyRule(Lifecycle lifecycle, app.screens2.RenderSink renderSink);

    ReturnOrder createReturnOrder(Lifecycle lifecycle, common.Target target, binding.Item item, app.screens2.VisibilityView visibilityView, core.Config config, binding.Context context, String value, String secondValue, Reactor reactor, boolean flag,
            boolean secondFlag, String thirdValue, String fourthValue);

    /**
     * Both parameters are binding.Context, so the order of the comparison is fixed only by the
     * caller's argument positions.
     */
    customize.AddressComparison compareAddresses(binding.Context context, binding.Context secondContext);

    ReturnLabelFormat parseLabelFormat(String value, common.LabelFormatSettings labelFormatSettings);

    customer.LineStatus readLineStatus(binding.Status status);

    search.DocumentUrl buildDocumentUrl(String value, search.DocumentTarget documentTarget, String secondValue, String thirdValue);

    CountryCodeView lookupCountryCode(String value, actions.Callback callback);

    customize.ReturnRefundRules loadRefundRules(core.Config config, String value);

    orders.ReturnGatewayConfig fetchGatewayConfig(app.screens2.Event event, String value, actions.Callback callback, String secondValue);

    checkout.ReturnCheckoutRequest buildCheckoutRequest(checkout.CheckoutContext checkoutContext, String value, boolean flag, Listener listener, Observer observer, Responder responder, boolean secondFlag, String secondValue, boolean thirdFlag);

    ReturnRestockQuantity computeRestockQuantity(Lifecycle lifecycle, common.Target target, state.Scope scope, state.Line line, binding.Context context, app.screens2.Event event, app.screens2.VisibilityView visibilityView, checkout.TimeSlot timeSlot);

    customer.EmptyPayload newEmptyPayload();

    ReturnContext newDefaultContext();

    TrackingStatus fetchTrackingStatus(core.Config config, String value);

    payment.CityView lookupCity(String value);

    products.ReturnRefundOptions fetchRefundOptions(Lifecycle lifecycle, Action action, Handler handler, String value);

    products.ReturnStoreHours findStoreHours(Lifecycle lifecycle, binding.Context context, String value);

    /**
     * Ten binding.Status, three binding.Item and three binding.Selection parameters are
     * interleaved. Misplaced arguments of any of these types compile, so a change to this list
     * needs every call site rechecked by position.
     */
    products.ReturnFullRefund buildFullRefundRecord(Lifecycle lifecycle, binding.Selection selection, binding.Status status, binding.Status secondStatus, state.Scope scope, binding.Status thirdStatus, binding.Status fourthStatus, binding.Item item, binding.Status fifthStatus,
            Rules rules, binding.Status sixthStatus, app.screens2.VisibilityView visibilityView, binding.Status seventhStatus, binding.Status eighthStatus, binding.Status ninthStatus, binding.Item secondItem, binding.Status tenthStatus, binding.Selection secondSelection,
            state.Product product, binding.Selection thirdSelection, binding.Item thirdItem, core.Config config, binding.Context context, products.RefundLifecycle refundLifecycle);

    promo.ReturnSubmitted submitRefundForm(binding.Context context, binding.Cursor cursor, images.ImageSource imageSource, boolean flag, String value, String secondValue, String thirdValue, boolean secondFlag, Handler handler, Listener listener,
            String fourthValue, String fifthValue);

    catalog.ReturnBilling readBillingInfo(text.Settings settings, String value);

    payment.ReturnRoutingRequest buildRoutingRequest(binding.Context context, checkout.CheckoutContext checkoutContext, binding.Context secondContext, richtext.RichText richText, payment.RoutingOptions routingOptions, boolean flag);

    ReturnStoreConfig fetchStoreConfig(core.Config config);

    RequestUrl buildRequestUrl(String value, String secondValue, RequestScreen.Mode mode);

    customize.ShippingClass lookupShippingClass(String value, Watcher watcher);

    shop.ReturnAuthToken createAuthToken(String value, boolean flag, Action action);

    /**
     * The list is a raw ArrayList and is not element-checked by the compiler.
     */
    shop.ReturnItemPayload buildItemPayload(Lifecycle lifecycle, text.Settings settings, String value, text.TextStyle textStyle, String secondValue, actions.Callback callback, Observer observer, ArrayList list);

    account.StatusCodeView lookupStatusCode(String value);

    ReturnHeaderInfo readHeaderInfo(text.TextSpec textSpec);

    orders.ReturnResponseBody parseResponseBody(ResponseScreen.Kind kind);

    search.NoticeText buildNoticeText(String value, String secondValue, actions.Callback callback);

    /**
     * Four raw ArrayList parameters and three Strings alternate, so both element types and
     * same-typed ordering are left unchecked at compile time.
     */
    MergedReturnLines mergeReturnLines(ArrayList list, ArrayList secondList, String value, ArrayList thirdList, String secondValue, ArrayList fourthList, String thirdValue);

    returns.ShippingLabel buildShippingLabel(String value, returns.Slot slot, String secondValue);

    wishlist.EmptyTemplate newEmptyTemplate();

    basket.ReturnDetails readReturnDetails(binding.Context context, binding.Status status);

    search.ReturnCodeView lookupReturnCode(String value);

    common.ReturnRefundRecord2 buildRefundRecord(String value, common.RefundSettings refundSettings, String secondValue, String thirdValue, boolean flag);

    search.AddressLineView formatAddressLine(String value, String secondValue, String thirdValue);

    /**
     * LabelLayout.Start and LabelLayout.End are distinct types, so those two cannot be swapped by
     * mistake. The five Strings around them can be.
     */
    delivery.ReturnCarrierLabel buildCarrierLabel(String value, delivery.LabelLayout.Start start, String secondValue, actions.Callback callback, String thirdValue, delivery.LabelLayout.End end, String fourthValue, String fifthValue);
}
