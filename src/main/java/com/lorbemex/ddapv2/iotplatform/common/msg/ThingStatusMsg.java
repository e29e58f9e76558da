/*
 * Serializable bean with public sn and model fields describing a device status update; callers set
 * the fields directly.
 */
package com.lorbemex.ddapv2.iotplatform.common.msg;

import xiaojian.toolkit.bean.AbstractCommonBean;

/**
 * 设备状态更新消息（设备——>APP）
 *
 */
public class ThingStatusMsg extends AbstractCommonBean {
    /**
     * 设备IMEI
     */
    public String sn;
    /**
     * 设备型号
     */
    public String model;

    private static final long serialVersionUID = -527374890112490273L;
}
