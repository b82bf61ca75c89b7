package app.json2;

public final class Sha3Signer extends DigestSigner {

  /**
   * Shared instance created with the no-argument DigestSigner constructor.
   */
  public static final Sha3Signer INSTANCE = new Sha3Signer();
}
