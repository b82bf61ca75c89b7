package product.detail

import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.ScreenOverlayFragment
import app.snackbar.BottomSheet

/**
 * View side of a [BottomSheet]: while the sheet holds a screen, that screen is shown as a bottom
 * sheet over the view it is bound in; a user cancel dismisses the sheet.
 */
class BottomSheetItem(private val sheet: BottomSheet) : ItemDelegate<Unit>() {

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: Unit): BindingScreen<*> =
        Overlay(this, activity, fragment).also { view ->
            ScreenOverlayFragment.bind(view, sheet.shown, false) { sheet.dismiss() }
        }

    private class Overlay(proxy: BottomSheetItem, activity: HostActivity, fragment: Fragment?) :
        BindingScreen<Unit>(proxy, activity, fragment, Unit)
}
