package app.di4

import app.richtext.DrawableRes
import app.screens2.AddressPresenter
import app.screens2.BoxView
import app.screens2.Event
import app.screens2.EventQueue
import app.screens2.Item2
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.screens2.PagerBinder
import app.screens2.PagerScreen
import app.screens2.PositionSink
import app.screens2.RenderSink
import app.screens2.ScreenContract
import app.screens2.ScreenHost
import app.screens2.VisibilityView
import app.snackbar.ImageLoader
import app.snackbar.SnackBarView
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDispatcher
import app.ui.ButtonField
import app.ui.CheckableView
import app.ui.ComboChoiceField
import app.ui.FormField
import app.ui.IconButton
import app.ui.SelectField
import app.ui.SelectionView
import app.ui.TextFilter
import app.ui.TextFormatter
import app.ui.TextInputFieldProxy
import app.ui.ValidationRule
import app.ui.ValueChangeHandler
import app.ui.ValueFormatter
import app.ui.ReturnRepository
import app.screens2.ListLive
import layout.WebViewComponent

/**
 * The core view factory (`injector`): each create call builds one view proxy. ComponentFactory
 * implements the create* members; the names callers use hand on to them.
 */
interface ComponentFactoryApi {
    fun createAddProductBinding(): Any
    fun createAddressPresenter(config: WebViewComponent.Config?): AddressPresenter
    /** The web view of an outside page as [page] says (user agent, link handling); [settings] is not read. */
    fun createAddressRepository(page: ui.WebPage.ItemDelegate, settings: Any?): AddressPresenter
    fun createFormField(errorState: Boolean?, enabled: Boolean?, visible: Boolean?, id: Int?, hint: String?, validation: ValidationRule, formatter: ValueFormatter, edit: (String) -> Unit, listener: ReturnRepository.Listener): FormField
    fun createTextInputFieldProxy(errorState: Boolean?, enabled: Boolean?, visible: Boolean?, id: Int?, hint: String?, validation: TextFilter, formatter: TextFormatter, edit: (String) -> Unit, listener: ReturnRepository.Listener): TextInputFieldProxy
    /**
     * A search field the model writes to as a text field (hidden, enabled, focused at first, max
     * length, hint): each text typed goes to [onInputText] then [listener], a focus change to
     * [onFocusChange], the text sent from the keyboard to [onEditorAction].
     */
    fun createCheckable(hidden: Boolean?, enabled: Boolean?, focused: Boolean?, maxLength: Int?, hint: String?, onInputText: TextFilter, onFocusChange: TextFormatter, onEditorAction: ((String) -> Unit)?, listener: ReturnRepository.Listener?): CheckableView
    fun createButtonField(errorState: Boolean?, enabled: Boolean?, id: Long?, text: String?, action: Action0): ButtonField
    fun createIconButton(enabled: Boolean?, visible: Boolean?, id: Long?, action: Action0, iconInitial: DrawableRes): IconButton
    fun createSelectField(title: String?, hint: String?, action: ValueChangeHandler<*>, values: ArrayList<ChoiceItem>, enabled: Boolean?, formatter: (ChoiceItem) -> String, showLabel: Boolean): SelectField
    fun createComboChoiceField(title: String?, hint: String?, action: ValueChangeHandler<*>, values: ArrayList<ChoiceItem>, enabled: Boolean?, showLabel: Boolean): ComboChoiceField
    fun createPositionSink(pager: PagerBinder, onSelectTab: (Int) -> Unit, tabs: ArrayList<Item2>, mode: Event.Mode): PositionSink
    fun createPagerScreen(screens: ArrayList<Screen>, onSwipeToPage: (Int) -> Unit, initialSelectedPageIndex: Int, swipable: Boolean): PagerScreen
    fun createScreenHost(layerHandles: Set<LifecycleEvent>, fragment: Screen): ScreenHost
    fun createListScreen(layoutMode: ListLive.Choice, clearsPadding: Boolean, hasStableIds: Boolean, hasVisibleContent: Boolean, isScrollable: Boolean): ListScreen
    fun createBoxView(fields: List<Item0>): BoxView
    fun createLoaderSection(): LoaderSection
    fun createEventQueue(): EventQueue
    fun createSnackbarDispatcher(): SnackbarDispatcher
    fun createTaskRunner(): UserScope
    fun createSnackbarController(): SnackbarController
    fun createImageLoader(): ImageLoader

    // ---- names the callers use

    /** CompositeSection's pager of its child sections' screens (screens, tap on a page, selected page, swipable). */
    fun createComponent(screens: ArrayList<Screen>, onSwipeToPage: (Int) -> Unit, initialSelectedPageIndex: Int, swipable: Boolean): PagerScreen =
        createPagerScreen(screens, onSwipeToPage, initialSelectedPageIndex, swipable)

    /** ProgressPanel's loader. */
    fun createVisibilityView(): VisibilityView = createLoaderSection() as VisibilityView

    /** SelectionScreen's select field (title, hint, handler, choices, enabled, label of a choice, show label). */
    fun create(title: String?, hint: String?, action: ValueChangeHandler<*>, values: ArrayList<ChoiceItem>, enabled: Boolean?, formatter: (ChoiceItem) -> String, showLabel: Boolean): SelectionView =
        createSelectField(title, hint, action, values, enabled, formatter, showLabel) as SelectionView

    /** ReturnPeriodDelegate's toggle (error state, enabled, id, text, action). */
    fun createToggleView(errorState: Boolean?, enabled: Boolean?, id: Long?, text: String?, action: Action0): ScreenContract =
        createButtonField(errorState, enabled, id, text, action) as ScreenContract

    /** WishListRow's icon (active, enabled, hide delay, tap, icon). */
    fun createIconDelegate(enabled: Boolean?, visible: Boolean?, id: Long?, action: Action0, icon: DrawableRes): ScreenContract =
        createIconButton(enabled, visible, id, action, icon) as ScreenContract

    /** SnackBar's view. */
    fun snackBarView(): SnackBarView = createSnackbarController() as SnackBarView

    /** The root stack's view (SpecHolder). */
    fun createRenderSink(): RenderSink = app.screens2.RootStackView
}
