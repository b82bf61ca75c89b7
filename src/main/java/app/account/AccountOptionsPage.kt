/*
 * Binds the account edit layout for a PersonalInfosFragment, underlines its change password,
 * change email and delete account buttons, and reports that fragment as its component host.
 */
package app.account

import android.graphics.Paint
import androidx.fragment.app.o_2
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.AccountEditBinding

class AccountOptionsPage(val proxy: PersonalInfosFragment, activity: HostActivity, useParentContext: o_2?, binding: AccountEditBinding) : BoundComponentView<AccountEditBinding>(proxy, activity, useParentContext, binding) {

    init {
        // OR-ing in the underline flag keeps any paint flags the layout already set on each
        // button.
        binding.btnChangePassword.paintFlags = binding.btnChangePassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.btnChangeEmail.paintFlags = binding.btnChangeEmail.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.btnDeleteAccount.paintFlags = binding.btnDeleteAccount.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override val componentHost: ComponentFragment<*>
        get() = proxy
}
