/*
 * Turns a TCP byte stream into message beans, one frame at a time, in two phases across calls. The
 * first phase parses the fixed header and the length-prefixed identifier, checks the lengths, and
 * parks the header in a channel attribute. The second phase waits until the whole body has
 * arrived, optionally SM2-decrypts it with the key pair stored on the channel, finds the bean
 * class for the message code and TLV-decodes the body into it. tlvTypeMetainfo and tlvDecoder must
 * be set before the first complete frame arrives, and the parked header ties each instance to one
 * channel's progress.
 */
package com.lorbemex.ddapv2.iotplatform.common.codec;

import com.lorbemex.ddapv2.iotplatform.common.HWMsgHeader;
import com.lorbemex.ddapv2.iotplatform.common.sm.SM2Utils;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import xiaojian.toolkit.bean.tlv.decode.decoders.BeanTLVDecoder;
import xiaojian.toolkit.bean.util.meta.Int2TypeMetainfo;
import xiaojian.toolkit.netty.handler.codec.tcp.decode.MixedXipDecoder;
import xiaojian.toolkit.util.ByteUtils;
import xiaojian.toolkit.util.DefaultNumberCodecs;
import xiaojian.toolkit.util.IdentifierFactory;
import xiaojian.toolkit.util.IntIdentifier;
import xiaojian.toolkit.util.MutableIdentifyable;

public class MixedTlvDecoder extends ByteToMessageDecoder {

    private static final Logger logger = LoggerFactory.getLogger(MixedXipDecoder.class);
    /**
     * Upper bound for a frame body in bytes; zero or a negative value turns the check off.
     */
    private int maxMessageLength = 1024 * 1024;// 1M

    /**
     * Most bytes shown in each hex dump written to the trace and debug logs.
     */
    private int dumpBytes = 256;


    /**
     * Gates most debug and trace output on top of the logger level; the waiting and
     * received-message debug lines log regardless.
     */
    private boolean isDebugEnabled;

    private Int2TypeMetainfo tlvTypeMetainfo;
    private BeanTLVDecoder tlvDecoder = null;

