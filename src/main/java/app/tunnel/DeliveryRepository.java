/*
 * Data access for the delivery step: reading the cart, contact details and default country,
 * keeping the address form, and choosing a delivery mode or relay point. Mode changes go through
 * separate select, preview, confirm, reset and clear calls, and this interface does not fix the
 * order callers use them in. Methods that return Object and take a Continuation are suspend
 * functions seen from Java.
 */
package app.tunnel;

import app.delivery.DeliveryInfos;
import app.cache2.DataSource;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.misavo.models.cart.Cart;
import com.misavo.models.delivery.AddressCountryData;
import com.misavo.models.delivery.AddressData;
import com.misavo.models.delivery.AddressState;
import com.misavo.models.delivery.Mode;
import com.misavo.models.delivery.RelayPoint;

import java.util.List;

public interface DeliveryRepository {
    public DataSource<Cart> observeCart();
    Object getPhoneNumber(Continuation<? super String> continuation);
    Object getEmail(Continuation<? super String> continuation);
    Object submitDelivery(Mode mode, AddressData address, boolean isBilling, Continuation<? super Unit> continuation);
    Object updateDelivery(Mode mode, AddressData address, boolean isBilling, Continuation<? super Unit> continuation);
    /**
     * isBilling is a boxed Boolean here, so null is accepted, unlike the primitive flag in
     * submitDelivery and updateDelivery.
     */
    Object saveAddress(AddressData address, Boolean isBilling, Continuation<? super Unit> continuation);
    AddressCountryData getCountry();
    DataSource<DeliveryInfos> observeAddressForm();
    /**
     * Synchronous, unlike its neighbours, and returns the kotlin.Unit object rather than void.
     */
    Unit setAddressState(AddressState state);
    Object setBillingSameAsShipping(boolean flag, Continuation<? super Unit> continuation);
    Object validateAddress(Continuation<? super Unit> continuation);
    Object selectRelayPoint(RelayPoint relay, Continuation<? super Unit> continuation);
    Object selectMode(Mode mode, Continuation<? super Unit> continuation);
    /**
     * Suspend search that resumes with a list of relay points for the text query and the given
     * mode.
     */
    Object searchRelayPoints(String query, Mode mode, Continuation<? super List<RelayPoint>> continuation);
    Object confirmMode(Mode mode, Continuation<? super Unit> continuation);
    /**
     * Takes the earlier mode as its argument, while the other mode calls take the mode being acted
     * on.
     */
    Object resetMode(Mode previous, Continuation<? super Unit> continuation);
    Object previewMode(Mode mode, Continuation<? super Unit> continuation);
    Object saveContact(boolean flag, String phone, String email, Continuation<? super Unit> continuation);
    Object clearMode(Mode mode, Continuation<? super Unit> continuation);
}
