/*
 * A concrete message header that adds an integer identifier to the fields inherited from MsgHeader
 * and returns it through the abstract getIdentifier.
 */
package com.lorbemex.ddapv2.iotplatform.common;

import org.apache.commons.lang3.builder.ToStringBuilder;

import xiaojian.toolkit.util.Identifier;
import xiaojian.toolkit.util.IntIdentifier;

/**
 * 硬件消息的协议头，整体为定长字节
 * 
 */
public class HWMsgHeader extends MsgHeader {
    private IntIdentifier identifier;

    @Override
    public Identifier<?> getIdentifier() {
        return identifier;
    }

    public void setIdentifier(IntIdentifier identifier) {
        this.identifier = identifier;
    }

    /**
     * Reflection also walks the superclass, so the output shows the identifier together with the
     * inherited header fields.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
