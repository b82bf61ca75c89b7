package home

/** The form's "type the address by hand" action (the first commit's ResetAddressAction). */
typealias AddressFormListener = app.screens.ResetAddressAction
