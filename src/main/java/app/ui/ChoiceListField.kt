package app.ui

import app.di4.Injector
import app.richtext.ColorSpec

class ChoiceListField<D : Any>(
    hint: String? = null,
    initialChoices: List<D> = emptyList(),
    labelOf: ((D) -> String)? = null,
    iconOf: ((D) -> ColorSpec)? = null,
    enabledOf: ((D) -> Boolean)? = null,
    selectPreviousOnCollapse: Boolean = false,
    onChanged: ((D) -> Unit)? = null,
) :
    ChoiceFieldBase<D, ChoiceView>(labelOf, null, iconOf, enabledOf, onChanged)
{

    /**
     * subtitleOf is null here, so each option's description repeats its label. Picks in the view
     * go through ValueChangeHandler.
     */
    val view = Injector.injector.createChoiceView(
        hint = hint,
        icon = null,
        onChanged = ValueChangeHandler(this),
        options = initialChoices.map { toChoice(it) },
        wideList = true,
        selectPreviousOnCollapse = selectPreviousOnCollapse
    )

    override fun contentView() = view
}
