package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.NullableRadioBooleanBinding
import app.utils.AppHelper
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

internal class NullableRadioBoolean(
    private val falseLabel: String,
    private val onValueChanged: (Boolean) -> Unit,
    private val hint: String?,
    private val trueLabel: String,
) : ItemDelegate(), ToggleView {

    @get:LayoutRes
    override val layoutRes: Int? = R.layout.nullable_radio_boolean

    /**
     * null is the third state beside true and false, and it is the starting value until
     * setFavorite supplies one.
     */
    private val valueData = LiveDataProperty<Boolean?>(initialValue = null)

    private var value by valueData

    override fun bind(
        activity: HostActivity,
        parentFM: FragmentManager?,
        binding: Any
    ): BindingScreen<out Any> {
        binding as NullableRadioBooleanBinding
        val result = OptionsFragment(
            screen = this,
            activity = activity,
            parentFM = parentFM,
            binding = binding,
        )
        binding.run {
            falseOption.text = falseLabel
            optionGroup.setOnCheckedChangeListener(
                OptionsRadioListener(
                    viewHolder = result,
                    onValueChanged = onValueChanged
                )
            )
            AppHelper.setTextOrHide(tvText, hint)
            trueOption.text = trueLabel
            result.observeProperty(valueData, CheckedStateBinder(result))
        }
        return result
    }

    override fun createBinding(view: View): Any? {
        return NullableRadioBooleanBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any? {
        return NullableRadioBooleanBinding
            .inflate(inflater, parent, true)
            .run {
                // The tag ties the inflated root to this delegate instance by its hash code.
                root.tag = this@NullableRadioBoolean.hashCode()
                this
            }
    }

    /**
     * Writes through valueData, so the observer registered in bind receives each new value, null
     * included.
     */
    override fun setFavorite(value: Boolean?) {
        this.value = value
    }
}
