/*
 * Heartbeat response encoded as TLV tag 200, echoing device sn and model in fields tagged 2001 and
 * 2002 and always reporting isEncrypt true; unlike the request it has no setters, so the public
 * fields are assigned directly.
 */
package com.lorbemex.ddapv2.iotplatform.common.resp;

import com.lorbemex.ddapv2.iotplatform.common.IHWMsg;

import xiaojian.toolkit.bean.tlv.annotation.TlvType;
import xiaojian.toolkit.handler.AbstractResponse;

@TlvType(tag = 200)
public class HeartbeatResp extends AbstractResponse implements IHWMsg {
    private static final long serialVersionUID = -9191340694228091548L;

    @TlvType(tag = 2001, charset = "UTF-8", trimString = true)
    public String sn = null;
    @TlvType(tag = 2002, charset = "UTF-8", trimString = true)
    public String model = null;


    @Override
    public String getSn() {
        return sn;
    }

    @Override
    public boolean isEncrypt() {
        return true;
    }

    @Override
    public String getModel() {
        return model;
    }
}
