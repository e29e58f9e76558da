/*
 * Abstract base for hardware message headers. It holds a version, a message type, a message code,
 * a body length, an encryption flag and a reserved value, while each subclass supplies the
 * identifier. Fields start at version 1, type UNKNOWN, encrypt 0 and reserved 0. Each field has a
 * plain getter and setter with no range checks.
 */
package com.lorbemex.ddapv2.iotplatform.common;

import org.apache.commons.lang3.builder.ToStringBuilder;

import xiaojian.toolkit.util.Identifier;

/**
 * 硬件消息的抽象协议头，整体为定长字节
 * 
 */
public abstract class MsgHeader {
    /**
     * 基本长度，可定制
     */
    public final static int MIN_HEADER_LENGTH = 20;

    /**
     * Allowed values for the type field; setType accepts any short, so values outside these four
     * are not rejected.
     */
    public final static short UNKNOWN = 0; // 未知类型
    public final static short REQUEST = 1; // 请求类型
    public final static short RESPONSE = 2; // 应答类型
    public final static short NOTIFY = 3; // 通知类型

    /**
     * 基本版本号
     */
    private byte basicVer = 1;
    /**
     * 消息类型，应该是byte，这里用short，保留了byte的拓展空间
     */
    private short type = UNKNOWN;
    /**
     * 消息体个数标志！消息体长度一般为byte统计
     */
    private int messageCode;
    /**
     * 消息体的byte长度
     */
    private int messageLength;

    /**
     * 消息是否包含版本号等消息字节
     */
    private byte encrypt = 0; // 0包含，1不包含

    /**
     * 保留字节
     */
    private int reserved = 0;

    public byte getBasicVer() {
        return basicVer;
    }

    public void setBasicVer(byte basicVer) {
        this.basicVer = basicVer;
    }

    public short getType() {
        return type;
    }

    public void setType(short type) {
        this.type = type;
    }

    /**
     * Each subclass decides the kind of identifier; HWMsgHeader returns an integer one.
     */
    public abstract Identifier<?> getIdentifier();

    public int getReserved() {
        return reserved;
    }

    public void setReserved(int reserved) {
        this.reserved = reserved;
    }

    public int getMessageLength() {
        return messageLength;
    }

    /**
     * Stored as given; nothing here checks it against the real body size or rejects negative
     * values.
     */
    public void setMessageLength(int messageLength) {
        this.messageLength = messageLength;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public byte getEncrypt() {
        return encrypt;
    }

    /**
     * Accepts any byte; no check limits the value to 0 or 1.
     */
    public void setEncrypt(byte encrypt) {
        this.encrypt = encrypt;
    }

    /**
     * Reflection lists every header field plus those of the subclass.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
