/*
 * Binds the contact footer item and delegates activity actions to an ActivityActionsImpl built on
 * the same activity, fragment and root view.
 */
package app.account

import android.graphics.Paint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.PoshmarkBinding
import device.actions.ActivityActions
import device.actions.ActivityActionsImpl

class ContactFooterView(proxy: OrderDetailsItem, activity: HostActivity, fragmentManager: Fragment?, binding: PoshmarkBinding) : BindingScreen<PoshmarkBinding>(proxy,activity,fragmentManager,binding),ActivityActions by ActivityActionsImpl(activity, fragmentManager, binding.root) {
    init{
        // OR-ing keeps the text's existing paint flags and adds underlining.
        binding.footer.paintFlags = binding.footer.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }


}
