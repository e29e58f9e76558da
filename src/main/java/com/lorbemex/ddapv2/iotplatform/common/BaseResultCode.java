/*
 * Implements ResultCode as a mutable pair of an integer code and a text description. It also
 * provides shared instances for common outcomes: 0 for success, 10 to 15 for argument, server,
 * timeout, offline-device, version-mismatch and device-not-on-gateway errors, and 20 for
 * encryption failure. An instance can be built empty, from a code and text, or by copying another
 * ResultCode.
 */
package com.lorbemex.ddapv2.iotplatform.common;

import com.google.common.base.Preconditions;

import org.apache.commons.lang3.builder.ToStringBuilder;

import xiaojian.toolkit.base.ResultCode;

public class BaseResultCode implements ResultCode {
    private static final long serialVersionUID = -7811907300258770354L;
    public static final ResultCode OK = new BaseResultCode(0, "OK");
    public static final ResultCode CLIENT_ARGU_ERROR = new BaseResultCode(10,"客户端参数错误");
    public static final ResultCode SERVER_ERROR = new BaseResultCode(11,"服务器错误");
    public static final ResultCode OPERATION_TIMEOUT = new BaseResultCode(12,"操作超时");
    public static final ResultCode DEVICE_OFFLINE = new BaseResultCode(13, "设备不在线");
    public static final ResultCode VER_DIFFER = new BaseResultCode(14, "版本号不一致");
    public static final ResultCode DEVICE_NOT_ON_GW = new BaseResultCode(15, "此设备不在此网关上");

    // 加密错误
    public static final ResultCode ENCRYPT_FAILED = new BaseResultCode(20, "加密失败");

    protected int code;
    protected String resultDesc = null;

    /**
     * Leaves code at 0 and the description null until the setters are called.
     */
    public BaseResultCode() {

    }

    public BaseResultCode(int code, String desc) {
        this.code = code;
        this.resultDesc = desc;
    }

    /**
     * Copies the code and description of any ResultCode; a null argument fails the Guava check
     * with IllegalArgumentException.
     */
    public BaseResultCode(ResultCode resultCode) {
        Preconditions.checkArgument(null != resultCode);
        this.code = resultCode.getResultCode();
        this.resultDesc = resultCode.getDescription();
    }

    @Override
    public String getDescription() {
        return resultDesc;
    }

    @Override
    public int getResultCode() {
        return code;
    }

    public void setResultCode(int code) {
        this.code = code;
    }

    public void setDescription(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    /**
     * Builds the text by reflection from the instance fields, so DEVICE_OFFLINE shows code=13 with
     * its description.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
