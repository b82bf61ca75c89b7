package app.tunnel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.product.ui.ProductActionBar
import app.screens2.ComponentFragment
import app.screens2.FragmentVisibilityListenerPresenter
import app.screens2.HostActivity
import app.screens2.ListPresenter
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.snackbar.AlertView
import app.snackbar.BottomSheetView
import app.snackbar.SnackView
import app.ui.ButtonField
import app.views.onTap
import app.views.refreshCart
import app.views.setVisible
import com.octobre.android.R
import app.ui.binding.PromoCodesBinding
import com.misavo.android.BaseActivity
import lifecycle.state.EventFlow
import lifecycle.state.LiveDataProperty

class PromoCodesScreen(
    private val visibilityListener: FragmentVisibilityListenerPresenter,
    private val actionBar: ProductActionBar,
    private val alert: AlertView,
    private val bottomSheet: BottomSheetView,
    private val commandButton: ButtonField,
    private val list: ListScreen,
    private val loader: LoaderSection,
    private val snack: SnackView,
    private val onTapToPromoCodes: () -> Unit
) : ComponentFragment<PromoCodesBinding>(), StepNavigator {

    override val layoutId: Int = R.layout.basket
    override val presenter: FragmentVisibilityListenerPresenter
        get() = visibilityListener
    override val activityClass: Class<*> = BaseActivity::class.java

    private val promoCodesButtonVisibleData = LiveDataProperty(false)
    override var promoCodesButtonVisible: Boolean by promoCodesButtonVisibleData

    private val retryEvents = EventFlow<Unit>(false)

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): PromoCodesBinding {
        return inflateBinding(inflater, parent, true)
    }

    override fun bindView(view: View): PromoCodesBinding {
        return PromoCodesBinding.bind(view)
    }

    override fun requestRefresh() {
        retryEvents.emit(Unit)
    }

    override fun refreshItems() {
        actionBar.refreshItems()
        alert.refreshItems()
        bottomSheet.refreshItems()
        commandButton.refreshItems()
        list.refreshItems()
        loader.refreshItems()
        snack.refreshItems()
    }

    override fun inflateBinding(inflater: LayoutInflater): PromoCodesBinding {
        return inflateBinding(inflater, null, false)
    }

    fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): PromoCodesBinding {
        val view = inflater.inflate(layoutId, parent, false)
        if (attachToRoot)
            parent!!.addView(view)
        val binding = PromoCodesBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun createComponentView(activity: HostActivity, fragmentManager: o_2?, binding: PromoCodesBinding): StepOptionsPresenter {
        val list2 = list.attach(activity, fragmentManager, binding.list) as ListPresenter
        val presenter = StepOptionsPresenter(this, activity, fragmentManager, binding, list2)
            .apply {
            this.children += list2
            this.children += actionBar.attach(activity, fragmentManager, binding.actionBar)
            this.children += alert.attach(activity, fragmentManager, Unit)
            this.children += bottomSheet.attach(activity, fragmentManager, Unit)
            this.children += commandButton.attach(activity, fragmentManager, binding.commandButton)
            this.children += loader.attach(activity, fragmentManager, binding.loader.root)
            this.children += snack.attach(activity, fragmentManager, binding.root)
            binding.promoCodesButton.root.onTap(onTapToPromoCodes, true, 500L)
            observe(promoCodesButtonVisibleData) { visible ->
                binding.promoCodesButton.root.setVisible(visible)
            }
            observeState(retryEvents) {
                activity.refreshCart()
            }
        }

        return presenter
    }

}
