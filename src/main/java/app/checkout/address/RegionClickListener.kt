/*
 * Stores the chosen item's key as the address's state or province, then calls formInput.m().
 * Unlike a country pick, it clears no other fields.
 */
package app.checkout.address

import android.view.View
import android.widget.AdapterView
import app.list.Item
import com.adyen.checkout.card.ui.AddressFormInput

class RegionClickListener(
    val formInput: AddressFormInput
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val address = formInput.component.inputData.address
        val selectedRegion = (formInput.d.b[position] as Item).key
        address.stateOrProvince = selectedRegion
        formInput.m()
    }

}
