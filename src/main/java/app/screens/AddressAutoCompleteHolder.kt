package app.screens

import android.text.InputFilter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.o_2
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.AddressFormBinding
import com.octobre.android.R

class AddressAutoCompleteHolder(
    private val proxy: AddressFormPresenter,
    activity: HostActivity,
    fragmentManager: o_2?,
    binding: AddressFormBinding
) : BoundComponentView<AddressFormBinding>(proxy, activity, fragmentManager, binding) {

    /**
     * The address autocomplete field accepts at most 60 characters. Assigning filters replaces any
     * input filters the layout already set on that view.
     */
    init {
        binding.address.findViewById<AppCompatAutoCompleteTextView>(R.id.autoComplete).apply {
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(60))
        }
    }

    override fun hasFullScreen(): Boolean = true
    override fun getComponentHost(): ComponentFragment = proxy
}
