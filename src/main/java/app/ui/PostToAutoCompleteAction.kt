/*
 * Clears ignoreChanges in a later posted pass, so changes made now stay ignored.
 */
package app.ui

class PostToAutoCompleteAction(private val field: InputChoiceField) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        field.autoComplete.post { field.ignoreChanges = false }
    }
}
