/*
 * A list component that shows one button from a ButtonField in the white_button layout.
 * createPresenter wraps the binding in an item screen, attaches the button field to the bound
 * button, and adds the result to that screen's children.
 */
package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment as FragmentManager
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.ButtonField
import app.ui.binding.ButtonPairBinding2
import shop.ItemView as ReturnItemBinder
import com.octobre.android.R

class WhiteButtonComponent(
    private val button: ButtonField
): WhiteButtonContract, ItemDelegate<ButtonPairBinding2>() {

    override val layoutId = R.layout.white_button

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: FragmentManager?,
        binding: ButtonPairBinding2
    ): BindingScreen<*> {
        val screenDetail = ReturnItemBinder<ButtonPairBinding2>(this, activity, fragmentManager, binding)
        // attach binds the field to the inflated button for this activity and fragment, and
        // returns what is then added as the screen's child.
        val productCTA = button.attach(
            activity,
            fragmentManager,
            binding.button
        )

        screenDetail.children += productCTA

        return screenDetail
    }

    /**
     * The layout's root must itself be an AppCompatButton, because the root view is cast and
     * passed both as the button and as the root. Any other root type throws ClassCastException
     * here.
     */
    override fun bindView(view: View) =
        ButtonPairBinding2(
            view as AppCompatButton,
            view
        )

    // Inflates attached to the group and tags the root with this component's hash
    override fun inflate(inflater: LayoutInflater, group: ViewGroup) =
        ButtonPairBinding2.inflate(inflater, group, true).also {
            it.root.tag = hashCode()
        }
}
