package home

/** Actions of the address form that are not field edits. */
fun interface AddressFormListener {
    /** The user asked to type the address by hand instead of picking a suggestion. */
    fun onTapToManualMode()
}
