package app.tunnel;

import com.misavo.models.cart.Packaging;

public interface PackagingOptions {
    /**
     * Boxed Boolean return types allow null as well as true or false.
     */
    Boolean isGift();
    Object setGift(PackagingUpdate update);
    Boolean isEcoFriendly();
    Packaging getPackaging();
}
