/*
 * Describes one saved payment card row. createPresenter binds the expiration, label, owner name
 * and image through an ItemBinder and wires the optional delete action. inflate and bindView
 * produce the ExpirationItemBinding that the row draws into.
 */
package app.account

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.screens.ItemBinder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ExpirationItemBinding
import app.utils.setOnClick
import com.octobre.android.R

class PaymentMeanItem(
    val expiration: String,
    val label: String,
    val onDelete: (() -> Unit)?,
    val ownerName: String,
    val urlImage: String
) : ItemDelegate<ExpirationItemBinding>() , MarkerState {

    override val layoutRes: Int
        get() = R.layout.payment_mean

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: ExpirationItemBinding
    ): BindingScreen<*> {
        val presenter = ItemBinder(this, activity, fragmentManager, binding)

        presenter.setExpiration(expiration)
        presenter.setLabel(label)
        // onDelete may be null and is passed as given; the delete button's visibility is left as
        // it is.
        binding.btnDelete.setOnClick(onDelete)
        binding.name.text = ownerName
        presenter.setImageUrl(urlImage)

        return presenter
    }

    override fun bindView(view: View): ExpirationItemBinding {
        return ExpirationItemBinding.bind(view)
    }

    /**
     * Inflates detached, then adds the view to parent by hand and tags it with this item's hash
     * code, so each call adds one more child to parent.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ExpirationItemBinding {
        val view =  inflater.inflate(R.layout.payment_mean, parent, false)
        parent.addView(view)
        val binding = ExpirationItemBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }
}
