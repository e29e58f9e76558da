/*
 * Holds the Netty channel attribute keys that the codec handlers share per connection: a partly
 * decoded frame header, this side's SM2 key pair, and the peer's public key as a hex string.
 */
package com.lorbemex.ddapv2.iotplatform.common.codec;

import com.lorbemex.ddapv2.iotplatform.common.HWMsgHeader;

import io.netty.util.AttributeKey;

public class AttributeKeyConstants {
    static final AttributeKey<HWMsgHeader> HEADER_ATTRIBUTE_KEY = AttributeKey.valueOf("XIP_HEADER_ATTRIBUTE_KEY");

    public static final AttributeKey<SM2PlainTxtKeyPair> MY_SM2KEY_ATTRIBUTE_KEY = AttributeKey.valueOf("XIP_MY_SM2KEY_KEY");


    public static final AttributeKey<String> GW_SM2_PUBK_KEY = AttributeKey.valueOf("XIP_GW_SM2KEY_KEY");


}
