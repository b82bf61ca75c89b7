/*
 * Presents a two-option radio group for a Boolean that can also be unset. valueData starts as null
 * and setFavorite writes it, while CheckedStateBinder, registered in createPresenter, reflects it
 * onto the group. User selections go the other way, through OptionsRadioListener to
 * onValueChanged, without writing valueData here. The two labels and the optional hint are set
 * once, when the presenter is created.
 */
package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.QuizOptionsBinding
import app.utils.setTextOrHide
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

class NullableRadioBoolean(
    private val falseLabel: String,
    private val onValueChanged: ((Boolean) -> Unit)?,
    private val hint: String?,
    private val trueLabel: String,
) : ItemDelegate<Any>(), ToggleView {

    @get:LayoutRes
    override val layoutId: Int? = R.layout.quiz_options

    private val valueData = LiveDataProperty<Boolean?>(initialValue = null)

    private var value by valueData

    override fun createPresenter(
        activity: HostActivity,
        parentFM: Fragment?,
        binding: Any
    ): BindingScreen<out Any> {
        // Throws ClassCastException unless the binding is a QuizOptionsBinding, which is what
        // bindView and inflate return.
        binding as QuizOptionsBinding
        val result = OptionsFragment(this, activity, parentFM, binding)
        binding.run {
            falseOption.text = falseLabel
            optionGroup.setOnCheckedChangeListener(
                OptionsRadioListener({ checked: Boolean -> onValueChanged?.invoke(checked) }, result)
            )
            messageText.setTextOrHide(hint)
            trueOption.text = trueLabel
            result.observe(valueData, CheckedStateBinder(result))
        }
        return result
    }

    override fun bindView(view: View): Any {
        return QuizOptionsBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any {
        return QuizOptionsBinding
            .inflate(inflater, parent, true)
            .run {
                root.tag = this@NullableRadioBoolean.hashCode()
                this
            }
    }

    /**
     * Passing null returns the value to its initial unset state.
     */
    override fun setFavorite(value: Boolean?) {
        this.value = value
    }
}
