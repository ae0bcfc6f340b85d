/*
 * Builds a fresh 2048-bit RSA key pair on every call, caching nothing. A missing RSA provider
 * becomes an unchecked IllegalStateException, so callers need no checked catch.
 */
package app.net.config;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

/** A new RSA key pair for each connection. */
public class RsaKeyGenerator {
    public static KeyPair generateKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
