/*
 * Unchecked exception for a device that is not online; it carries the related gateway id next to
 * the message.
 */
package com.lorbemex.ddapv2.iotplatform.common.exception;

/**
 * 设备不在线异常
 */
public class DeviceNotOnlineException extends RuntimeException {

    private static final long serialVersionUID = 2860226209124609452L;

    private String gwId;

    /**
     * This form leaves both gwId and the message null.
     */
    public DeviceNotOnlineException(){}

    public DeviceNotOnlineException(String gwId, String msg) {
        super(msg);
        this.gwId = gwId;
    }

    public String getGwId() {
        return gwId;
    }
}
