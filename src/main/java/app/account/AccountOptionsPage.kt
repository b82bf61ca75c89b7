package app.account

import androidx.fragment.app.o_2
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.AccountEditBinding
import app.utils.AppHelper

/**
 * Bound view for the account edit layout. Its host component is always the proxy fragment.
 */
class AccountOptionsPage(val proxy: PersonalInfosFragment, activity: HostActivity, useParentContext: o_2?, binding: AccountEditBinding) : BoundComponentView<AccountEditBinding>(proxy, activity, useParentContext, binding) {

    /**
     * Underlines the three account action buttons once, when the view is created.
     */
    init {
        AppHelper.setUnderline(binding.btnChangePassword, true)
        AppHelper.setUnderline(binding.btnChangeEmail, true)
        AppHelper.setUnderline(binding.btnDeleteAccount, true)
    }

    override val componentHost: ComponentFragment<*>
        get() = proxy
}
