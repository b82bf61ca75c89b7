package app.json2;

import app.asn1.ObjectIdentifier;
import app.collections.ArrayQueue;
import app.crypto.ExtendableDigest;
import app.crypto.HashDigest;
import app.crypto.util.ByteUtils;
import app.crypto.util.DigestFactory;

public class DigestSigner {

  /** Digest to use for hashing. */
  public final Object digest;

  /** The length of a valid key. */
  public int compressedPublicKeyLength;

  public DigestSigner() {
    digest = new ArrayQueue<>();
  }

  public final byte[] sign(final byte[] sender, final byte[] keySign) {
    // Preconditions: sender must be exactly compressedPublicKeyLength bytes and keySign exactly 32
    // bytes.
    if (sender.length != compressedPublicKeyLength) throw new IllegalArgumentException("wrong key length");
    if (keySign.length != 32) throw new IllegalArgumentException("wrong address length");

    return signWithPrefix(3, sender, keySign);
  }

  /**
   * Hash input order is prefix, sender, then keySign. Changing that order changes every output.
   */
  public final byte[] signWithPrefix(final int prefix, final byte[] sender, final byte[] keySign) {
    // Encode prefix and add to digest
    byte[] encodedPrefix = ByteUtils.encodeInt(compressedPublicKeyLength, prefix);
    ((HashDigest) digest).update(encodedPrefix, 0, encodedPrefix.length);
    // Add the message
    ((HashDigest) digest).update(sender, 0, sender.length);
    ((HashDigest) digest).update(keySign, 0, keySign.length);

    // The output is exactly compressedPublicKeyLength bytes. A fixed-size digest writes its whole
    // output, so it must fit in this array.
    byte[] signature = new byte[compressedPublicKeyLength];
    if (digest instanceof ExtendableDigest) {
      ExtendableDigest xofDigest = (ExtendableDigest) digest;
      // An extendable-output digest is asked for exactly compressedPublicKeyLength bytes.
      xofDigest.doFinal(signature, 0, compressedPublicKeyLength);
    } else {
      ((HashDigest) digest).doFinal(signature, 0);
    }
    return signature;
  }

  /**
   * @param compressedPublicKeyLength the length of a valid key.
   * @param digest the identifier of the digest to use for hashing.
   */
  public DigestSigner(final int compressedPublicKeyLength, final ObjectIdentifier digest) {
    // A null identifier fails here with a named message, before the digest factory is called.
    if (digest == null) {
      throw new NullPointerException("digest == null");
    }
    this.digest = DigestFactory.create(digest);
    this.compressedPublicKeyLength = compressedPublicKeyLength;
  }
}
