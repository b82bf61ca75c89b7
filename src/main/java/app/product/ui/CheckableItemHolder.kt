/*
 * Presenter over a CheckBoxPairBinding that keeps its CheckableItemComponent public as proxy, so
 * tap handlers can read and set the item's checked flag.
 */
package app.product.ui

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.CheckBoxPairBinding

internal class CheckableItemHolder(
    val proxy: CheckableItemComponent,
    activity: HostActivity,
    parentFM: Fragment?,
    binding: CheckBoxPairBinding
) : BindingScreen<CheckBoxPairBinding>(proxy, activity, parentFM, binding)
