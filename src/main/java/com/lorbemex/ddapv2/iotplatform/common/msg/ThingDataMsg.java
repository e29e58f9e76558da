/*
 * Serializable bean grouping a device's sn and model with a list of DataPoint entries; the fields
 * are public and set directly, with no checks for null or empty lists.
 */
package com.lorbemex.ddapv2.iotplatform.common.msg;

import com.lorbemex.ddapv2.iotplatform.common.model.DataPoint;

import java.util.List;

import xiaojian.toolkit.bean.AbstractCommonBean;

/**
 *
 * 通讯报文服务响应(MC向APP)
 *
 */
public class ThingDataMsg extends AbstractCommonBean {
    /**
     * 设备IMEI
     */
    public String sn;
    /**
     * 设备型号
     */
    public String model;
    /**
     * 数据点列表
     */
    public List<DataPoint> datas;

    private static final long serialVersionUID = -2154986740002333847L;
}
