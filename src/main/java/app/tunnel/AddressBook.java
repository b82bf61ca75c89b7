/*
 * Exposes saved addresses as an observable DataSource of lists, plus a default country read
 * synchronously.
 */
package app.tunnel;

import app.cache2.DataSource;

import com.misavo.models.delivery.AddressCountryData;
import com.misavo.models.delivery.AddressData;

import java.util.List;

public interface AddressBook {

    DataSource<List<AddressData>> observeAddresses();
    AddressCountryData getDefaultCountry();

}
