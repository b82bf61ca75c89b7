/*
 * Item delegate that groups child delegates in a box layout. Its children and hidden flag are
 * observable properties. The ScreenContainer built by createPresenter observes both, so later
 * changes reach the view.
 */
package app.screens2

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

class BoxView(
  items0: List<ItemDelegate<*>>,
) : ItemDelegate<ViewGroup>(), ConfigSink {
  // No orientation is ever given, so the horizontal layout is always chosen.
  override val layoutId = if ((null as Boolean?) == true) R.layout.sk_box_vertical else R.layout.sk_box_horizontal
  val hiddenState = LiveDataProperty<Boolean?>(null)
  var hidden: Boolean? by hiddenState
  val items = LiveDataProperty(items0)

  override fun setItems(items: List<ScreenContract>) {
    // Each item is cast to ItemDelegate, and a ClassCastException is thrown for any other
    // ScreenContract.
    this.items.setValue(items.map { it as ItemDelegate<*> })
  }

  override fun setEnabled(enabled: Boolean?) {
    // The enabled value is stored unchanged as the hidden flag.
    hidden = enabled
  }

  override fun createPresenter(
    activity: HostActivity,
    container: Fragment?,
    parent: ViewGroup
  ): BindingScreen<*> = ScreenContainer(this, activity, container, parent).apply {
    restored = true
    observe(this@BoxView.items, ItemsListener(this))
    observe(hiddenState, VisibilityListener(this))
  }
}
