/*
 * Builds one shared elliptic curve setup at class load from six hex constants, read in order as
 * prime p, coefficients a and b, order n and the two coordinates of base point G. These are
 * wrapped in BouncyCastle domain parameters and a key pair generator seeded with SecureRandom.
 * Static fields initialize in textual order, so each may only use those declared above it, and the
 * static block runs after all of them. Every member is public, static and non-final, and other
 * classes read them directly, as SM2KeyPair does when decoding points on ecc_curve.
 */
package com.lorbemex.ddapv2.iotplatform.common.sm;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

/**
 * sm2 helper
 */
public class SM2 {

    /**
     * ECC参数
     */
    public static String[] ecc_param = {
            "FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00000000FFFFFFFFFFFFFFFF",
            "FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00000000FFFFFFFFFFFFFFFC",
            "28E9FA9E9D9F5E344D5A9E4BCF6509A7F39789F515AB8F92DDBCBD414D940E93",
            "FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFF7203DF6B21C6052B53BBF40939D54123",
            "32C4AE2C1F1981195F9904466A39C9948FE30BBFF2660BE1715A4589334C74C7",
            "BC3736A2F4F6779C59BDCEE36B692153D0A9877CC62A474002DF32E52139F0A0"};


    /**
     * 素数p
     */
    public static BigInteger ecc_p = new BigInteger(ecc_param[0], 16);

    /**
     * a = p - 3
     */
    public static BigInteger ecc_a = new BigInteger(ecc_param[1], 16);

    /**
     * b
     */
    public static BigInteger ecc_b = new BigInteger(ecc_param[2], 16);

    /**
     * n
     */
    public static BigInteger ecc_n = new BigInteger(ecc_param[3], 16);

    /**
     * G点
     */
    public static BigInteger ecc_gx = new BigInteger(ecc_param[4], 16);
    public static BigInteger ecc_gy = new BigInteger(ecc_param[5], 16);

    /**
     * 椭圆曲线实例
     */
    public static ECCurve ecc_curve = new ECCurve.Fp(ecc_p, ecc_a, ecc_b);

    /**
     * Wraps the G coordinates as elements of the field modulo ecc_p so the point can be built on
     * ecc_curve.
     */
    public static ECFieldElement ecc_gx_fieldelement = new ECFieldElement.Fp(ecc_p, ecc_gx);
    public static ECFieldElement ecc_gy_fieldelement = new ECFieldElement.Fp(ecc_p, ecc_gy);

    /**
     * G点point
     */
    public static ECPoint ecc_point_g = new ECPoint.Fp(ecc_curve, ecc_gx_fieldelement, ecc_gy_fieldelement);

    /**
     * ECC域参数
     */
    public static ECDomainParameters ecc_bc_spec = new ECDomainParameters(ecc_curve, ecc_point_g, ecc_n);
    public static ECKeyPairGenerator ecc_key_pair_generator = new ECKeyPairGenerator();
    /*
     * 秘钥对产生器初始化
     */
    static {
        // This init must run before ecc_key_pair_generator can produce keys on these domain
        // parameters.
        ECKeyGenerationParameters ecc_ecgenparam = new ECKeyGenerationParameters(ecc_bc_spec, new SecureRandom());
        ecc_key_pair_generator.init(ecc_ecgenparam);
    }

}
