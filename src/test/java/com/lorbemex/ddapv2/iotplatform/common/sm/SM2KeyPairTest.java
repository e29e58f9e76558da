/*
 * Checks that turning an SM2 key pair into its plain-text form and back gives the same private
 * scalar and public point.
 */
package com.lorbemex.ddapv2.iotplatform.common.sm;

import static org.junit.Assert.assertEquals;

import com.lorbemex.ddapv2.iotplatform.common.codec.SM2PlainTxtKeyPair;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.junit.Test;

public class SM2KeyPairTest {

    @Test
    public void plainTextPairGivesBackTheSameKeys() {
        // A new random pair is made on each run, so the round trip is checked on varying keys.
        AsymmetricCipherKeyPair pair = SM2.ecc_key_pair_generator.generateKeyPair();
        SM2KeyPair keyPair = new SM2KeyPair()
                .setPrivateKey(((ECPrivateKeyParameters) pair.getPrivate()).getD())
                .setPublicKey(((ECPublicKeyParameters) pair.getPublic()).getQ());

        SM2PlainTxtKeyPair plain = SM2KeyPair.toPlainTxtPair(keyPair);
        SM2KeyPair back = SM2KeyPair.fromPlainTxtPair(plain);

        // Both fields are read directly; equality compares the scalar and the point value.
        assertEquals(keyPair.privateKey, back.privateKey);
        assertEquals(keyPair.publicKey, back.publicKey);
    }
}
