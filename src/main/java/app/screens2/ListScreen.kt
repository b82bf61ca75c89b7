/*
 * Describes a RecyclerView list screen whose callers push rows, scroll requests and refresh
 * signals into observable properties. Each presenter built by createPresenter subscribes to all
 * three and then restores any saved layout manager state.
 */
package app.screens2

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.octobre.android.R
import lifecycle.state.EventFlow
import lifecycle.state.LiveDataProperty

/**
 * Delegate for a vertically scrollable list screen.
 */
class ListScreen(
  val layoutMode: ListLive.Choice,
  val clipToPadding: Boolean,
  val hasFixedSize: Boolean,
  val animateChanges: Boolean,
  val scrollEnabled: Boolean,
) : ItemDelegate<RecyclerView>(), ListLive {
  /** Layout manager state that is restored when the presenter is created */
  var savedState: Parcelable? = null

  /**
   * Rows shown in the list.
   */
  val rows = LiveDataProperty<List<Triple<ItemDelegate<*>, Any, (() -> Unit)?>>>(emptyList())
  val scrollTo = EventFlow<ScrollRequest>(false)
  val refreshItems = EventFlow<Unit>(false)
  override val layoutId: Int? = R.layout.sk_list

  /**
   * The no-argument form picks ListLive.Choice.Enabled(within = true) with fixed size on, and
   * clip-to-padding, change animations and scrolling all off.
   */
  constructor() : this(ListLive.Choice.Enabled(within = true), false, true, false, false)

  override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: RecyclerView): BindingScreen<RecyclerView> {
    val presenter = ListPresenter(layoutMode, clipToPadding, hasFixedSize, animateChanges, scrollEnabled, this, activity, fragment, binding)
    presenter.observe(rows, DiffListListener(presenter))
    presenter.observeState(refreshItems, ScrollStateSaver(this, presenter))
    presenter.observeState(scrollTo, ScrollListener(presenter))
    // This runs after the observers are registered, and a null layout manager leaves the saved
    // state unapplied.
    savedState?.let { presenter.view.layoutManager?.onRestoreInstanceState(it) }
    return presenter
  }

  override val layoutRes: Int?
    get() = layoutId

  override fun refresh() {
    refreshItems.emit(Unit)
  }

  override fun updateRows(list: List<Triple<ScreenContract, Any, (() -> Unit)?>>) {
    // Generic erasure means the cast is not checked at runtime here, so rows simply stores the
    // given list.
    @Suppress("UNCHECKED_CAST")
    rows.setValue(list as List<Triple<ItemDelegate<*>, Any, (() -> Unit)?>>)
  }

  /**
   * Each call emits a separate request that the presenter's ScrollListener receives.
   */
  override fun requestScroll(position: Int, mode: ListLive.ScrollMode) {
    scrollTo.emit(ScrollRequest(position, mode))
  }

  data class ScrollRequest(val position: Int, val mode: ListLive.ScrollMode)
}
