/*
 * On each pick, sets the field's value, then calls its onChanged callback.
 */
package app.ui

class ValueChangeHandler<D : Any?>(val field: ChoiceFieldBase<D, ChoiceView>) :
    (D) -> Unit
{

    override fun invoke(value: D) {
        field.setValue(value)
        field.onChanged?.invoke(value)
    }
}
