/*
 * Static helpers that encrypt and decrypt text under a key given as a string; for the same key,
 * decrypt undoes encrypt. The key's UTF-8 bytes must number 16, 24 or 32, or init throws. A
 * 16-character key from RSACoder.getKeyTrn fits.
 */
package com.garrenex.core.http.rsa;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES body encoding of the API: AES/ECB/PKCS5Padding with the session key's UTF-8 bytes as the key,
 * the cipher text carried as Base64.
 */
public class AesEncryptUtils {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String content, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // NO_WRAP gives a single line of Base64 with no line breaks.
        return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decrypt(String content, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // DEFAULT decoding accepts Base64 with or without line breaks, and a wrong key or damaged
        // text makes doFinal throw.
        return new String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
