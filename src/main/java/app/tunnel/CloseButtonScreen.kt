/*
 * Shares one close-button view between an address-list screen and a confirm-dialog sheet. Each
 * constructor records a kind (0 or 1) together with its proxy. The componentHost getter and
 * bindCloseAction switch on that kind to cast the proxy and the binding back to their concrete
 * types. Both proxies reach the superclass through the unchecked ViewBinding-host cast.
 */
package app.tunnel

import android.graphics.Paint
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.basket.AddToWishListSheet
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.AddressListBinding
import app.ui.binding.ConfirmDialogBinding
import app.utils.setOnClick

class CloseButtonScreen : BoundComponentView<ViewBinding> {

    // 0 when built for a LastSeenBinding, 1 when built for an AddToWishListSheet
    private val kind: Int
    /**
     * Holds whichever proxy the constructor received, typed only as a ComponentFragment;
     * componentHost restores the concrete type from kind.
     */
    private val proxy: ComponentFragment<*>

    constructor(
        proxy: SelectAddressDelegate,
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: AddressListBinding,
    ) : super(proxy.asViewBindingHost(), activity, fragmentManager, binding) {
        // Kind 0 is set only by the SelectAddressDelegate constructor, whose binding is an
        // AddressListBinding.
        this.kind = 0
        this.proxy = proxy
    }

    constructor(
        proxy: AddToWishListSheet,
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: ConfirmDialogBinding,
    ) : super(proxy.asViewBindingHost(), activity, fragmentManager, binding) {
        // Kind 1 is set only by the AddToWishListSheet constructor, whose binding is a
        // ConfirmDialogBinding.
        this.kind = 1
        this.proxy = proxy
        // ORs the underline flag into the button's existing paint flags, so flags already set stay
        // on.
        binding.keepArticleButton.paintFlags = binding.keepArticleButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Any kind other than 0 takes the wish-list cast, and kind only ever holds 0 or 1.
     */
    override val componentHost: ComponentFragment<*>
        get() = when (kind) {
            0 -> proxy as SelectAddressDelegate
            else -> proxy as AddToWishListSheet
        }

    /**
     * Puts the callback on whichever close button the stored binding has, passing true and 500L to
     * setOnClick in both branches.
     */
    fun bindCloseAction(
        onTapClose: () -> Unit,
    ) {
        when (kind) {
            0 ->
                (binding as AddressListBinding).closeButton.setOnClick(onTapClose, true, 500L)
            else ->
                (binding as ConfirmDialogBinding).closeButton.setOnClick(onTapClose, true, 500L)
        }
    }
}

/** Both proxies bind a concrete ViewBinding; the shared view only needs them as ViewBinding hosts. */
@Suppress("UNCHECKED_CAST")
private fun ComponentFragment<*>.asViewBindingHost(): ComponentFragment<ViewBinding> = this as ComponentFragment<ViewBinding>
