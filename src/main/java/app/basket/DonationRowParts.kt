package app.basket

/** The row's choice of articles: [values] headed [label], each shown by [labelMap]. */
internal fun <D : Any> ChoiceListField(label: String?, values: List<D>, labelMap: (D) -> String) =
    app.ui.ChoiceListField(hint = label, initialChoices = values, labelOf = labelMap)
