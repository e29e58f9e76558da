/*
 * Serializable bean whose only payload is the public byte array streams, carried as a command
 * message.
 */
package com.lorbemex.ddapv2.iotplatform.common.msg;

import xiaojian.toolkit.bean.AbstractCommonBean;

/**
 * App向设备(MC)请求指令
 *
 */
public class ThingByteArrayCmd extends AbstractCommonBean {
    /**
     * 字节流
     */
    public byte[] streams;

    private static final long serialVersionUID = -1027996180583815866L;

}
