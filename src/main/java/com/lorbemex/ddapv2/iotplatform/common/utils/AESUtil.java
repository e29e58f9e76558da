/*
 * Encrypts and decrypts strings with AES in CBC mode and PKCS5 padding, using the UTF-8 bytes of
 * the key string as the AES key, with Base64 text for the ciphertext. encryptAes logs any failure
 * and rethrows it as a RuntimeException. decryptAes logs the listed JCE exceptions and returns
 * null instead, so callers of decryptAes must check for null.
 */
package com.lorbemex.ddapv2.iotplatform.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AES加密解密工具类
 */
public class AESUtil {

    private AESUtil() {

    }


    private static final Logger log = LoggerFactory.getLogger(AESUtil.class);

    /**
     * A CBC IV must be exactly 16 bytes, and the key bytes double as the IV, so only a key of 16
     * UTF-8 bytes works; a 16-character ASCII key gives AES-128, while 24 or 32 bytes pass as keys
     * but fail as IVs.
     */
    private static final String ALGORITHM = "AES/CBC/PKCS5Padding";

    private static final String AES = "AES";

    /**
     * 密文加密
     *
     * @param source 明文
     * @param key    密钥
     * @return 加密结果
     */
    public static String encryptAes(String source, String key) {

        try {

            // 密钥走AES计算必须转成Bytes
            byte[] keys = converterBytes(key);
            byte[] sources = converterBytes(source);
            SecretKey secretKey = new SecretKeySpec(keys, AES);

            Cipher cipher = Cipher.getInstance(ALGORITHM);

            // 初始化此cipher使用指定的密钥，密钥同时作为初始向量
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(keys));
            // PKCS5 padding rounds up to the next 16-byte block and always adds at least one byte:
            // 5 plaintext bytes give 16 cipher bytes and 24 Base64 chars, and 16 bytes give 32.
            byte[] bytes = cipher.doFinal(sources);
            return new String(Base64.encodeBase64(bytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            log.error("\u5bc6\u6587\u52a0\u5bc6\u5931\u8d25\uff1a{}", e.getMessage(), e);
            throw new RuntimeException("\u5bc6\u6587\u52a0\u5bc6\u5931\u8d25");
        }

    }

    /**
     * 密码解密
     *
     * @param source 密文
     * @param key    密钥
     * @return 返回字符串
     */
    public static String decryptAes(String source, String key) {
        try {

            // source is Base64 text; its UTF-8 bytes are Base64-decoded below before decryption,
            // not decrypted directly.
            byte[] sources = converterBytes(source);
            byte[] keys = converterBytes(key);
            SecretKeySpec secretKey = new SecretKeySpec(keys, AES);

            Cipher cipher = Cipher.getInstance(ALGORITHM);

            // 初始化密码使用指定的密钥，密钥同时作为初始向量
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(keys));

            // 解密Base64解码后的密文
            byte[] bytes = cipher.doFinal(Base64.decodeBase64(sources));
            return new String(bytes, StandardCharsets.UTF_8);

        } catch (NoSuchAlgorithmException e) {
            log.error("\u6ca1\u6709\u627e\u5230\u6307\u5b9a\u52a0\u5bc6\u7b97\u6cd5\uff1a{}", e.getMessage(), e);
        } catch (NoSuchPaddingException e) {
            log.error("\u6ca1\u6709\u627e\u5230\u76f8\u5339\u914d\u957f\u5ea6\u95f4\u9694\uff1a{}", e.getMessage(), e);
        } catch (InvalidKeyException e) {
            log.error("\u975e\u6cd5\u5bc6\u94a5\uff1a{}", e.getMessage(), e);
        } catch (InvalidAlgorithmParameterException e) {
            log.error("\u4e0d\u5408\u6cd5\u7b97\u6cd5\u53c2\u6570\uff1a{}", e.getMessage(), e);
        } catch (BadPaddingException e) {
            log.error("\u9519\u8bef\u5b57\u7b26\u95f4\u9694\uff1a{}", e.getMessage(), e);
        } catch (IllegalBlockSizeException e) {
            log.error("\u975e\u6cd5\u5757\u5927\u5c0f\uff1a{}", e.getMessage(), e);
        }
        // Reached only after one of the caught exceptions; others, such as a NullPointerException
        // for null input, propagate to the caller.
        return null;

    }

    private static byte[] converterBytes(String original) {
        return original.getBytes(StandardCharsets.UTF_8);
    }

}
