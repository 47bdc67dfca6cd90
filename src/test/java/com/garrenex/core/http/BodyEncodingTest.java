/*
 * Checks the two halves of the body encoding against each other. RSACoder makes a fresh
 * 16-character session key and wraps it, and the test unwraps it with the private key that
 * StandInBackend holds. AesEncryptUtils then encrypts and decrypts a body with that key. A second
 * test checks that a body encrypted under one key is refused under another.
 */
package com.garrenex.core.http;

import android.util.Base64;

import backend.StandInBackend;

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
    @Test
    public void sessionKeyIsWrappedForTheServerAndBodiesRoundTrip() throws Exception {
        String key = RSACoder.getKeyTrn();
        assertEquals(16, key.length());
        // The key is new on each call, so a second call must give a different value.
        assertNotEquals(key, RSACoder.getKeyTrn());

        // Unwraps with a plain JCA cipher instead of RSACoder, so the wrapping must match standard
        // RSA/ECB/PKCS1Padding and not just RSACoder's own inverse.
        PrivateKey privateKey = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(StandInBackend.PRIVATE_KEY, Base64.DEFAULT)));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, privateKey);
        String unwrapped = new String(rsa.doFinal(Base64.decode(RSACoder.getPublicEncyData(key), Base64.DEFAULT)),
                StandardCharsets.UTF_8);
        assertEquals(key, unwrapped);

        // The body mixes ASCII, CJK characters and an emoji (a surrogate pair in a Java string),
        // so the round trip also covers multi-byte UTF-8.
        String body = "{\"courseId\":\"c1\",\"text\":\"学习 😀\"}";
        String encrypted = AesEncryptUtils.encrypt(body, key);
        // A field name must not show through in the ciphertext.
        assertFalse(encrypted.contains("courseId"));
        assertEquals(body, AesEncryptUtils.decrypt(encrypted, key));
    }

    @Test
    public void aBodyEncryptedWithAnotherKeyIsRefused() throws Exception {
        String encrypted = AesEncryptUtils.encrypt("{\"ret\":0}", "AAAAAAAAAAAAAAAA");
        // Any exception counts as refusal; a decrypt that returns, even with garbage, fails the
        // test.
        try {
            AesEncryptUtils.decrypt(encrypted, "BBBBBBBBBBBBBBBB");
            fail("decrypted with the wrong key");
        } catch (Exception expected) {
        }
    }
}
