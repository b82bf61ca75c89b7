/*
 * Shows one return time period as a list row: the presenter is a ReturnRowHolder whose binding
 * gets the period text when it is created.
 */
package app.returns

import returns.ReturnRowHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.o_2
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.PeriodBinding
import com.octobre.android.R

public class ReturnTimePeriodScreen(
    private val period: String
) : ItemDelegate<PeriodBinding>(), ReturnSubmitView {

    @LayoutRes
    override val layoutId = R.layout.return_time_period_schedule

    override fun createPresenter(
        activity: HostActivity, lifecycleOwner: o_2?, binding: PeriodBinding
    ) = ReturnRowHolder(this, activity, lifecycleOwner, binding).apply {
        binding.period.text = period
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): PeriodBinding {
        // Inflates detached and then always adds to parent, so every inflate call attaches the
        // row; the root is tagged with this delegate's hashCode.
        val view = inflater.inflate(R.layout.return_time_period_schedule, parent, false)
        parent.addView(view)
        val binding = PeriodBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Binds an existing view without inflating or tagging it.
     */
    override fun bindView(view: View) = PeriodBinding.bind(view)
}
