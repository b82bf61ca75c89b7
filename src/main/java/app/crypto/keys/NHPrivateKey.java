/*
 * Private NH key whose state sits in transient params and attributes that the key factory fills
 * in. Equality and hashing use only params.values after conversion by Bytes.toShorts. Encoding
 * goes through SerializationErrors.encode, paired with the PKCS#8 format name.
 */
package app.crypto.keys;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import arrays.Bytes;
import asn1.Attributes;
import encoding.SerializationErrors;
import nh.NHPrivateKeyParams;

public final class NHPrivateKey implements Key, PrivateKey {
    public transient NHPrivateKeyParams params;
    public transient Attributes attributes;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NHPrivateKey)) {
            return false;
        }
        NHPrivateKey other = (NHPrivateKey) obj;
        return Arrays.equals(Bytes.toShorts(this.params.values), Bytes.toShorts(other.params.values));
    }

    @Override
    public final String getAlgorithm() {
        return "NH";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return SerializationErrors.encode(this.params, this.attributes).getEncoded();
        } catch (IOException e) {
            // An IOException during encoding yields null instead of being thrown.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        short[] shorts = Bytes.toShorts(this.params.values);
        if (shorts == null) {
            return 0;
        }
        int length = shorts.length;
        int hash = length + 1;
        while (true) {
            length--;
            if (length < 0) {
                return hash;
            }
            // The loop walks from the last short to the first, multiplying by 257 and XORing in
            // the low byte; for example, {1, 2} starts at 3, then 3*257 is 771 and 771 XOR 2 is
            // 769, then 769*257 is 197633 and 197633 XOR 1 is 197632.
            hash = (hash * 257) ^ (shorts[length] & 255);
        }
    }
}
