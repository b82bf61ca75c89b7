package app.ui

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
    /** The field's drop-down; hint is the field's label. */
    val view = ComboChoiceField(
        hint,
        null,
        ValueChangeHandler(this),
        ArrayList(initialChoices.map { toChoice(it) }),
        null,
        true
    )

    override fun contentView() = view

    /** A list labelled [label]: [itemLabel] is an item's text, [onSelected] hears each pick. */
    constructor(label: String?, itemLabel: (D) -> String, onSelected: (D) -> Unit) :
        this(hint = label, labelOf = itemLabel, onChanged = onSelected)
}
