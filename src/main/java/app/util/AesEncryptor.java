/*
 * Encrypts a string with AES in CBC mode and returns it as Base64 text, deriving the key from
 * fixed password and salt strings with PBKDF2; encode is a static alias for encrypt.
 */
package app.util;

import android.util.Base64;

import app.logging.AppLog;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

public final class AesEncryptor {
    public static final AesEncryptor INSTANCE = new AesEncryptor();
    public static final byte[] iv = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    @NotNull
    public final String encrypt(@NotNull String textMessage) {
        try {
            // Derives a 256-bit key with PBKDF2-HMAC-SHA1 over 1000 iterations; this runs again on
            // every call because nothing keeps the key.
            PBEKeySpec pbeSpec = new PBEKeySpec("PBKDF2_PASSWORD_PLACEHOLDER".toCharArray(), "PBKDF2_SALT_PLACEHOLDER".getBytes(Charsets.UTF_8), 1000, 256);
            SecretKey secret = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(pbeSpec);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secret, ivSpec);
            byte[] bytes = textMessage.getBytes(Charsets.UTF_8);
            byte[] encrypted = cipher.doFinal(bytes);
            // NO_WRAP keeps the Base64 output on one line with no line breaks.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.INSTANCE.log("encrypt error " + e.getMessage());
            // Any failure, from key derivation to encryption, is printed and logged and yields an
            // empty string instead of an exception.
            return "";
        }
    }

    /** The same encryption under the name the admin login uses. */
    @NotNull
    public static String encode(@NotNull String textMessage) {
        return INSTANCE.encrypt(textMessage);
    }
}
