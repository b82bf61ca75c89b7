package app.screens2

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Presenter whose group hosts the views of child delegates and reuses views tagged with a
 * delegate's hashCode.
 */
class ScreenContainer(
  delegate: ItemDelegate<*>,
  activity: HostActivity,
  fragment: Fragment?,
  binding: ViewGroup,
) : BindingScreen<ViewGroup>(delegate, activity, fragment, binding) {
  /** Views that were attached to the group by the last [attachScreens] call. */
  var screenViews: ArrayList<View>? = null
  var restored = false

  fun attachScreens(screens: List<ItemDelegate<*>>) {
    screens.forEach { delegate ->
      val group = binding

      // Reuse a previously attached view whose tag matches this delegate.
      val existing = screenViews?.firstOrNull { it.tag == delegate.hashCode() }

      if (existing != null) {
        // addView throws if the view still has a parent, so callers clear the group first.
        group.addView(existing)
      } else {
        // Otherwise the delegate creates its view inside this group.
        delegate.createView(activity, fragment, group)
      }
    }

    // Remember the attached views so they can be reused later.
    val views = ArrayList<View>()
    val group = binding
    // Records every child of the group, including views the delegates created in this call.
    for (index in 0 until group.childCount) {
      views += group.getChildAt(index)
    }
    screenViews = views
  }
}
