/*
 * getKeyTrn draws a random 16-character key. getPublicEncyData encrypts a string, such as that
 * key, under the embedded public key, so only the private key's holder can read it. A 16-character
 * key is also the length AesEncryptUtils needs for 128-bit AES.
 */
package com.garrenex.core.http.rsa;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Key exchange of the API: the app makes a random AES session key (keyTrn) and sends it to the
 * server encrypted with the server's RSA public key (RSA/ECB/PKCS1Padding, Base64).
 */
public class RSACoder {
    /**
     * The server's RSA public key (X.509, Base64).
     */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDM2AKFhZ3OoFXWT5nzH1zlH0g5BPp93Aj2rslqndijpMNNV/gHi74hQ935VdfvpMn798ZhJFxHwOeYZs4MGOwblxXVx2vToYcAPhEyufY6+iRoWQ7UzRMuT4i+L3k0MUDUcQsFVL1Vy78wsAqxWVU9//hhXCE+9ZH+7PfaiMf93wIDAQAB";
    /**
     * 62 letters and digits, each one byte in UTF-8, so a 16-character key is exactly 16 bytes.
     */
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * One SecureRandom shared by every call.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * A new 16-character AES key.
     */
    public static String getKeyTrn() {
        StringBuilder key = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            // Each index is uniform over 62 values, giving about 95 bits per key (16 × log2 62).
            key.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
        }
        return key.toString();
    }

    /**
     * The data encrypted with the server's public key, as Base64.
     */
    public static String getPublicEncyData(String data) {
        try {
            // The key is parsed again on every call.
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // With PKCS#1 padding the data must be at most the key size in bytes minus 11, or
            // doFinal throws.
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, in parsing the key or in encrypting, surfaces as an unchecked
            // IllegalStateException that wraps the cause.
            throw new IllegalStateException(e);
        }
    }
}
