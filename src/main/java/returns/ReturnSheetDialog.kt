package returns

import android.view.LayoutInflater
import android.view.ViewGroup
import app.screens2.BindingScreen
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.snackbar.BottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Shows the screen of [sheet] in a bottom sheet dialog over this view while the sheet has one, and
 * closes the dialog when the sheet is dismissed. Closing the dialog by hand dismisses the sheet.
 */
fun BindingScreen<*>.bindBottomSheet(sheet: BottomSheet) {
    var dialog: BottomSheetDialog? = null
    var shownView: BoundComponentView<*>? = null
    observe(sheet.shown) { screen ->
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        shownView?.destroy()
        dialog = null
        shownView = null
        val proxy = screen?.getScreen() as? ComponentFragment<*> ?: return@observe
        val view = proxy.inflateComponent(activity, fragment, LayoutInflater.from(context))
        (view.rootView.parent as? ViewGroup)?.removeView(view.rootView)
        shownView = view
        dialog = BottomSheetDialog(context).apply {
            setContentView(view.rootView)
            setOnDismissListener { if (sheet.screen === screen) sheet.dismiss() }
            show()
        }
    }
}
