/*
 * Serializable bean carrying a device's sn, model, lookup-table text laglut and an optional
 * protocol string that starts as null.
 */
package com.lorbemex.ddapv2.iotplatform.common.msg;

import xiaojian.toolkit.bean.AbstractCommonBean;

/**
 *
 * 通讯报文服务请求(MC向APP)
 *
 */
public class ThingInitMsg extends AbstractCommonBean {
    /**
     * 传输报文类型,有其他值(TCP或者默认不填就是UDP)
     */
    public String protocol = null;

    /**
     * 设备IMEI
     */
    public String sn;
    /**
     * 设备型号
     */
    public String model;
    /**
     * 本地编解码查找表内容
     */
    public String laglut;

    private static final long serialVersionUID = -527374890112490273L;
}
