/*
 * Holds a public EC point and a private BigInteger, and converts them to and from
 * SM2PlainTxtKeyPair, whose private key is hex text and whose public key is encoded point bytes;
 * the two static methods are inverses through SM2.ecc_curve.
 */
package com.lorbemex.ddapv2.iotplatform.common.sm;

import com.lorbemex.ddapv2.iotplatform.common.codec.SM2PlainTxtKeyPair;
import com.google.common.base.Preconditions;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECPoint;

public class SM2KeyPair {
    public ECPoint publicKey;
    public BigInteger privateKey;

    /**
     * Setters return this so fromPlainTxtPair can chain them.
     */
    public SM2KeyPair setPublicKey(ECPoint publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    public SM2KeyPair setPrivateKey(BigInteger privateKey) {
        this.privateKey = privateKey;
        return this;
    }


    /**
     * 转换为明文密钥对
     *
     * @param sm2Pair 密钥对
     * @return 明文密钥对
     */
    public static SM2PlainTxtKeyPair toPlainTxtPair(SM2KeyPair sm2Pair) {
        Preconditions.checkArgument(sm2Pair != null);

        SM2PlainTxtKeyPair plainTxtPair = new SM2PlainTxtKeyPair();

        // toString(16) drops leading zeros, so the value 0x0A12 becomes "a12"; new BigInteger(...,
        // 16) in fromPlainTxtPair reads it back to the same number.
        plainTxtPair.plainPrivateKey = sm2Pair.privateKey.toString(16);
        plainTxtPair.plainPublicKey = sm2Pair.publicKey.getEncoded();

        return plainTxtPair;
    }

    /**
     * 由明文密钥对还原密钥对
     *
     * @param plainTxtPair 明文密钥
     * @return 密钥对
     */
    public static SM2KeyPair fromPlainTxtPair(SM2PlainTxtKeyPair plainTxtPair) {
        Preconditions.checkArgument(plainTxtPair != null);

        SM2KeyPair sm2Pair = new SM2KeyPair();
        // A null pair is rejected by checkArgument, but a pair with a null field passes that check
        // and fails here with a NullPointerException.
        sm2Pair.setPrivateKey(new BigInteger(plainTxtPair.plainPrivateKey, 16)).setPublicKey(SM2.ecc_curve.decodePoint(plainTxtPair.plainPublicKey));

        return sm2Pair;
    }

}
