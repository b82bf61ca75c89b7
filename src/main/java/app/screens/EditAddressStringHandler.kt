/*
 * Each call sets the street number field to null, then calls searchLocality; the text is never
 * read.
 */
package app.screens

class EditAddressStringHandler constructor (val editAddress : EditAddressViewModel): Function1<String, Unit> {

    override fun invoke (text : String) {

        editAddress.streetNumberField.updateValue(null)

        editAddress.searchLocality()

    }

}
