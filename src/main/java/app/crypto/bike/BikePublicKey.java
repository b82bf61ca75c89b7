/*
 * Public key that always passes false as the private flag and keeps the result of Bytes.copyOf on
 * the supplied bytes.
 */
package app.crypto.bike;

import arrays.Bytes;

public final class BikePublicKey extends BikeKeyParams {
    public final byte[] publicKey;

    public BikePublicKey(BikeParameters bikeParameters, byte[] keyBytes) {
        super(false, bikeParameters);
        this.publicKey = Bytes.copyOf(keyBytes);
    }
}
