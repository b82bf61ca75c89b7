/*
 * Menu row delegate for the menu_item layout. inflate creates the row and attaches it to the
 * container. createPresenter wraps the binding in a MenuItemView, fills in the icon, label and
 * description, and makes a tap on the row's root run onTap.
 */
package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.IconLabelBinding2 as IconLabelBinding
import app.account.ClickableBinding as MenuItemView
import com.octobre.android.R
import app.utils.setOnClick
import app.richtext.DrawableRes as Icon

class MenuItemDelegate(private val label: String,
                       private val description: String?,
                       private val onTap: () -> Unit,
                       private val icon: Icon
) : ItemDelegate<IconLabelBinding>(),
        ButtonSection {

    /**
     * Only fixed constructor values are bound, so every binding passed in shows the same row; the
     * MenuItemView wrapper is what gets returned.
     */
    override fun createPresenter(activity: HostActivity, fragmentManager: o_2?, binding: IconLabelBinding): BindingScreen<*> {
        val sectionView = MenuItemView(this, activity, fragmentManager, binding)

        // Ajouter icone, label et action
        binding.icon.setImageResource(icon.resId)
        binding.label.setText(label)
        sectionView.setOnTap(onTap)
        binding.secondaryLabel.setText(description)

        return sectionView
    }

    override fun bindView(view: View): IconLabelBinding {
        return IconLabelBinding.bind(view)
    }

    override val layoutId: Int get() {
        return R.layout.menu_item
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): IconLabelBinding {
        // With attachToRoot false, inflate returns the row itself rather than the container, so
        // the manual addView below is what attaches it and the row is what gets bound.
        val view = inflater.inflate(R.layout.menu_item, container, false)
        container.addView(view)
        val binding = IconLabelBinding.bind(view)
        // The root is tagged with this delegate instance's hash code.
        binding.root.tag = this.hashCode()
        return binding
    }

    /** A tap on the row runs [onTap]. */
    private fun MenuItemView.setOnTap(onTap: () -> Unit) {
        (binding as IconLabelBinding).rootView.setOnClick(onTap)
    }
}
