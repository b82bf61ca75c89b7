/*
 * Hosts the basket screen as a fragment. Its child proxies (action bar, alert, command button,
 * list, loader and snackbar) are attached to the binding when the component view is created and
 * released together with the screen. The StepOptionsPresenter built in createComponentView holds
 * those children and observes two local state holders: the promo codes button's visibility and a
 * stream of retry events. Outside code drives the screen through requestRefresh, setHasItems,
 * setLoadingVisible and the StepNavigator overrides, and a retry reaches the list through its
 * refreshItems flow.
 */
package app.tunnel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import components.ActionBarComponent
import androidx.viewbinding.ViewBinding
import app.screens2.BoundComponentView
import app.screens2.Lifecycle
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.ListPresenter
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.screens2.ScreenOverlayFragment
import app.snackbar.AlertComponent
import app.snackbar.BottomSheet
import app.snackbar.SnackView
import app.ui.ButtonField
import app.utils.setOnClick
import app.utils.setVisible
import com.octobre.android.R
import app.ui.binding.PromoCodesBinding
import com.misavo.android.BaseActivity
import lifecycle.state.EventFlow
import lifecycle.state.LiveDataProperty

class PromoCodesScreen(
    private val visibilityListener: Lifecycle,
    private val actionBar: ActionBarComponent,
    private val alert: AlertComponent,
    private val bottomSheet: BottomSheet,
    private val commandButton: ButtonField,
    private val list: ListScreen,
    private val loader: LoaderSection,
    private val snack: SnackView,
    private val onTapToPromoCodes: (() -> Unit)?
) : ComponentFragment<PromoCodesBinding>(), StepNavigator {

    override val layoutId: Int = R.layout.basket
    /**
     * Lifecycle callbacks go to the listener passed to the constructor, not to the
     * StepOptionsPresenter built below.
     */
    override val presenter: Lifecycle
        get() = visibilityListener
    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    private val promoCodesButtonVisibleData = LiveDataProperty(false)
    var promoCodesButtonVisible: Boolean by promoCodesButtonVisibleData

    /**
     * Carries retry requests from requestRefresh to the presenter's observer.
     */
    private val retryEvents = EventFlow<Unit>(false)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): PromoCodesBinding {
        return inflateBinding(inflater, parent, true)
    }

    override fun bindView(view: View): PromoCodesBinding {
        return PromoCodesBinding.bind(view)
    }

    fun requestRefresh() {
        retryEvents.emit(Unit)
    }

    /** Releases the child proxies with this screen. The bottom sheet has no view of its own. */
    override fun release() {
        actionBar.release()
        alert.release()
        commandButton.release()
        list.release()
        loader.release()
        snack.release()
        super.release()
    }

    /** Closes the bottom sheet shown over the basket, if any. */
    override fun dismiss3() {
        bottomSheet.dismiss()
    }

    override fun setLoadingVisible(visible: Boolean) {
        loader.setVisible(visible)
    }

    /**
     * Builds a detached binding: there is no parent and nothing is added to one.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return inflateBinding(inflater, null, false)
    }

    /**
     * Always inflates detached, and adds the view itself only when attachToRoot is true. In that
     * case parent must be non-null, or the !! throws a NullPointerException. The root's tag
     * records this screen's hash code.
     */
    fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): PromoCodesBinding {
        val view = inflater.inflate(layoutId, parent, false)
        if (attachToRoot)
            parent!!.addView(view)
        val binding = PromoCodesBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun createComponentView(activity: HostActivity, fragmentManager: o_2?, binding: PromoCodesBinding): BoundComponentView<PromoCodesBinding> {
        // The list is attached first because the presenter's constructor needs it as a
        // ListPresenter; the cast throws ClassCastException if attach returns any other type.
        val list2 = list.attach(activity, fragmentManager, binding.list) as ListPresenter
        val presenter = StepOptionsPresenter(this, activity, fragmentManager, binding, list2)
            .apply {
            this.children += list2
            this.children += actionBar.attach(activity, fragmentManager, binding.actionBar)
            // The alert is attached with Unit in place of a view.
            this.children += alert.attach(activity, fragmentManager, Unit)
            this.children += commandButton.attach(activity, fragmentManager, binding.commandButton)
            this.children += loader.attach(activity, fragmentManager, binding.loader.root)
            this.children += snack.attach(activity, fragmentManager, binding.root)
            binding.promoCodesButton.root.setOnClick(onTapToPromoCodes, true, 500L)
            // Shows or hides the button according to promoCodesButtonVisible, which setHasItems
            // writes.
            observe(promoCodesButtonVisibleData) { visible ->
                binding.promoCodesButton.root.setVisible(visible)
            }
            // A retry reloads the basket rows.
            observeState(retryEvents) {
                // Each retry emits once into the list's refreshItems flow.
                list.refreshItems.emit(Unit)
            }
            // The sheets opened from the basket (the remove-item sheet) show over it.
            ScreenOverlayFragment.bind(this, bottomSheet.shown, false) { bottomSheet.dismiss() }
        }

        return presenter
    }


    /** Status bar color over the basket. */
    fun setAppearance(statusBarColor: app.richtext.ColorValue?) = setStatusBarColor(statusBarColor)

    /** Back and the top bar's close button run [onClose]. */
    fun setOnClose(onClose: () -> Unit) = setOnBackPressed(onClose)

    /** The promo codes button shows only while the basket has lines. */
    fun setHasItems(hasItems: Boolean) {
        promoCodesButtonVisible = hasItems
    }
}
