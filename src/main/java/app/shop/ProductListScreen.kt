/*
 * Fragment for the product list that puts an action bar, filter list, product list, loader and
 * shop navigator into one layout. Calls from the presenter never touch views directly: visibility
 * flags go into live-data properties, and dialog, URL and toast requests are sent as events.
 * createComponentView attaches each child section to its view and subscribes the holder to these
 * states and events. refreshItems forwards to every child section.
 */
package app.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.product.ui.ActionBarScreen
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.screens2.Lifecycle as ProductListPresenter
import app.ui.binding.ShopListBinding
import app.ui.views.display
import app.ui.views.show
import com.octobre.android.R
import com.misavo.android.BaseActivity
import lifecycle.state.EventFlow
import lifecycle.state.LiveDataProperty

class ProductListScreen(
  override val visibilityListener: ProductListPresenter,
  private val actionBar: ActionBarScreen,
  val filtersList: ListScreen,
  val list: ListScreen,
  val loader: LoaderSection,
  private val shopNavigator: ShopNavigatorScreen
) : ComponentFragment<ShopListBinding>(), ProductListView {
  /**
   * Backs navigatorVisible: true shows the navigator box and hides the product list, and false
   * does the reverse.
   */
  private val navigatorVisibleState = LiveDataProperty(false)
  private val showFiltersState = LiveDataProperty(false)
  /**
   * One-shot requests, each handled by the holder through observeState.
   */
  private val copyToClipboardEvents = EventFlow<CopyToClipBoardData>()
  private val openExternalEvents = EventFlow<OpenExternalNavigatorData>()
  private val toastEvents = EventFlow<ToastData>()
  override val layoutId = R.layout.product_list

  override var navigatorVisible: Boolean by navigatorVisibleState
  override var showFilters: Boolean by showFiltersState

  override val activityClass: Class<*> get() = BaseActivity::class.java

  override fun bindView(view: View) = ShopListBinding.bind(view)

  /**
   * Attaches the layout to root, while createBinding inflates it with no parent.
   */
  override fun inflate(inflater: LayoutInflater, root: ViewGroup) = inflateBinding(inflater, root, true)

  override fun createBinding(inflater: LayoutInflater) = inflateBinding(inflater, null, false)

  // Tags the root view with this screen's hash code
  fun inflateBinding(layoutInflater: LayoutInflater, root: ViewGroup?, show: Boolean): ShopListBinding =
    ShopListBinding.inflate(layoutInflater, root, show).also { it.root.tag = hashCode() }

  override fun refreshItems() {
    actionBar.refreshItems()
    filtersList.refreshItems()
    list.refreshItems()
    loader.refreshItems()
    shopNavigator.refreshItems()
  }

  /**
   * Each child is attached to its own view in the binding and added to holder.children; the loader
   * attaches to its included layout's root.
   */
  override fun createComponentView(
    activity: HostActivity,
    fm: o_2?,
    binding: ShopListBinding
  ): ProductGridHolder =
    ProductGridHolder(this, activity, fm, binding).also { holder ->
      holder.children += actionBar.attach(activity, fm, binding.actionBar)
      holder.children += filtersList.attach(activity, fm, binding.filtersList)
      holder.children += list.attach(activity, fm, binding.list)
      holder.children += loader.attach(activity, fm, binding.loader.root)
      holder.children += shopNavigator.attach(activity, fm, binding.shopNavigator)

      holder.observe(navigatorVisibleState) { visible ->
        binding.boxNavigator.show(visible)
        binding.list.show(!visible)
      }

      // The filters flag controls only the action bar's right button.
      holder.observe(showFiltersState) {
        binding.actionBar.rightButton.display(it)
      }

      holder.observeState(copyToClipboardEvents) { data ->
        holder.showDialog(data.label, data.content, data.onDone)
      }

      holder.observeState(openExternalEvents) { data ->
        holder.openUrl(data.url)
      }

      holder.observeState(toastEvents) { data ->
        holder.showMessage(data.message, data.long)
      }
    }

  override val presenter: ProductListPresenter get() = visibilityListener

  override fun release() {
    refreshItems()
    super.release()
  }

  /**
   * Sent as an event so that the holder set up in createComponentView handles it.
   */
  override fun openUrl(url: String) {
    openExternalEvents.send(OpenExternalNavigatorData(url))
  }

  override fun showMessage(message: String, long: Boolean) {
    toastEvents.send(ToastData(message, long))
  }

  override fun showDialog(title: String, text: String, completion: () -> Unit) {
    copyToClipboardEvents.send(CopyToClipBoardData(title, text, completion))
  }

  /**
   * Event payloads; onDone becomes the completion of the holder's showDialog.
   */
  data class CopyToClipBoardData(val label: String, val content: String, val onDone: () -> Unit)
  data class OpenExternalNavigatorData(val url: String)
  data class ToastData(val message: String, val long: Boolean)
}
