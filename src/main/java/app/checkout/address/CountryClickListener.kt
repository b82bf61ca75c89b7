/*
 * Handles a pick in a country list. When the chosen item's key differs from the stored country, it
 * blanks every other address field and stores the new country. It then calls formInput.m() and
 * passes the specification looked up for that country to formInput.n().
 */
package app.checkout.address

import android.view.View
import android.widget.AdapterView
import app.list.Item
import com.adyen.checkout.card.ui.AddressFormInput
import com.adyen.checkout.card.ui.AddressSpecification

class CountryClickListener(
    val formInput: AddressFormInput
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = formInput.c.b[position] as Item
        val selectedCountry = item.key

        // Picking the country that is already set does nothing, so fields the user has already
        // typed are kept.
        if (formInput.component.inputData.address.country != selectedCountry) {
            val address = formInput.component.inputData.address
            address.postalCode = ""
            address.street = ""
            address.stateOrProvince = ""
            address.houseNumberOrName = ""
            address.apartmentSuite = ""
            address.city = ""
            address.country = selectedCountry
            formInput.m()
            val addressSpecification = AddressSpecification.b_2.a(selectedCountry)
            formInput.n(addressSpecification)
        }
    }
}
