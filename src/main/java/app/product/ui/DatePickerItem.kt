/*
 * Shows a date hint row that opens a date picker dialog on tap and reports the picked date to the
 * DatePickedListener. Two LiveDataProperty values, hint and selectedDate, hold the text. The
 * presenter built in createPresenter observes them, so showWarning and showError update the row
 * through those properties rather than touching views.
 */
package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.DateHintBinding
import com.octobre.android.R
import app.utils.setOnClick
import components.DatePicker
import lifecycle.state.LiveDataProperty

class DatePickerItem(
    private val onDatePicked: DatePickedListener,
    selectedDate: String? = null
): ItemDelegate<DateHintBinding>(), DatePicker {
    private val hint = LiveDataProperty<String?>(null)
    private val selectedDate = LiveDataProperty(selectedDate)

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: DateHintBinding
    ): BindingScreen<*> {
        return AddressFragment(
            this, activity, fragmentManager, binding
        ).apply {
            binding.root.setOnClick(
                DatePickerDialogAction(
                    this,
                    onDatePicked::invoke
                ),
                true,
                500L
            )

            // Null values are skipped, so setting a property back to null does not change the text
            // already shown.
            observe(hint) { it?.let(HintBinder(this)) }
            observe(this@DatePickerItem.selectedDate) { it?.let(TitleBinder(this)) }
        }
    }

    override val layoutId: Int = R.layout.date_picker

    override fun bindView(view: View): DateHintBinding {
        return DateHintBinding.bind(view)
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): DateHintBinding {
        val view = inflater.inflate(layoutId, parent, false)
        parent!!.addView(view)
        return DateHintBinding.bind(view).apply {
            root.tag = this@DatePickerItem.hashCode()
        }
    }

    override fun showError(error: String) {
        // An error is shown through the selectedDate property, so its observer renders it with
        // TitleBinder.
        selectedDate.setValue(error)
    }

    override fun showWarning(error: String) {
        hint.setValue(error)
    }
}
