/*
 * Section row for the section layout that hosts another BoxView's view inside its box. bind wraps
 * the binding in an ItemBinder, adds the nested view as a child, and sets the label and tap
 * action. It then observes three StateDelegate values: hidden, expandable (which drives the
 * header's visibility) and the right icon. The public properties are backed by those same
 * delegates.
 */
package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.extensions.setVisible
import app.screens.ItemBinder
import app.screens2.BindingScreen
import app.screens2.BoxView
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.state.StateDelegate
import app.ui.binding.HeaderBinding
import com.octobre.android.R
import tech.skot.core.view.Icon

class SectionItemDelegate(private val container: BoxView,
                          private val label: String,
                          private val onTap: (() -> Unit)?,
                          hidden: Boolean?,
                          isExpandable: Boolean,
                          rightIcon: Icon?
) : ItemDelegate<HeaderBinding>(),
        ConfigurableStateSource {

    /**
     * Each state lives in its own delegate object so bind can observe it, while the overridden
     * properties below read and write through it.
     */
    private val hiddenState = StateDelegate(hidden)
    private val expandableState = StateDelegate(isExpandable)
    private val rightIconState = StateDelegate(rightIcon)

    override var hidden: Boolean? by hiddenState
    override var isExpandable: Boolean by expandableState
    override var rightIcon: Icon? by rightIconState

    override fun bind(activity: HostActivity, fragmentManager: o_2?, binding: HeaderBinding): BindingScreen<HeaderBinding> {
        val itemView = ItemBinder(this, activity, fragmentManager, binding)
        // The nested content is created by the container inside binding.box and registered as a
        // child of the row's binder.
        val sectionView = container.createView(activity, fragmentManager, binding.box)
        itemView.children.add(sectionView)

        // Ajouter le label et l'action
        itemView.label = label
        itemView.setOnTap(onTap)

        // Observer l'apparition
        itemView.observe(hiddenState, BooleanCallbackAdapter(itemView))
        // Afficher l'en-tête selon l'état dépliable
        itemView.observe(expandableState) { expandable ->
            itemView.binding.header.setVisible(expandable)
        }

        // Observer l'icone de droite
        itemView.observe(rightIconState) { icon ->
            if (icon != null) {
                itemView.binding.iv.setImageResource(icon.a)
            }
        }

        return itemView
    }

    /**
     * Only the hosted container is unbound here; this method does nothing with the row's own
     * observers.
     */
    override fun unbind() {
        container.unbind()
    }

    override fun binder(view: View): HeaderBinding {
        return HeaderBinding.bind(view)
    }

    override fun getLayoutId(): Int {
        return R.layout.section
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): HeaderBinding {
        val view = inflater.inflate(R.layout.section, container, false)
        container.addView(view)
        val binding = HeaderBinding.bind(view)
        binding.root.tag = this.hashCode()
        return binding
    }

}
