/*
 * Heartbeat request encoded as TLV tag 100, carrying device sn and model as UTF-8 strings; it
 * implements IHWMsg through the getters, always reports isEncrypt true, and has setters for
 * building it before sending.
 */
package com.lorbemex.ddapv2.iotplatform.common.req;

import com.lorbemex.ddapv2.iotplatform.common.IHWMsg;

import xiaojian.toolkit.bean.tlv.annotation.TlvType;
import xiaojian.toolkit.handler.AbstractRequest;

/**
 * 心跳请求消息
 *
 */
@TlvType(tag = 100)
public class HeartbeatReq extends AbstractRequest implements IHWMsg {
    /**
     * Tags 1001 and 1002 identify these two fields inside the tag-100 message.
     */
    @TlvType(tag = 1001, charset = "UTF-8", trimString = true)
    public String sn = null;
    @TlvType(tag = 1002, charset = "UTF-8", trimString = true)
    public String model = null;

    private static final long serialVersionUID = 5240372753825483252L;

    @Override
    public boolean isEncrypt() {
        return true;
    }

    @Override
    public String getSn() {
        return sn;
    }


    public void setSn(String sn) {
        this.sn = sn;
    }

    @Override
    public String getModel() {
        return model;
    }


    public void setModel(String model) {
        this.model = model;
    }
}
