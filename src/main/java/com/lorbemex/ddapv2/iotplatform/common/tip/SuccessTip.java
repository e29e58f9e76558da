/*
 * Builds a success result with code 0, the message "success" unless one is passed, and the
 * creation time in epoch milliseconds.
 */
package com.lorbemex.ddapv2.iotplatform.common.tip;

/**
 * 成功状态返回值封装类
 */
public class SuccessTip extends BaseTip {

    public SuccessTip() {
        this.code =0;
        this.msg = "success";
        this.timestamp = System.currentTimeMillis();
    }

    public SuccessTip(String msg) {
        this.code =0;
        this.msg = msg;
        this.timestamp = System.currentTimeMillis();
    }
}
