/*
 * Builds the product detail screen as a view component that owns a fixed set of child components,
 * binds them to one inflated layout and passes screen actions to a presenter. Callers change
 * screen state by setting the delegated properties. Each property is backed by a LiveDataProperty
 * holder that the presenter observes to update views. One-off actions from the ProductDetailVC
 * methods are emitted on ObservableLiveData streams, and handlers turn them into presenter calls
 * or scrolls. All wiring happens in createPagePresenter, so bindSectionsHidden and savedState must
 * be set before it runs; saveState records the scroll offset through an event and then saves every
 * child.
 */
package app.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import com.octobre.android.R
import com.misavo.android.BaseActivity
import components.CsrComponent
import app.screens2.HostActivity
import components.ListComponent
import components.LoaderComponent
import components.ViewComponent
import components.VisibilityListener
import app.ui.binding.ProductDetailBinding
import extensions.change
import extensions.setOnDebounceClickListener
import html.fromHtml
import inputs.ButtonComponent
import inputs.ComboComponent
import java.io.File
import lifecycle.state.LiveDataProperty
import lifecycle.state.ObservableLiveData
import overlays.BottomSheetComponent
import overlays.DialogComponent
import product.AddProductButtonComponent
import product.CarouselComponent
import product.SectionComponent
import product.WishlistButtonComponent
import textviews.setStrikeThrough
import textviews.setTextOrHide

/**
 * Takes the child components, the swipe refresh, back and share callbacks, and initial values for
 * infos and ourVariationsVisible, which seed their holders below.
 */