    /**
     * Bodies are decrypted only when this is true and the header's encrypt byte is 1; otherwise
     * they pass to the TLV decoder as received.
     */
    private boolean isEncrypt;

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf buffer, List<Object> out) throws Exception {

        // A non-null header means an earlier call already consumed the header bytes and is waiting
        // for the body, so parsing skips straight to the body check.
        HWMsgHeader header = ctx.channel().attr(AttributeKeyConstants.HEADER_ATTRIBUTE_KEY).get();
        if (null == header) {
            // 18 bytes covers the fixed fields with an empty identifier: version 1, type 2,
            // idLength 2, then 13 after it; e.g. idLength 0 gives 5 + 13 = 18, the shortest frame.
            if (buffer.readableBytes() < 18) {
                return;
            }
            if(logger.isDebugEnabled()&&isDebugEnabled)logger.debug("parse header... try parse...");
            header = new HWMsgHeader();

            // Kept so an incomplete header can be rewound and parsed again once more bytes arrive.
            int headerStart = buffer.readerIndex();
            header.setBasicVer(buffer.readByte());
            header.setType(buffer.readShort());

            short idLength = buffer.readShort();

            // A negative length cannot be framed, so the connection is closed and the call fails
            // rather than trying to resync.
            if (idLength < 0) {
                logger.error("header.idLength ({}) < 0, so drop this connection {}.", idLength, ctx.channel());
                ctx.channel().close().await();
                throw new RuntimeException("invalid idLength:" + idLength);
            }

            // identifier followed by messageCode(4), messageLength(4), encrypt(1), reserved(4)
            if (buffer.readableBytes() < idLength + 13) {
                // Without this rewind the version, type and length bytes already read would be
                // lost and the next call would misparse the stream.
                buffer.readerIndex(headerStart);
                return;
            }

            byte[] idContentBytes = new byte[idLength];
            buffer.readBytes(idContentBytes);

            // Rebuilds the length-prefixed form before it is handed to IdentifierFactory.fromByte;
            // for example idLength 4 with content of 4 bytes yields 6 bytes: 00 04 and then the
            // content.
            idContentBytes = ByteUtils.union(
                    DefaultNumberCodecs.getBigEndianNumberCodec().short2Bytes(idLength, 2),
                    idContentBytes);

            header.setIdentifier((IntIdentifier) IdentifierFactory.fromByte(idContentBytes));

            header.setMessageCode(buffer.readInt());
            header.setMessageLength(buffer.readInt());
            header.setEncrypt(buffer.readByte());
            header.setReserved(buffer.readInt());
            if(logger.isDebugEnabled()&&isDebugEnabled)logger.debug("header-->" + header);

            // A negative body length would break the byte-count wait below, so the connection is
            // dropped.
            if (header.getMessageLength() < 0) {
                logger.error("header.messageLength ({}) < 0, so drop this connection {}.", header.getMessageLength(), ctx.channel());
                ctx.channel().close().await();
                throw new RuntimeException("messageLength too large:" + header.getMessageLength());
            }

            // With the default limit of 1,048,576, a header announcing 2,000,000 bytes closes the
            // connection before any body is buffered.
            if (maxMessageLength > 0 && header.getMessageLength() > maxMessageLength) {
                logger.error("header.messageLength ({}) exceed maxMessageLength[{}], so drop this connection{}.", header.getMessageLength(), maxMessageLength, ctx.channel());
                ctx.channel().close().await();
                throw new RuntimeException("messageLength too large:" + header.getMessageLength());
            }

            // The header bytes stay consumed, so the next call must read the header from this
            // attribute instead of the buffer.
            ctx.channel().attr(AttributeKeyConstants.HEADER_ATTRIBUTE_KEY).set(header);
        }

        if (buffer.readableBytes() < header.getMessageLength()) {
            logger.debug("readableBytes {} smaller than packageLength {},waiting for remain bytes",
                    buffer.readableBytes(),
                    header.getMessageLength());
            return;
        }
        // Cleared before the body is read, so the next frame starts with header parsing even if
        // decryption or decoding below throws.
        ctx.channel().attr(AttributeKeyConstants.HEADER_ATTRIBUTE_KEY).remove();

        byte[] bytes = new byte[header.getMessageLength()];
        buffer.readBytes(bytes);
        if(header.getEncrypt() == 1 && isEncrypt) {
            SM2PlainTxtKeyPair keyPair = ctx.channel().attr(AttributeKeyConstants.MY_SM2KEY_ATTRIBUTE_KEY).get();
            if(keyPair == null) {
                logger.error("Data has been encrypt, but not found key pair, so drop this connection{}.", ctx.channel());
                ctx.channel().close().await();
                throw new RuntimeException("Not found key pair, channel[{}]." + ctx.channel());
            }
            // The private key string's bytes, in the platform default charset, are used as the
            // key; the body length in the header is the encrypted length.
            bytes = SM2Utils.decrypt(keyPair.plainPrivateKey.getBytes(), bytes);
        }

        if (logger.isTraceEnabled()&&isDebugEnabled) {
            logger.trace("body raw bytes \r\n{}", ByteUtils.bytesAsHexString(bytes, dumpBytes));
        }


        int msgCode = header.getMessageCode();
        // The body is already consumed at this point, so an unknown code fails this frame while
        // the buffer stays aligned on the next one.
        Class<?> clazz = tlvTypeMetainfo.find(msgCode);
        if (clazz == null) {
            throw new RuntimeException("invalid msgcode {" + msgCode + "}");
        }

        if(logger.isDebugEnabled()&&isDebugEnabled)logger.debug("xipBytes-->" + ByteUtils.bytesAsHexString(bytes, dumpBytes));

        // The decode context is built for the looked-up class so the TLV decoder fills a bean of
        // that type from all body bytes.
        Object result = tlvDecoder.decode(bytes.length, bytes,
                tlvDecoder.getDecodeContextFactory().createDecodeContext(clazz, null));

        if (result != null) {
            // Results that can carry an identifier get the header's identifier, so the sender's
            // identity travels with the decoded bean.
            if (result instanceof MutableIdentifyable) {
                ((MutableIdentifyable) result).setIdentification(header.getIdentifier());
            }
            out.add(result);
            logger.debug("Receive msg[{}].", result);
        } else {
            // A null result is logged and nothing is emitted for this frame.
            logger.error("Decode result is null, class[" + clazz + "].");
        }
    }

    public int getMaxMessageLength() {
        return maxMessageLength;
    }

    public void setMaxMessageLength(int maxMessageLength) {
        this.maxMessageLength = maxMessageLength;
    }

    public int getDumpBytes() {
        return dumpBytes;
    }

    public void setDumpBytes(int dumpBytes) {
        this.dumpBytes = dumpBytes;
    }

    public boolean isDebugEnabled() {
        return isDebugEnabled;
    }

    public void setDebugEnabled(boolean isDebugEnabled) {
        this.isDebugEnabled = isDebugEnabled;
    }

    public boolean isEncrypt() {
        return isEncrypt;
    }

    public void setEncrypt(boolean isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public Int2TypeMetainfo getTlvTypeMetainfo() {
        return tlvTypeMetainfo;
    }

    public void setTlvTypeMetainfo(Int2TypeMetainfo tlvTypeMetainfo) {
        this.tlvTypeMetainfo = tlvTypeMetainfo;
    }

    public BeanTLVDecoder getTlvDecoder() {
        return tlvDecoder;
    }

    public void setTlvDecoder(BeanTLVDecoder tlvDecoder) {
        this.tlvDecoder = tlvDecoder;
    }
}
