package app.tunnel

import androidx.fragment.app.o_2
import app.basket.AddToWishListSheet
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.AddressListBinding
import app.ui.binding.ConfirmDialogBinding
import app.utils.AppHelper
import app.utils.setOnClick

/**
 * Shared view for two screens; the constructor used decides which binding type and close button
 * apply.
 */
class CloseButtonScreen : BoundComponentView {

    // 0 when built for a LastSeenBinding, 1 when built for an AddToWishListSheet
    private val kind: Int
    private val proxy: ComponentFragment

    constructor(
        proxy: LastSeenBinding,
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: AddressListBinding,
    ) : super(proxy, activity, fragmentManager, binding) {
        this.kind = 0
        this.proxy = proxy
    }

    constructor(
        proxy: AddToWishListSheet,
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ConfirmDialogBinding,
    ) : super(proxy, activity, fragmentManager, binding) {
        this.kind = 1
        this.proxy = proxy
        // Only the AddToWishListSheet form underlines the keep-article button.
        AppHelper.setUnderline(binding.btnKeepArticle, true)
    }

    override val componentHost: ComponentFragment
        get() = when (kind) {
            0 -> proxy as LastSeenBinding
            else -> proxy as AddToWishListSheet
        }

    fun bindCloseAction(
        onTapClose: () -> Unit,
    ) {
        when (kind) {
            0 ->
                (binding as AddressListBinding).ibClose.setOnClick(onTapClose, true, 500L)
            else ->
                (binding as ConfirmDialogBinding).btnClose.setOnClick(onTapClose, true, 500L)
        }
    }
}
