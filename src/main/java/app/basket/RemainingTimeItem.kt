/*
 * Shows a remaining-time message in a single text view. showMessage writes the message into a
 * label held by a LiveDataProperty. The presenter built in createPresenter observes that state and
 * copies each value into the remainingTime view. As a result, callers only set the message, and
 * the view is updated through the observation. inflate and bindView follow the same add-then-tag
 * and rebind pattern as the basket article row.
 */
package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.RemainingTimeBinding
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

class RemainingTimeItem : ItemDelegate<RemainingTimeBinding>(), MessageScreen {

    override val layoutId = R.layout.remaining_time
    /**
     * The label starts as an empty string, and the delegated label property reads and writes this
     * state.
     */
    private val labelState = LiveDataProperty("")
    private var label: String by labelState

    override fun createPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: RemainingTimeBinding
    ): BindingScreen<*> {
        val view = binding
        // An anonymous BindingScreen is enough here, because the only behavior needed is the
        // observation added below.
        val presenter = object : BindingScreen<RemainingTimeBinding>(
            this@RemainingTimeItem,
            activity,
            fragment,
           view
        ) {}
        presenter.observe(
            labelState
        ) {
            view.remainingTime.text = it
        }
        return presenter
    }

    override fun inflate(
        layoutInflater: LayoutInflater,
        host: ViewGroup
    ) : RemainingTimeBinding {
        return layoutInflater.inflate(R.layout.remaining_time, host, false).let {
            host.addView(it)
            RemainingTimeBinding.bind(it).also {
                it.root.setTag(hashCode())
            }
        }
    }

    override fun bindView(view: View): RemainingTimeBinding = RemainingTimeBinding.bind(view)

    override fun showMessage(message: String) {
        label = message
    }

}
