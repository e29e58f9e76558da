/*
 * Extends the toolkit's protocol constants with names for the MQTT and CoAP protocols.
 */
package com.lorbemex.ddapv2.iotplatform.common;

/**
 * 协议类型
 *
 */
public class ProtocolConstants extends xiaojian.toolkit.netty.transport.ProtocolConstants {

    /**
     * MQTT协议
     */
    public final static String PROTOCOL_MQTT = "MQTT";

    public final static String PROTOCOL_COAP = "COAP";
}
