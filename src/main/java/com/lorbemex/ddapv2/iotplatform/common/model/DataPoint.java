/*
 * Serializable data sample made of a type label, raw value bytes and an int timestamp. Each public
 * field is bound by TlvType to a fixed tag number, 500 to 502, for the toolkit's TLV encoding.
 */
package com.lorbemex.ddapv2.iotplatform.common.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

import xiaojian.toolkit.bean.tlv.annotation.TlvType;

public class DataPoint implements Serializable {
	private static final long serialVersionUID = 112567567759L;

	@TlvType(tag = 500)
    public String dType;

    @TlvType(tag = 501)
    public byte[] dValue;

    /**
     * An int holds at most 2147483647, so this field cannot carry an epoch-millisecond value.
     */
    @TlvType(tag = 502)
    public int dTimestamp;

    public String getdType() {
        return dType;
    }

    public void setdType(String dType) {
        this.dType = dType;
    }

    /**
     * Returns the stored array itself, so the caller and this object share it.
     */
    public byte[] getdValue() {
        return dValue;
    }

    public void setdValue(byte[] dValue) {
        this.dValue = dValue;
    }

    public int getdTimestamp() {
        return dTimestamp;
    }

    public void setdTimestamp(int dTimestamp) {
        this.dTimestamp = dTimestamp;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
