package app.screens

/** Shows the fields of the form's current edit mode again (the name the form's handlers use). */
fun EditAddressViewModel.reapplyMode() = updateFieldStates(editMode)
