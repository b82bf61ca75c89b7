/*
 * Key factory for NH keys that turns X.509 and PKCS#8 encoded specs into NHPublicKey and
 * NHPrivateKey objects, and turns those keys back into specs. Encoded bytes are parsed into
 * SubjectPublicKeyInfo or PrivateKeyInfo. Then decodePublic or decodePrivate fills a new key with
 * the parameters from the matching parser, cast to the NH parameter type. Any failure while
 * decoding comes back as InvalidKeySpecException with the text of the original exception. Specs
 * are built from the key's own getEncoded output, and translation accepts only keys that are
 * already of the NH classes.
 */
package app.crypto.keys;

import androidx.datastore.preferences.protobuf.t_2;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import asn1.Asn1Input;
import keyparsers.PrivateKeyParser;
import keyparsers.PublicKeyParser;
import nh.NHPrivateKeyParams;
import nh.NHPublicKeyParams;
import pkcs.PrivateKeyInfo;
import providers.KeyFactoryProvider;
import x509.SubjectPublicKeyInfo;

public final class NHKeyFactory extends KeyFactorySpi implements KeyFactoryProvider {
    @Override // java.security.KeyFactorySpi
    public final PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof X509EncodedKeySpec) {
            byte[] encoded = ((X509EncodedKeySpec) keySpec).getEncoded();
            try {
                // The public path passes the raw bytes to SubjectPublicKeyInfo.getInstance,
                // whereas the private path first runs them through Asn1Input.parse.
                return decodePublic(SubjectPublicKeyInfo.getInstance(encoded));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        }
        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }

    @Override // java.security.KeyFactorySpi
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        // An NH key asked for a spec class it cannot produce falls through to the final throw;
        // only a key of neither NH class gets the unsupported-type error.
        if (key instanceof NHPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof NHPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }
        throw new InvalidKeySpecException(t_2.e("Unknown key specification: ", cls, "."));
    }

    @Override // java.security.KeyFactorySpi
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        if ((key instanceof NHPrivateKey) || (key instanceof NHPublicKey)) {
            // NH keys are returned as the same object.
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }

    @Override // KeyFactoryProvider
    public final PublicKey decodePublic(SubjectPublicKeyInfo subjectPublicKeyInfo) throws IOException {
        NHPublicKey publicKey = new NHPublicKey();
        // If the parser yields other parameters, this cast throws ClassCastException, which
        // engineGeneratePublic turns into InvalidKeySpecException.
        publicKey.params = (NHPublicKeyParams) PublicKeyParser.parse(subjectPublicKeyInfo);
        return publicKey;
    }

    @Override // java.security.KeyFactorySpi
    public final PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
            try {
                return decodePrivate(PrivateKeyInfo.getInstance(Asn1Input.parse(encoded)));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        }
        throw new InvalidKeySpecException("Unsupported key specification: " + keySpec.getClass() + ".");
    }

    @Override // KeyFactoryProvider
    public final PrivateKey decodePrivate(PrivateKeyInfo privateKeyInfo) throws IOException {
        NHPrivateKey privateKey = new NHPrivateKey();
        // The attributes are carried over so NHPrivateKey.getEncoded can write them back into its
        // PKCS#8 encoding.
        privateKey.attributes = privateKeyInfo.attributes;
        privateKey.params = (NHPrivateKeyParams) PrivateKeyParser.parse(privateKeyInfo);
        return privateKey;
    }
}
