/*
 * Builds a failure result with a caller-given code and message, or with both taken from an
 * ErrorCodeEnum, stamped with the creation time in epoch milliseconds.
 */
package com.lorbemex.ddapv2.iotplatform.common.tip;

import com.lorbemex.ddapv2.iotplatform.common.exception.ErrorCodeEnum;

/**
 * 错误状态返回值封装类
 */
public class ErrorTip extends BaseTip {

    public ErrorTip(int code, String msg) {
        this.code = code;
        this.msg = msg;
        this.timestamp = System.currentTimeMillis();
    }

    public ErrorTip(ErrorCodeEnum error) {
        this.code = error.code();
        this.msg = error.msg();
        this.timestamp = System.currentTimeMillis();
    }
}
