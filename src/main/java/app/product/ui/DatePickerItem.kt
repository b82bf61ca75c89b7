package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.DateHintBinding
import com.octobre.android.R
import extensions.onClick
import lifecycle.state.LiveDataProperty

/**
 * Tappable date field; selectedDate seeds the title shown before any pick is made.
 */
class DatePickerItem(
    private val onDatePicked: DatePickedListener,
    selectedDate: String? = null
): ItemDelegate(), ErrorView {
    private val hint = LiveDataProperty<String?>(null)
    private val selectedDate = LiveDataProperty(selectedDate)

    override fun createScreen(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: Any
    ): BindingScreen<*> {
        return AddressFragment(
            this, activity, fragmentManager, binding as DateHintBinding
        ).apply {
            // A tap anywhere on the root opens the date picker dialog, which reports back through
            // onDatePicked.
            binding.root.onClick(
                DatePickerDialogAction(
                    this,
                    onDatePicked
                ),
                true,
                500L
            )

            observe(hint, HintBinder(this))
            observe(this@DatePickerItem.selectedDate, TitleBinder(this))
        }
    }

    override val layout: Int = R.layout.date_picker

    override fun bindView(view: View): Any {
        return DateHintBinding.bind(view)
    }

    override fun createView(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): Any {
        val view = inflater.inflate(layout, parent, false)
        // parent must be non-null; the view is attached here because inflate is called with
        // attachToRoot false.
        parent!!.addView(view)
        return DateHintBinding.bind(view).apply {
            // The root tag holds this item's hashCode, tying the inflated view to the item that
            // created it.
            root.tag = this@DatePickerItem.hashCode()
        }
    }

    override fun showError(error: String) {
        selectedDate.setValue(error)
    }

    override fun showWarning(error: String) {
        hint.setValue(error)
    }

    override fun release() {
        throw NullPointerException()
    }
}