class ProductDetailFragment2(
    override val visibilityListener: VisibilityListener,
    private val addProductButton: AddProductButtonComponent,
    private val addProductButtonLMS: AddProductButtonComponent,
    private val bottomSheet: BottomSheetComponent,
    private val carousel: CarouselComponent,
    private val comboColor: ComboComponent,
    private val comboSize: ComboComponent,
    private val csr: CsrComponent,
    private val dialog: DialogComponent,
    private val lastSeenArticles: LastSeenArticlesComponent,
    private val loader: LoaderComponent,
    private val lookComplete: ListComponent,
    private val otherSizeItems: ListComponent,
    private val ourVariationsList: ListComponent,
    private val sectionBehindLabel: SectionComponent,
    private val sectionComposition: SectionComponent,
    private val sectionDescriptionAndDetail: SectionComponent,
    private val sectionSizeGuide: SectionComponent,
    private val shopTheLookButton: ButtonComponent,
    private val wishlistButton: WishlistButtonComponent,
    private val onSwipeToRefresh: () -> Unit,
    private val onTapBack: () -> Unit,
    private val onTapShare: () -> Unit,
    infos: ProductDetailVC.Infos,
    ourVariationsVisible: Boolean,
) : ViewComponent<ProductDetailBinding>(), ProductDetailVC {

    //region: properties
    private val completeLookVisibleData = LiveDataProperty(false)
    /**
     * Assignments go through the holder, and its observer in createPagePresenter shows or hides
     * completeLookBlock; it starts false.
     */
    override var completeLookVisible: Boolean by completeLookVisibleData

    private val infosData = LiveDataProperty(infos)
    /**
     * One assignment rewrites name, price, old price and subtitle together in a single observer
     * pass; the initial value is the constructor's infos.
     */
    override var infos: ProductDetailVC.Infos by infosData

    private val otherSizeVisibleData = LiveDataProperty(false)
    /**
     * Drives the visibility of otherSizeBlock through its observer; it starts false.
     */
    override var otherSizeVisible: Boolean by otherSizeVisibleData

    private val ourVariationsVisibleData = LiveDataProperty(ourVariationsVisible)
    /**
     * Drives the visibility of ourVariationsBlock and starts from the constructor argument.
     */
    override var ourVariationsVisible: Boolean by ourVariationsVisibleData
    //endregion

    //region: events
    private val saveStateEvents = ObservableLiveData<Unit>(false)
    /**
     * Each stream below is consumed by one observeEvent handler registered in createPagePresenter.
     */
    private val scrollToTopEvents = ObservableLiveData<Unit>(false)
    private val copyToClipboardEvents = ObservableLiveData<CopyToClipBoardData>(false)
    private val openBrowserEvents = ObservableLiveData<OpenBrowserData>(false)
    private val openExternalNavigatorEvents = ObservableLiveData<OpenExternalNavigatorData>(false)
    private val openInstagramEvents = ObservableLiveData<OpenInstagramData>(false)
    private val openPdfEvents = ObservableLiveData<OpenPdfData>(false)
    private val openPdfFromFileEvents = ObservableLiveData<OpenPdfFromFileData>(false)
    private val openWhatsAppEvents = ObservableLiveData<OpenWhatsAppData>(false)
    private val prepareEmailEvents = ObservableLiveData<PrepareEmailData>(false)
    private val shareLinkEvents = ObservableLiveData<ShareLinkData>(false)
    private val toastEvents = ObservableLiveData<ToastData>(false)
    //endregion

    // Whether each section (behind the label, composition, description and details, size guide)
    // is hidden; set by the page model through bindSectionsHidden.
    private var sectionsHidden: List<LiveDataProperty<Boolean>> = emptyList()

    /**
     * Only order matters: the first holder drives sectionBehindLabel, then composition,
     * description and detail, then size guide. The list is read once, when createPagePresenter
     * zips it with the section views, so binding later does not affect an existing presenter. zip
     * drops holders beyond four, and with fewer than four the later sections get no observer.
     */
    fun bindSectionsHidden(vararg hidden: LiveDataProperty<Boolean>) {
        sectionsHidden = hidden.toList()
    }

    // Scroll position captured on saveState and restored when the view is created again
    var savedState: ProductDetailVC.State2? = null

    override val layoutId: Int = R.layout.product_detail

    /**
     * Reports BaseActivity as the host activity class for this component.
     */
    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    //region: ProductDetailVC
    override fun scrollToTop() {
        // Only emits; the smooth scroll itself runs in the scrollToTopEvents handler.
        scrollToTopEvents.emit(Unit)
    }

    override fun openExternalNavigator(url: String) {
        openExternalNavigatorEvents.emit(OpenExternalNavigatorData(url))
    }

    override fun openPdf(url: String, chooserTitle: String) {
        openPdfEvents.emit(OpenPdfData(url, chooserTitle))
    }

    override fun shareLink(link: String) {
        shareLinkEvents.emit(ShareLinkData(link))
    }

    override fun showToast(message: String, long: Boolean) {
        toastEvents.emit(ToastData(message, long))
    }

    override fun prepareEmail(email: String, subject: String, body: String) {
        prepareEmailEvents.emit(PrepareEmailData(email, subject, body))
    }

    /**
     * onDone travels inside the event and reaches the presenter's copyToClipboard unchanged.
     */
    override fun copyToClipboard(label: String, content: String, onDone: () -> Unit) {
        copyToClipboardEvents.emit(CopyToClipBoardData(label, content, onDone))
    }
    //endregion

    override fun bindView(view: View) = ProductDetailBinding.bind(view)

    /**
     * Inflates and adds the view to container in one step, so container must not be null on this
     * path.
     */
    override fun inflateInto(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = inflateView(inflater, container, attachToParent = true)

    /**
     * The event is emitted first, and its handler stores the current scroll offset in savedState.
     * After that, each of the nineteen children saves its own state in constructor order.
     */
    override fun saveState() {
        saveStateEvents.emit(Unit)
        addProductButton.saveState()
        addProductButtonLMS.saveState()
        bottomSheet.saveState()
        carousel.saveState()
        comboColor.saveState()
        comboSize.saveState()
        csr.saveState()
        dialog.saveState()
        lastSeenArticles.saveState()
        loader.saveState()
        lookComplete.saveState()
        otherSizeItems.saveState()
        ourVariationsList.saveState()
        sectionBehindLabel.saveState()
        sectionComposition.saveState()
        sectionDescriptionAndDetail.saveState()
        sectionSizeGuide.saveState()
        shopTheLookButton.saveState()
        wishlistButton.saveState()
    }

    override fun createComponentView(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ProductDetailBinding,
    ) = createPagePresenter(activity, fragmentManager, binding)

    /**
     * Creates the presenter and attaches every child to its slot in the binding as a presenter
     * child. It then wires the listeners, the property observers, the scroll restore and the event
     * handlers, in that order.
     */
    fun createPagePresenter(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ProductDetailBinding,
    ): ProductDetailPresenter {
        val presenter = ProductDetailPresenter(this, activity, fragmentManager, binding)

        presenter.children += addProductButton.attach(activity, fragmentManager, binding.addProductButton)
        presenter.children += addProductButtonLMS.attach(activity, fragmentManager, binding.addProductButtonLMS)
        presenter.children += bottomSheet.attach(activity, fragmentManager, Unit)
        presenter.children += carousel.attach(activity, fragmentManager, binding.carousel)
        // The two combos use attachToView, while the other children use attach.
        presenter.children += comboColor.attachToView(activity, fragmentManager, binding.comboColor)
        presenter.children += comboSize.attachToView(activity, fragmentManager, binding.comboSize)
        presenter.children += csr.attach(activity, fragmentManager, binding.csr)
        presenter.children += dialog.attach(activity, fragmentManager, Unit)
        presenter.children += lastSeenArticles.attach(activity, fragmentManager, binding.lastSeenArticles)
        // The loader is attached to the root of its nested binding, not to the binding itself.
        presenter.children += loader.attach(activity, fragmentManager, binding.loader.root)
        presenter.children += lookComplete.attach(activity, fragmentManager, binding.lookComplete)
        presenter.children += otherSizeItems.attach(activity, fragmentManager, binding.otherSizeItems)
        presenter.children += ourVariationsList.attach(activity, fragmentManager, binding.ourVariationsList)
        presenter.children += sectionBehindLabel.attach(activity, fragmentManager, binding.sectionBehindLabel)
        presenter.children += sectionComposition.attach(activity, fragmentManager, binding.sectionComposition)
        presenter.children += sectionDescriptionAndDetail.attach(activity, fragmentManager, binding.sectionDescriptionAndDetail)
        presenter.children += sectionSizeGuide.attach(activity, fragmentManager, binding.sectionSizeGuide)
        presenter.children += shopTheLookButton.attach(activity, fragmentManager, binding.shopTheLookButton)
        presenter.children += wishlistButton.attach(activity, fragmentManager, binding.wishlistButton)

        // The refresh indicator is cleared as soon as onSwipeToRefresh returns, so it does not
        // wait for any work the callback starts.
        binding.swipeRefresh.setOnRefreshListener {
            onSwipeToRefresh()
            presenter.binding.swipeRefresh.isRefreshing = false
        }
        // Back and share pass the same debounce arguments, so both buttons behave alike.
        binding.btnBack.setOnDebounceClickListener(onTapBack, true, 500L)
        binding.btnShare.setOnDebounceClickListener(onTapShare, true, 500L)

        //region: handle changes on properties
        presenter.observe(completeLookVisibleData) { visible ->
            binding.completeLookBlock.change(visible)
        }

        // A null subtitle sets null text, and any other subtitle is parsed as HTML.
        presenter.observe(infosData) { value ->
            binding.tvProductName.text = value.name
            binding.tvProductPrice.text = value.price
            binding.tvProductOldPrice.setTextOrHide(value.oldPrice)
            // Strike-through is reapplied on every update, whether or not an old price is shown.
            binding.tvProductOldPrice.setStrikeThrough(true)
            binding.tvProductSubtitle.text = value.subtitle?.fromHtml()
        }

        // This order must match the order of the holders passed to bindSectionsHidden.
        val sectionViews = listOf(
            binding.sectionBehindLabel.root,
            binding.sectionComposition.root,
            binding.sectionDescriptionAndDetail.root,
            binding.sectionSizeGuide.root,
        )
        // The flag is inverted. For example, hidden = true calls change(false) on that section
        // view, and hidden = false calls change(true).
        sectionsHidden.zip(sectionViews).forEach { (hidden, view) ->
            presenter.observe(hidden) { view.change(!it) }
        }

        presenter.observe(otherSizeVisibleData) { visible ->
            binding.otherSizeBlock.change(visible)
        }

        presenter.observe(ourVariationsVisibleData) { visible ->
            binding.ourVariationsBlock.change(visible)
        }
        //endregion

        presenter.observeEvent(saveStateEvents) {
            // Only the vertical offset is kept, and each saveState overwrites the previous value.
            savedState = ProductDetailVC.State2(binding.scrollView.scrollY)
        }

        //region: restore state
        savedState?.let { state ->
            binding.scrollView.post {
                // This is posted so it runs after layout; before layout the content has no height
                // to scroll into.
                presenter.binding.scrollView.scrollTo(0, state.scrollY)
            }
        }
        //endregion

        //region: handle events
        presenter.observeEvent(scrollToTopEvents) {
            // This is the smooth counterpart of the instant scrollTo used for restoring state.
            binding.scrollView.smoothScrollTo(0, 0)
        }

        presenter.observeEvent(copyToClipboardEvents) {
            presenter.copyToClipboard(it.label, it.content, it.onDone)
        }

        presenter.observeEvent(openBrowserEvents) {
            presenter.openBrowser(it.link)
        }

        presenter.observeEvent(openExternalNavigatorEvents) {
            presenter.openExternalNavigator(it.url)
        }

        presenter.observeEvent(openInstagramEvents) {
            presenter.instagramLauncher.launch()
        }

        presenter.observeEvent(openPdfEvents) {
            presenter.openPdf(it.url, it.chooserTitle)
        }

        presenter.observeEvent(openPdfFromFileEvents) {
            presenter.openPdfFromFile(it.file, it.chooserTitle)
        }

        presenter.observeEvent(openWhatsAppEvents) {
            presenter.openWhatsApp(it.phoneNumber, it.message)
        }

        presenter.observeEvent(prepareEmailEvents) {
            presenter.prepareEmail(it.email, it.subject, it.body)
        }

        presenter.observeEvent(shareLinkEvents) {
            presenter.shareLink(it.link)
        }

        presenter.observeEvent(toastEvents) {
            presenter.showToast(it.message, it.long)
        }
        //endregion

        return presenter
    }

    /**
     * This is shared by inflateInto, which attaches the view, and createBinding, which does not.
     */
    fun inflateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): ProductDetailBinding {
        // Passing false to the inflater returns the layout root instead of the container, and the
        // root is added by hand below only when asked.
        val view = layoutInflater.inflate(R.layout.product_detail, container, false)
        if (attachToParent) {
            // The !! throws a NullPointerException when attachToParent is true and container is
            // null.
            container!!.addView(view)
        }
        val binding = ProductDetailBinding.bind(view)
        // Tags the root with this component instance's hash code, which links the view to the
        // instance that inflated it.
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Creates a detached binding with no container.
     */
    override fun createBinding(
        inflater: LayoutInflater,
    ) = inflateView(inflater, container = null, attachToParent = false)

    /**
     * These are the payloads of the event streams. Only OpenInstagramData allows a null field.
     */
    data class CopyToClipBoardData(val label: String, val content: String, val onDone: () -> Unit)
    data class OpenBrowserData(val link: String)
    data class OpenExternalNavigatorData(val url: String)
    data class OpenInstagramData(val account: String?)
    data class OpenPdfData(val url: String, val chooserTitle: String)
    data class OpenPdfFromFileData(val file: File, val chooserTitle: String)
    data class OpenWhatsAppData(val phoneNumber: String, val message: String)
    data class PrepareEmailData(val email: String, val subject: String, val body: String)
    data class ShareLinkData(val link: String)
    data class ToastData(val message: String, val long: Boolean)
}
