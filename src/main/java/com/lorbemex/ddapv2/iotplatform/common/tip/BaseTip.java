/*
 * Common base of returned results, with status code, message and millisecond timestamp; it has
 * only getters, so subclasses set the protected fields.
 */
package com.lorbemex.ddapv2.iotplatform.common.tip;

/**
 * 返回值封装基类
 */
public abstract class BaseTip {

    /**
     * 状态码
     */
    protected int code;

    /**
     * 提示信息
     */
    protected String msg;

    /**
     * 时间戳（毫秒）
     */
    protected long timestamp;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
