/*
 * Base for choice fields that turn values of type D into ChoiceView.Option entries through
 * optional label, subtitle, icon and enabled functions. It pushes them to the view from
 * contentView. Assigning choices rebuilds the whole option list, and setValue records the value,
 * collapses the view and selects the matching option.
 */
package app.ui

import app.richtext.ColorSpec
import app.screens2.CoroutineLauncher

abstract class ChoiceFieldBase<D : Any?, V : ChoiceView>(
    val labelOf: ((D) -> String)?,
    val subtitleOf: ((D) -> String)?,
    val iconOf: ((D) -> ColorSpec)?,
    val enabledOf: ((D) -> Boolean)?,
    val onChanged: ((D) -> Unit)?
) :
    CoroutineLauncher<V>()
{

    var currentValue: D? = null

    /** The view of this field. */
    abstract fun contentView(): V

    override fun getScreen(): V = contentView()

    var choices: List<D> = emptyList()
        set(newVal) {
            field = newVal

            contentView().setOptions(
                ArrayList(newVal.map { currentValue ->
                    toChoice(currentValue)
                })
            )
        }

    fun setValue(value: D) {
        currentValue = value

        @Suppress("UNCHECKED_CAST") (contentView() as V).setExpanded(false)
        @Suppress("UNCHECKED_CAST") val view = contentView() as V

        // A null value reuses the view's existing option whose value is null, or selects none if
        // there is none; any other value gets a new option from toChoice.
        val option = if (value == null) {
            @Suppress("UNCHECKED_CAST") (contentView() as V).getOptions().firstOrNull { it.value == null }
        } else {
            toChoice(value)
        }

        view.setSelection(option)
    }

    fun toChoice(o: D): ChoiceView.Option {
        // Without labelOf the label is toString(), and without subtitleOf the subtitle repeats the
        // label. Enabled defaults to true.
        val label = labelOf?.invoke(o) ?: o.toString()
        return ChoiceView.Option(
            o,
            label,
            enabledOf?.invoke(o) ?: true,
            iconOf?.invoke(o),
            subtitleOf?.invoke(o) ?: label
        )
    }

}
