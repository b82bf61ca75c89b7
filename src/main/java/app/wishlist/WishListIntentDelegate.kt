/*
 * Screen view bound to a refreshable list layout that also handles activity actions for its
 * fragment. Each ActivityActions call is passed unchanged to one ActivityActionsImpl built from
 * the same activity, fragment manager and root view. Construction also attaches swipe handling to
 * the list.
 */
package app.wishlist

import app.screens2.ListPresenter
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.recyclerview.widget.ItemTouchHelper
import device.actions.ActivityActions
import device.actions.ActivityActionsImpl
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.RefreshListBinding2
import java.io.File

class WishListIntentDelegate(
    private val proxy: WishListFragment,
    activity: HostActivity,
    fragmentManager: o_2?,
    binding: RefreshListBinding2,
    listPresenter: ListPresenter?
) : BoundComponentView<RefreshListBinding2>(proxy, activity, fragmentManager, binding), ActivityActions {

    /**
     * Built once from the binding's root, which must be a ViewGroup or construction fails with a
     * cast error.
     */
    private val actions: ActivityActionsImpl = ActivityActionsImpl(activity, fragmentManager, binding.root as ViewGroup)

    override fun openBrowser(link: String) {
        actions.openBrowser(link)
    }

    override fun prepareEmail(
        email: String,
        notificationTitle: String?,
        sendTitle: String?
    ) {
        actions.prepareEmail(email, notificationTitle, sendTitle)
    }

    override fun shareLink(link: String) {
        actions.shareLink(link)
    }

    override fun openWhatsApp(phoneNumber: String, defaultMessage: String?) {
        actions.openWhatsApp(phoneNumber, defaultMessage)
    }

    override fun openPdfFromFile(file: File, chooserTitle: String) {
        actions.openPdfFromFile(file, chooserTitle)
    }

    /**
     * Reports the fragment passed in as proxy as the host of this component.
     */
    override val componentHost: ComponentFragment<*>
        get() = proxy

    override fun openPdf(url: String, chooserTitle: String) {
        actions.openPdf(url, chooserTitle)
    }

    /**
     * Runs during construction, after actions is built, so each instance has swipe handling from
     * the start.
     */
    init {
        // Swipe gestures on the list items remove the swiped row through its remove action.
        val callback = ItemTouchCallback(listPresenter)
        // The helper is attached to binding.list. With no list presenter no row can be swiped.
        ItemTouchHelper(callback).attachToRecyclerView(binding.list)
    }

}
