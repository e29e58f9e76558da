/*
 * Hex text to bytes, two characters per byte.
 */
package com.lorbemex.ddapv2.iotplatform.common.sm;

/**
 * sm helper
 */
public class Util {

    /**
     * 十六进制字符串转字节数组
     *
     * @param hexString 十六进制字符串，两个字符一个字节
     * @return 字节数组
     */
    public static byte[] hexStringToBytes(String hexString) {
        // An odd length drops the last character: "abc" gives the single byte 0xab, and "ff" casts
        // to -1.
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hexString.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
