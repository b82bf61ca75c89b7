package components

import android.view.View
import androidx.fragment.app.Fragment
import app.product.ui.DatePickedListener
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.DateHintBinding
import app.utils.setOnClick
import app.utils.setTextOrHide
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.octobre.android.R
import lifecycle.state.LiveDataProperty
import values.DateValue
import java.text.DateFormat
import java.time.Instant
import java.util.Date

/**
 * View proxy of a date field (layout date_picker): the label as hint and the picked date. A tap
 * opens a date picker from today on; the picked day is shown and reported to onDatePicked.
 */
class DatePickerComponent(
    private val onDatePicked: DatePickedListener?,
    label: String?
) : ItemDelegate<DateHintBinding>(), DatePicker {

    override val layoutId: Int? get() = R.layout.date_picker

    private val labelState = LiveDataProperty(label)
    override var label: String? by labelState
    private val dateState = LiveDataProperty<String?>(null)
    override var date: String? by dateState

    override fun bindView(view: View): DateHintBinding = DateHintBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: DateHintBinding): BindingScreen<*> =
        ComponentHolder(this, activity, fragment, binding).apply {
            observe(labelState) { binding.tvHint.setTextOrHide(it) }
            observe(dateState) { binding.tvDate.setTextOrHide(it) }
            binding.root.setOnClick({ openPicker(this) }, true, 500L)
        }

    private fun openPicker(screen: BindingScreen<*>) {
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(today)
            .setTheme(R.style.ProductDatePicker)
            .setCalendarConstraints(
                CalendarConstraints.Builder().setValidator(DateValidatorPointForward.from(today)).build()
            )
            .build()
        picker.addOnPositiveButtonClickListener { selection ->
            val millis = selection ?: return@addOnPositiveButtonClickListener
            date = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(millis))
            onDatePicked?.invoke(DateValue(Instant.ofEpochMilli(millis)))
        }
        picker.show(screen.getFragmentManager(), "DATE_PICKER")
    }
}
