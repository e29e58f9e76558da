/*
 * Checks that AESUtil round trips text with one key, gives null for another key and refuses a key
 * of the wrong length.
 */
package com.lorbemex.ddapv2.iotplatform.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AESUtilTest {

    @Test
    public void encryptedTextDecryptsWithTheSameKey() {
        String secret = AESUtil.encryptAes("device-password", "0123456789abcdef");
        assertEquals("device-password", AESUtil.decryptAes(secret, "0123456789abcdef"));
        // A wrong key yields null, not an exception.
        assertNull(AESUtil.decryptAes(secret, "fedcba9876543210"));
    }

    @Test(expected = RuntimeException.class)
    public void keyOfWrongLengthIsRefused() {
        AESUtil.encryptAes("device-password", "short");
    }
}
