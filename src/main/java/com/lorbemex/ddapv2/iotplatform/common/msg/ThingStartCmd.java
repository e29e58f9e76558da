/*
 * Serializable command bean with no fields of its own, so its type is all it carries.
 */
package com.lorbemex.ddapv2.iotplatform.common.msg;

import xiaojian.toolkit.bean.AbstractCommonBean;

/**
 * App向设备(MC)请求指令
 *
 */
public class ThingStartCmd extends AbstractCommonBean {

    private static final long serialVersionUID = -2675972320038766220L;

}
