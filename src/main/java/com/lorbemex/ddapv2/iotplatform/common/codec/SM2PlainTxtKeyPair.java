/*
 * Holds one SM2 key pair; the decoder uses only the private key string.
 */
package com.lorbemex.ddapv2.iotplatform.common.codec;

/**
 * 明文公钥和私钥
 *
 */
public class SM2PlainTxtKeyPair {
    public byte[] plainPublicKey = null;
    public String plainPrivateKey = null;
}
