/*
 * Binds one of ten item layouts behind a single presenter type. Each secondary constructor fixes
 * the binding class and stores a matching kind code, and setOnTap and setTitle switch on that code
 * to cast the stored binding back and reach the right views. Two constructors also underline a
 * text view once, at creation.
 */
package app.account

import android.graphics.Paint
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ButtonBinding
import app.ui.binding.DoubleLinearBinding
import app.ui.binding.HeaderBinding
import app.ui.binding.ImageBinding
import app.ui.binding.ImageNameItemBinding
import app.ui.binding.LinesTitleBinding
import app.ui.binding.OptionBinding
import app.ui.binding.RowBinding
import app.ui.binding.ThanksBinding
import app.ui.binding.TitleBinding2
import app.utils.setOnClick

// One binder for several item layouts; kind selects the layout-specific behaviour.
class ItemViewBinder private constructor(
    val kind: Int,
    proxy: ItemDelegate<*>,
    activity: HostActivity,
    fm: Fragment?,
    binding: Any
) : BindingScreen<Any>(proxy, activity, fm, binding) {

    /**
     * Kinds by binding type: button 0, title 1, header 2, image 3, row 4, lines title 5,
     * image-name 6, thanks 7, double linear 8, option 9. Renumbering means updating the branches
     * in setOnTap and setTitle to match.
     */
    constructor(
        proxy: ItemDelegate<*>,
        activity: HostActivity,
        fm: Fragment?,
        binding: ButtonBinding
    ) : this(0, proxy, activity, fm, binding)

    constructor(
        proxy: ItemDelegate<*>,
        activity: HostActivity,
        fm: Fragment?,
        binding: TitleBinding2
    ) : this(1, proxy, activity, fm, binding) {
        // The underline flag is OR-ed into the existing paint flags, so the title keeps its other
        // text styling.
        binding.title.paintFlags = binding.title.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    constructor(
        proxy: ItemDelegate<*>,
        activity: HostActivity,
        fm: Fragment?,
        binding: HeaderBinding
    ) : this(2, proxy, activity, fm, binding)

    constructor(
        proxy: ItemDelegate<*>,
        activity: HostActivity,
        fm: Fragment?,
        binding: ImageBinding
    ) : this(3, proxy, activity, fm, binding)

    constructor(
        proxy: ItemDelegate<*>,
        activity: HostActivity,
        fm: Fragment?,
        binding: RowBinding
    ) : this(4, proxy, activity, fm, binding)

    constructor(
        proxy: ItemDelegate<*>,
        activity: HostActivity,
        fm: Fragment?,
        binding: LinesTitleBinding
    ) : this(5, proxy, activity, fm, binding)

    constructor(
        proxy: ItemDelegate<*>,
        activity: HostActivity,
        fm: Fragment?,
        binding: ImageNameItemBinding
    ) : this(6, proxy, activity, fm, binding)

    constructor(
        proxy: ItemDelegate<*>,
        activity: HostActivity,
        fm: Fragment?,
        binding: ThanksBinding
    ) : this(7, proxy, activity, fm, binding) {
        binding.toMyOrder.paintFlags = binding.toMyOrder.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    constructor(
        proxy: ItemDelegate<*>,
        activity: HostActivity,
        fm: Fragment?,
        binding: DoubleLinearBinding
    ) : this(8, proxy, activity, fm, binding)

    constructor(
        proxy: ItemDelegate<*>,
        activity: HostActivity,
        fm: Fragment?,
        binding: OptionBinding
    ) : this(9, proxy, activity, fm, binding)

    /**
     * onTap, even when null, is passed straight to setOnClick. Each branch reaches its tappable
     * view through the cast binding, so kind must match the binding given at construction.
     */
    fun setOnTap(onTap: (() -> Unit)?) {
        when (kind) {
            0 -> (binding as ButtonBinding).run {
                root.setOnClick(onTap, true, 500L)
            }

            1 -> (binding as TitleBinding2).run {
                title.setOnClick(onTap, true, 500L)
            }

            3 -> (binding as ImageBinding).run {
                root.setOnClick(onTap, true, 500L)
            }

            6 -> (binding as ImageNameItemBinding).run {
                root.setOnClick(onTap, true, 500L)
            }

            else -> (binding as OptionBinding).run {
                // The checkbox and its row get the same callback, so tapping either one fires
                // onTap.
                checkbox.setOnClick(onTap, true, 500L)
                root.setOnClick(onTap, true, 500L)
            }
        }
    }

    /**
     * Kind 1 writes to the title view and kind 2 to the label view; any other kind is cast to the
     * lines-title binding.
     */
    fun setTitle(title: String) {
        when (kind) {
            1 -> (binding as TitleBinding2).title.text = title
            2 -> (binding as HeaderBinding).tvLabel.text = title
            else -> (binding as LinesTitleBinding).tvTitle.text = title
        }
    }
}
