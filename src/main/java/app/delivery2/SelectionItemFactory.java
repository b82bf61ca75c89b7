/*
 * Maps each delivery selection variant to a WishListRow, picking its text fields by runtime type.
 * Every row gets an empty second field, a null fifth field and the same update action. Null relay
 * points or addresses, and null fields inside them, become empty strings instead of failing.
 * Variants are tested in a fixed order, so a selection matching several checks takes the first
 * branch, and one matching none throws UnmatchedBranchException.
 */
package app.delivery2;

import com.misavo.models.delivery.AddressData;
import com.misavo.models.delivery.RelayPoint;
import com.misavo.models.delivery.Selection;

import app.di2.Services;
import app.tunnel.RefreshCartAction2;
import app.wishlist.WishListRow;

import lang.UnmatchedBranchException;

public final class SelectionItemFactory {
    public static WishListRow create(Selection selection, RefreshCartAction2 updatePointAction) {
        if (selection instanceof Selection.Electronic) {
            return new WishListRow(selection.getMode().getLabel(), "", null, null, null, updatePointAction);
        }

        if (selection instanceof Selection.Store) {
            // Store rows use the service's delivery title as the first field and move the mode
            // label into the third.
            return new WishListRow(Services.pService.deliveryTitle(), "", selection.getMode().getLabel(), null, null, updatePointAction);
        }

        if (selection instanceof Selection.Relay) {
            String mode = selection.getMode().getLabel();
            RelayPoint point = ((Selection.Relay) selection).getPoint();
            String relayPointName = point != null ? point.getName() : null;
            if (relayPointName == null) relayPointName = "";

            return new WishListRow(mode, "", relayPointName, null, null, updatePointAction);
        }

        if (selection instanceof Selection.WithAddress) {
            String mode = selection.getMode().getLabel();
            AddressData address = ((Selection.WithAddress) selection).getAddress();
            String addressName = address != null ? address.getAddressName() : null;
            if (addressName == null) addressName = "";

            StringBuilder builder = new StringBuilder();
            String addressText = address != null ? address.getAddress() : null;
            if (addressText == null) addressText = "";

            String coordinate = address != null ? address.getPostalCode() : null;
            if (coordinate == null) coordinate = "";

            // Produces "address, postalCode city"; for example "1 Main St", "75001" and "Paris"
            // give "1 Main St, 75001 Paris", while an address with every field null gives a comma
            // followed by two spaces.
            builder.append(addressText)
                    .append(", ")
                    .append(coordinate)
                    .append(' ');

            String city = address != null ? address.getCity() : null;
            if (city == null) city = "";

            builder.append(city);
            return new WishListRow(mode, "", addressName, builder.toString(), null, updatePointAction);
        }

        throw new UnmatchedBranchException();
    }
}
