/*
 * Private key that holds up to three byte parts, assigned directly through public fields, and
 * encodes them as one concatenated array in field order.
 */
package app.crypto.bike;

import arrays.Bytes;

public final class BikePrivateKey extends BikeKeyParams {
    public byte[] firstPart;
    public byte[] secondPart;
    public byte[] thirdPart;

    public BikePrivateKey(boolean isPrivate, BikeParameters bikeParameters) {
        super(isPrivate, bikeParameters);
    }

    /**
     * Joins the three parts in order, leaving out a missing one.
     */
    public final byte[] getEncoded() {
        byte[] first = this.firstPart;
        byte[] second = this.secondPart;
        byte[] third = this.thirdPart;
        if (first == null) {
            return Bytes.concat(second, third);
        }
        if (second == null) {
            return Bytes.concat(first, third);
        }
        if (third == null) {
            return Bytes.concat(first, second);
        }
        // With all three parts present the order is first, second, third; for example, lengths 2,
        // 3 and 4 give 9 bytes, with second starting at offset 2 and third at offset 5.
        byte[] encoded = new byte[third.length + second.length + first.length];
        System.arraycopy(first, 0, encoded, 0, first.length);
        int length = first.length;
        System.arraycopy(second, 0, encoded, length, second.length);
        System.arraycopy(third, 0, encoded, length + second.length, third.length);
        return encoded;
    }
}
