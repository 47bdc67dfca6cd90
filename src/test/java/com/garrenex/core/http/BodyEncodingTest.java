package com.garrenex.core.http;

import android.util.Base64;

import com.garrenex.core.base.CoreApp;
import com.garrenex.core.http.rsa.AesEncryptUtils;
import com.garrenex.core.http.rsa.RSACoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

/**
 * The API's body encoding: the session key travels RSA-wrapped, bodies travel AES-encrypted with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApp.class)
public class BodyEncodingTest {
    /** The private half of the key pair whose public half RSACoder holds (the server's side). */
    static final String SERVER_PRIVATE_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAMzYAoWFnc6gVdZPmfMfXOUfSDkE+n3cCPauyWqd2KOkw01X+AeLviFD3flV1++kyfv3xmEkXEfA55hmzgwY7BuXFdXHa9OhhwA+ETK59jr6JGhZDtTNEy5PiL4veTQxQNRxCwVUvVXLvzCwCrFZVT3/+GFcIT71kf7s99qIx/3fAgMBAAECgYA14fAv3SjYjFZn7EJrsGlIH8VoskWNy85TzUBQGjs9OH7jHmuw2HJn36lJB+qoL+mtrMxzCxR3D2gcL5atmfSpCIa8RDSkRMDP+zlVcLcAloHGn3HdT7kpSatiP7aAG/+/kIWZa5ULFT6Gj20sNQQJU7fs8nrBQjyCsEHpZZdyqQJBAPR4IyVW2GdPp4+OhZFY35eAu5gXg6ZCw6SUt7ynrZKCoix/J8btiChY0yCmhA9OIzaqRN9qUdMjT8ZlCVPDdqsCQQDWgWlZWQg3IE2WkUdrlPKFhEemv546wC92kS85rd+ftdeeec8DV84UWutCj6YAns7B+vS6QfEGfO0uyqD7RKWdAkBBiHLjb4RTLWcddHcZn1lQo5GmE6eWyg7n73XRfKFqxNn0U6G2EbaOGkF+XyTHdYq6/Km5uiZ1EuIvrKXzblJBAkBfOQGwVTKtbhyjW4jN/EgQ92DraCLwx8IKK3dAbqxX9NxsEHzSahckuBu555T0r4rvV91uFbnOfIS6Ad+my5mNAkEAj3/g6W7mHVOKT8x4SSpuqsSSFrVFdhXUcnkBm+VcDYFU7SKAy52uC0aADvzY6SRzoEvG6kwv9k/Te5wCzOnUOg==";

    @Test
    public void sessionKeyIsWrappedForTheServerAndBodiesRoundTrip() throws Exception {
        String key = RSACoder.getKeyTrn();
        assertEquals(16, key.length());
        assertNotEquals(key, RSACoder.getKeyTrn());

        PrivateKey privateKey = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(SERVER_PRIVATE_KEY, Base64.DEFAULT)));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, privateKey);
        String unwrapped = new String(rsa.doFinal(Base64.decode(RSACoder.getPublicEncyData(key), Base64.DEFAULT)),
                StandardCharsets.UTF_8);
        assertEquals(key, unwrapped);

        String body = "{\"courseId\":\"c1\",\"text\":\"学习 😀\"}";
        String encrypted = AesEncryptUtils.encrypt(body, key);
        assertFalse(encrypted.contains("courseId"));
        assertEquals(body, AesEncryptUtils.decrypt(encrypted, key));
    }

    @Test
    public void aBodyEncryptedWithAnotherKeyIsRefused() throws Exception {
        String encrypted = AesEncryptUtils.encrypt("{\"ret\":0}", "AAAAAAAAAAAAAAAA");
        try {
            AesEncryptUtils.decrypt(encrypted, "BBBBBBBBBBBBBBBB");
            fail("decrypted with the wrong key");
        } catch (Exception expected) {
        }
    }
}
