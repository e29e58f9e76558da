package com.lorbemex.ddapv2.iotplatform.common;

import xiaojian.toolkit.util.MutablePropertyable;

/**
 * 所有硬件消息必须实现的接口：
 * 1. 需要有唯一标示：全局sn标识，一般为设备产品的唯一标示
 * 2. 基于mutable property的抽象，以便设置到message context中
 */
public interface IHWMsg extends MutablePropertyable {
    /**
     * 判断消息是否加密
     * 
     * @return
     */
    public boolean isEncrypt();

    /**
     * 获取设备的唯一标识sn
     * 
     * @return
     */
    public String getSn();

    /**
     * 获取硬件型号信息model，也是产品信息
     * 
     * @return
     */
    public String getModel();
}
