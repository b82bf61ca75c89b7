/*
 * Builds the app's UI components and helpers and is resolved as the ComponentFactoryApi
 * implementation. Most methods pass their arguments straight to a constructor and return a new
 * object on each call. A few adapt callbacks on the way: the address repository wraps page
 * callbacks into a web view config, and the checkable input wraps its text callback so the
 * listener also hears it. The factory holds no state of its own, so one shared instance serves
 * every caller.
 */
package app.di4

import app.screens2.ListLive
import app.screens2.PagerTabs
import app.ui.ReturnRepository
import layout.WebViewComponent
import app.richtext.DrawableRes
import app.screens2.AddressPresenter
import app.screens2.BoxView
import app.screens2.ComponentFragment
import app.screens2.EventQueue
import app.screens2.Event
import app.screens2.Item2
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.screens2.PagerBinder
import app.screens2.PagerScreen
import app.screens2.PositionSink
import app.screens2.ScreenHost
import app.snackbar.ImageLoader
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDispatcher
import app.ui.ButtonField
import app.ui.CheckableView
import fields.SearchInputComponentImpl
import app.ui.ComboChoiceField
import app.ui.FormField
import app.ui.IconButton
import app.ui.SelectField
import app.ui.TextFilter
import app.ui.TextFormatter
import app.ui.TextInputFieldProxy
import app.ui.ValidationRule
import app.ui.ValueChangeHandler
import app.ui.ValueFormatter

class ComponentFactory: ComponentFactoryApi {

    /**
     * Returns the AddProduct value itself rather than constructing anything, so every call yields
     * the same reference.
     */
    override fun createAddProductBinding() = AddProduct
    /**
     * The config is handed over unchanged, including null.
     */
    override fun createAddressPresenter(config: WebViewComponent.Config?) = AddressPresenter(config)

    /** Every URL the page goes to is checked for the order's confirmation, then handed over. */
    override fun createAddressRepository(page: ui.WebPage.ItemDelegate, settings: Any?): AddressPresenter =
        AddressPresenter(WebViewComponent.Config(page.defaultAgent, null, { uri: android.net.Uri ->
            val url = os.SkUri(uri)
            // Runs for every URL before any matching, so confirmation is checked even for URLs
            // that matchUrl later handles.
            page.onOrderConfirmed(url)
            // The Elvis operator falls back to onExplicitUrl both when matchUrl is null and when
            // it returns null. For example, a matchUrl that returns null for some URL sends that
            // URL to onExplicitUrl as well.
            page.matchUrl?.invoke(url) ?: page.onExplicitUrl(url)
        }, null, null))
    /**
     * The constructor takes enabled before errorState and edit before formatter and validation, so
     * this order differs from the parameter list. Any change to either signature must keep these
     * positions lined up.
     */
    override fun createFormField(errorState: Boolean?, enabled: Boolean?, visible: Boolean?, id: Int?, hint: String?, validation: ValidationRule, formatter: ValueFormatter, edit: (String) -> Unit, listener: ReturnRepository.Listener): FormField = FormField(enabled, errorState, visible, id, hint, edit, formatter, validation, listener)
    /**
     * Reorders its arguments for the constructor in the same way as createFormField, with the text
     * filter and formatter types in place of the validation rule and value formatter.
     */
    override fun createTextInputFieldProxy(errorState: Boolean?, enabled: Boolean?, visible: Boolean?, id: Int?, hint: String?, validation: TextFilter, formatter: TextFormatter, edit: (String) -> Unit, listener: ReturnRepository.Listener): TextInputFieldProxy = TextInputFieldProxy(enabled, errorState, visible, id, hint, edit, formatter, validation, listener)
    /**
     * Each text change first goes to onInputText and then to the listener if one was given.
     * onFocusChange is passed to the constructor in the focus-change position, while hidden,
     * enabled, focused and maxLength are passed after it.
     */
    override fun createCheckable(hidden: Boolean?, enabled: Boolean?, focused: Boolean?, maxLength: Int?, hint: String?, onInputText: TextFilter, onFocusChange: TextFormatter, onEditorAction: ((String) -> Unit)?, listener: ReturnRepository.Listener?): CheckableView =
        SearchInputComponentImpl(hint, { text -> onInputText(text); listener?.onTextChanged(text) }, onEditorAction, onFocusChange, hidden, enabled, focused, maxLength)
    /**
     * A plain pass-through, with the action kept as the last constructor argument.
     */
    override fun createButtonField(errorState: Boolean?, enabled: Boolean?, id: Long?, text: String?, action: Action0): ButtonField = ButtonField(errorState, enabled, id, text, action)
    override fun createIconButton(enabled: Boolean?, visible: Boolean?, id: Long?, action: Action0, iconInitial: DrawableRes): IconButton = IconButton(enabled, visible, id, action, iconInitial)
    override fun createSelectField(title: String?, hint: String?, action: ValueChangeHandler<*>, values: ArrayList<ChoiceItem>, enabled: Boolean?, formatter: (ChoiceItem) -> String, showLabel: Boolean): SelectField = SelectField(title, hint, action, values, enabled, formatter, showLabel)
    override fun createComboChoiceField(title: String?, hint: String?, action: ValueChangeHandler<*>, values: ArrayList<ChoiceItem>, enabled: Boolean?, showLabel: Boolean): ComboChoiceField = ComboChoiceField(title, hint, action, values, enabled, showLabel)
    /**
     * Returns PagerTabs as the PositionSink, driven by the given pager, tab items and mode.
     */
    override fun createPositionSink(pager: PagerBinder, onSelectTab: (Int) -> Unit, tabs: ArrayList<Item2>, mode: Event.Mode): PositionSink = PagerTabs(pager, onSelectTab, tabs, mode)
    /**
     * initialSelectedPageIndex is forwarded as given and is not checked against the size of
     * screens here.
     */
    override fun createPagerScreen(screens: ArrayList<Screen>, onSwipeToPage: (Int) -> Unit, initialSelectedPageIndex: Int, swipable: Boolean): PagerScreen = PagerScreen(screens, onSwipeToPage, initialSelectedPageIndex, swipable)
    override fun createScreenHost(layerHandles: Set<LifecycleEvent>, fragment: Screen): ScreenHost = ScreenHost(layerHandles, fragment)
    override fun createListScreen(layoutMode: ListLive.Choice, clearsPadding: Boolean, hasStableIds: Boolean, hasVisibleContent: Boolean, isScrollable: Boolean): ListScreen = ListScreen(layoutMode, clearsPadding, hasStableIds, hasVisibleContent, isScrollable)
    override fun createBoxView(fields: List<Item0>) = BoxView(fields)
    override fun createLoaderSection() = LoaderSection()
    override fun createEventQueue() = EventQueue()
    override fun createSnackbarDispatcher() = SnackbarDispatcher()
    /**
     * A task runner is produced as a new UserScope on each call.
     */
    override fun createTaskRunner() = UserScope()
    override fun createSnackbarController() = SnackbarController()
    override fun createImageLoader() = ImageLoader()
}
