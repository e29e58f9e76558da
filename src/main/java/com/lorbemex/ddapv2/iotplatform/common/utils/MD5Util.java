/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters. encrypt feeds encodeMd5, which feeds encodeHex, and checked exceptions are rethrown
 * unchecked.
 */
package com.lorbemex.ddapv2.iotplatform.common.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 加密工具类
 */
public class MD5Util {

    private MD5Util() {

    }

    /**
     * 将字符串md5加密
     * @param source original password,注意这里使用的是UTF-8编码
     * @return md5加密之后的字符串
     */
    public static String encrypt(String source) {
        try {
            return encodeMd5(source.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    private static String encodeMd5(byte[] sources){
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return encodeHex(md.digest(sources));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * 将字节码转成16进制
     * @param bytes MD5摘要字节
     * @return 转成16进制
     */
    private static String encodeHex(byte[] bytes) {
        int i;

        StringBuilder buf = new StringBuilder(bytes.length * 2);
        for (byte aByte : bytes) {
            // Masking maps the signed byte to 0..255, so -1 becomes 255 ("ff"); values under 16
            // get a leading zero, so 10 becomes "0a" and every byte takes two chars.
            if ((i = aByte & 0xff) < 0x10) {
                buf.append("0");
            }
            buf.append(Long.toString(i, 16));
        }
        return buf.toString();
    }

    /**
     * Prints the digest of a fixed concatenated string.
     */
    public static void main(String[] args) {
        System.out.println(encrypt("e10adc3949ba59abbe56e057f20f883e" + "DemoUser"));
    }




}
