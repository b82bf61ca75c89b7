/*
 * Builds the payment methods screen from an action bar, an alert, a card list and a loader,
 * attached in that order as children of a ProxyListItem in createComponentView. Besides these
 * parts it owns one flag, noMeanMessage, which starts false. setBusy writes that flag, and an
 * observer registered on the screen shows or hides the boxNoMean view to match. The
 * pull-to-refresh gesture is wired to an optional callback, and release frees the four parts
 * before the base class.
 */
package app.account

import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.snackbar.AlertComponent
import components.ActionBarComponent
import app.ui.binding.CardsScreenBinding
import app.utils.setVisible
import com.octobre.android.R
import com.misavo.android.BaseActivity
import lifecycle.state.LiveDataProperty

class PaymentMethodsScreen2(
    val visibilityListener: Lifecycle,
    private val actionBar: ActionBarComponent,
    private val alert: AlertComponent,
    private val cardsList: ListScreen,
    private val loader: LoaderSection,
    private val onPullToRefresh: (() -> Unit)?
) : ComponentFragment<CardsScreenBinding>(), BusyView {
    /**
     * Backs showNoMeanMessage through the delegate below, so writing that variable updates the
     * property that createComponentView observes.
     */
    private val noMeanMessage = LiveDataProperty(false)
    private var showNoMeanMessage by noMeanMessage

    private val screenLayout = R.layout.payment_methods

    override val presenter: Lifecycle get() = visibilityListener

    override val layoutId: Int? = screenLayout
    override val activityClass = BaseActivity::class.java

    override fun createComponentView(activity: HostActivity, presenter: Fragment?, binding: CardsScreenBinding): BoundComponentView<CardsScreenBinding> {
        val screen = ProxyListItem(this, activity, presenter, binding)
        val actionBarAdapter = actionBar.attach(activity, presenter, binding.actionBar)
        screen.children.add(actionBarAdapter)
        val alertAdapter = alert.attach(activity, presenter, Unit)
        screen.children.add(alertAdapter)
        val listAdapter = cardsList.attach(activity, presenter, binding.cardsList)
        screen.children.add(listAdapter)
        val loaderAdapter = loader.attach(activity, presenter,binding.loader.root)
        screen.children.add(loaderAdapter)

        // A pull-to-refresh gesture ends the gesture's spinner and calls the injected callback;
        // the loader shows the reload. This class loads nothing itself.
        binding.boxLayoutRefresh.setOnRefreshListener {
            binding.boxLayoutRefresh.isRefreshing = false
            // With a null callback the gesture only stops the spinner.
            onPullToRefresh?.invoke()
        }

        // The updater reads boxNoMean from the screen's binding, so setBusy(true) shows that box
        // and setBusy(false) hides it.
        screen.observe(noMeanMessage,  NoMeanVisibilityUpdater(screen))

        return screen
    }

    private class NoMeanVisibilityUpdater(private val screen: ProxyListItem) : (Boolean) -> Unit {
        override fun invoke(visible: Boolean) {
            screen.binding.boxNoMean.root.setVisible(visible)
        }
    }

    override fun bindView(view: View): CardsScreenBinding {
        return CardsScreenBinding.bind(view)
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): CardsScreenBinding {
        return inflate(layoutInflater, parent, true)
    }

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        return inflate(layoutInflater, null, false)
    }

    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CardsScreenBinding {
        // The view is inflated detached; attachToParent true needs a non-null parent because of
        // the !!. The root is tagged with this fragment's hashCode.
        val view = layoutInflater.inflate(R.layout.payment_methods, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = CardsScreenBinding.bind(view)
        binding.root.setTag(hashCode())
        return binding
    }

    override fun release() {
        actionBar.release()
        alert.release()
        cardsList.release()
        loader.release()
        super.release()
    }

    override fun setBusy(state: Boolean) {
        showNoMeanMessage = state
    }
}
