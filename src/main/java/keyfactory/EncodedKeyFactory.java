/*
 * KeyFactory service that converts between encoded key specs and key objects. Public keys come
 * from X.509 bytes and private keys from PKCS#8 bytes; each is parsed into an info object, decoded
 * into key parameters and wrapped in PublicKeyImpl or PrivateKeyImpl. The reverse direction
 * rebuilds the matching spec from the key's own encoding, and only keys of these two classes are
 * accepted for conversion.
 */
package keyfactory;

import androidx.datastore.preferences.protobuf.t_2;

import asn1.PrimitiveNode;

import converter.KeyInfoConverter;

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

import keydecoder.PrivateKeyDecoder;
import keydecoder.PublicKeyDecoder;

import parameters.DecodedKeyParameters;

import privateinfo.EncodedPrivateKeyInfo;

import publicinfo.EncodedPublicKeyInfo;

public final class EncodedKeyFactory
		extends KeyFactorySpi
		implements KeyInfoConverter {
	@Override
	public final PublicKey decodePublic(EncodedPublicKeyInfo info)
			throws IOException {
		PublicKeyImpl publicKeyImpl = new PublicKeyImpl();
		// The decoder's result is cast, so a decoder returning another parameter type throws
		// ClassCastException here.
		publicKeyImpl.key = (DecodedKeyParameters) PublicKeyDecoder.decode(info);
		return publicKeyImpl;
	}


	@Override
	public final PrivateKey decodePrivate(EncodedPrivateKeyInfo info)
			throws IOException {
		PrivateKeyImpl privateKeyImpl = new PrivateKeyImpl();
		// Private keys keep the info's attributes alongside the decoded parameters.
		privateKeyImpl.attributes = info.attributes;
		privateKeyImpl.key =
				(DecodedKeyParameters) PrivateKeyDecoder.decode(info);
		return privateKeyImpl;
	}

	@Override
	public final PrivateKey engineGeneratePrivate(KeySpec keySpec)
			throws InvalidKeySpecException {
		if (keySpec instanceof PKCS8EncodedKeySpec) {
			byte[] array = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
			try {
				// The PKCS#8 bytes are parsed into a generic node first, unlike the public path,
				// which hands the raw bytes to getInstance.
				return this.decodePrivate(EncodedPrivateKeyInfo.getInstance(PrimitiveNode.parse(array)));
			} catch (Exception ex) {
				// Any parse or decode failure, a ClassCastException included, surfaces as
				// InvalidKeySpecException carrying the original cause.
				throw new InvalidKeySpecException(ex.toString(), ex);
			}
		}
		throw new InvalidKeySpecException("unsupported key specification: " + String.valueOf(keySpec.getClass()) + ".");
	}

	@Override
	public final PublicKey engineGeneratePublic(KeySpec keySpec)
			throws InvalidKeySpecException {
		if (keySpec instanceof X509EncodedKeySpec) {
			byte[] array = ((X509EncodedKeySpec) keySpec).getEncoded();
			try {
				return this.decodePublic(EncodedPublicKeyInfo.getInstance(array));
			} catch (Exception ex) {
				throw new InvalidKeySpecException(ex.toString(), ex);
			}
		}
		throw new InvalidKeySpecException("unknown key specification: " + keySpec + ".");
	}

	@Override
	public final KeySpec engineGetKeySpec(Key key, final Class clazz)
			throws InvalidKeySpecException {
		// A supported key asked for the other spec type, say a private key with
		// X509EncodedKeySpec, falls through to the final throw.
		if (key instanceof PrivateKeyImpl) {
			if (PKCS8EncodedKeySpec.class.isAssignableFrom(clazz)) {
				return new PKCS8EncodedKeySpec(key.getEncoded());
			}
		} else {
			if (!(key instanceof PublicKeyImpl)) {
				throw new InvalidKeySpecException("unsupported key type: " + key.getClass() + ".");
			}
			if (X509EncodedKeySpec.class.isAssignableFrom(clazz)) {
				return new X509EncodedKeySpec(key.getEncoded());
			}
		}
		throw new InvalidKeySpecException(t_2.e("unknown key specification: ", clazz, "."));
	}

	@Override
	public final Key engineTranslateKey(Key key)
			throws InvalidKeyException {
		// Keys already of this factory's classes are returned unchanged; keys of any other class
		// are rejected rather than converted.
		if (key instanceof PrivateKeyImpl || key instanceof PublicKeyImpl) {
			return key;
		}
		throw new InvalidKeyException("unsupported key type");
	}

}
