package com.mivanix.AboutUs;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's own symmetric cipher: AES under a shared key, carried as Base64 text. The backend
 * decrypts the recharge amount with the same key.
 */
public class BaseUtilTest {
    // A placeholder key of our own (16 bytes, AES-128); the backend holds the same one.
    private static final String KEY = "YOUR_AES_KEY_16B";

    private final SecretKeySpec key = new SecretKeySpec(KEY.getBytes(), "AES");

    public String encryptAndEncode(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.encodeToString(cipher.doFinal(plain.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    public String decodeAndDecrypt(String encoded) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(Base64.decode(encoded, Base64.NO_WRAP)), "UTF-8");
    }
}
