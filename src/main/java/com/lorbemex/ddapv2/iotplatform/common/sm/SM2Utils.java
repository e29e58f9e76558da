/*
 * SM2 public-key encryption and private-key decryption on the SM2 curve, with the two keys given
 * in different forms: encrypt takes the encoded public point, and decrypt takes the private scalar
 * as hexadecimal text bytes.
 */
package com.lorbemex.ddapv2.iotplatform.common.sm;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;

/**
 * sm2加密解密，曲线参数见{@link SM2#ecc_bc_spec}
 */
public class SM2Utils {

    /**
     * 公钥加密
     *
     * @param publicKey 编码后的公钥点
     * @param data      明文
     * @return 密文
     */
    public static byte[] encrypt(byte[] publicKey, byte[] data) throws InvalidCipherTextException {
        SM2Engine engine = new SM2Engine();
        ECPublicKeyParameters key = new ECPublicKeyParameters(SM2.ecc_curve.decodePoint(publicKey), SM2.ecc_bc_spec);
        // A new SecureRandom on each call makes every ciphertext of the same data differ.
        engine.init(true, new ParametersWithRandom(key, new SecureRandom()));
        return engine.processBlock(data, 0, data.length);
    }

    /**
     * 私钥解密
     *
     * @param privateKey 私钥的十六进制文本字节，见{@link SM2KeyPair#toPlainTxtPair}
     * @param data       密文
     * @return 明文
     */
    public static byte[] decrypt(byte[] privateKey, byte[] data) throws InvalidCipherTextException {
        SM2Engine engine = new SM2Engine();
        // The bytes are read as ASCII hex text, not as a raw number: the bytes of "1f" give d =
        // 31.
        BigInteger d = new BigInteger(new String(privateKey, StandardCharsets.US_ASCII), 16);
        engine.init(false, new ECPrivateKeyParameters(d, SM2.ecc_bc_spec));
        // Both methods build SM2Engine with its default mode, so their ciphertext layouts match. A
        // wrong key or an altered ciphertext throws InvalidCipherTextException.
        return engine.processBlock(data, 0, data.length);
    }
}
