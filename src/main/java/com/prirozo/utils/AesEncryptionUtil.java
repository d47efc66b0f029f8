package com.prirozo.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 接口参数 AES 加密: AES/CBC/PKCS5Padding with a 128-bit key, UTF-8 text, the result in standard
 * Base64 without line breaks. The server decrypts with the same key and IV.
 */
public class AesEncryptionUtil {

    public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /** 16 ASCII bytes */
    public static final String KEY = "prirozoAmallKey1";
    /** 16 ASCII bytes */
    public static final String IV = "prirozoAmallIv01";

    public static String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
