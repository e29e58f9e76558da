/*
 * Writes message beans as frames laid out the way the decoder reads them. The message code comes
 * from the bean's @TlvType tag, the body from the TLV encoder, and the body is SM2-encrypted with
 * the peer's hex public key from the channel when both the message and this encoder ask for it.
 * Header fields are written first and then the body, with the length field set to the final,
 * possibly encrypted, size. The handler is marked sharable, and encode reads only configuration
 * fields and per-channel attributes.
 */
package com.lorbemex.ddapv2.iotplatform.common.codec;

import com.lorbemex.ddapv2.iotplatform.common.HWMsgHeader;
import com.lorbemex.ddapv2.iotplatform.common.IHWMsg;
import com.lorbemex.ddapv2.iotplatform.common.MsgHeader;
import com.lorbemex.ddapv2.iotplatform.common.sm.SM2Utils;
import com.lorbemex.ddapv2.iotplatform.common.sm.Util;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import xiaojian.toolkit.bean.tlv.annotation.TlvType;
import xiaojian.toolkit.bean.tlv.encode.encoders.BeanTLVEncoder;
import xiaojian.toolkit.handler.AbstractResponse;
import xiaojian.toolkit.netty.handler.codec.tcp.decode.MixedXipDecoder;
import xiaojian.toolkit.util.ByteUtils;
import xiaojian.toolkit.util.Identifier;
import xiaojian.toolkit.util.IdentifierFactory;
import xiaojian.toolkit.util.IntIdentifier;
import xiaojian.toolkit.util.MutableIdentifyable;

@ChannelHandler.Sharable
public class MixedTlvEncoder extends MessageToByteEncoder<MutableIdentifyable> {

    private static final Logger logger = LoggerFactory.getLogger(MixedXipDecoder.class);
    private int maxMessageLength = 1024 * 1024;// 1M

    private int dumpBytes = 256;


    private boolean isDebugEnabled;

    private BeanTLVEncoder tlvEncoder;

    /**
     * Encryption happens only when this is true and the message itself reports isEncrypt.
     */
    private boolean isEncrypt;

    @Override
    protected void encode(ChannelHandlerContext ctx, MutableIdentifyable msg, ByteBuf out) throws Exception {
        TlvType tlvMsg = msg.getClass().getAnnotation(TlvType.class);
        if (tlvMsg == null) {
            throw new RuntimeException("invalid tlv message, missing @TlvType.");
        }

        // A tag of 0 is rejected, since the decoder maps the code back to a bean class.
        int msgCode = tlvMsg.tag();
        if (msgCode == 0) {
            throw new RuntimeException("invalid xip message, missing msgCode.");
        }

        // Without an identifier nothing is written for the message; at most a warning is logged.
        Identifier<?> id = msg.getIdentification();
        if (logger.isDebugEnabled()) {
            logger.debug("encoding XipMessage {} to wrappedBuffer", msg);
        }
        if (null != id) {
            HWMsgHeader header = new HWMsgHeader();

            header.setMessageCode(msgCode);
            // Responses get type RESPONSE; every other message keeps the header's default type.
            if (msg instanceof AbstractResponse) {
                header.setType(MsgHeader.RESPONSE);
            }

            byte[] content = buildBytes(msg);

            // Every message with an identifier must also implement IHWMsg, or this cast throws.
            IHWMsg hwMsg = (IHWMsg)msg;

            if(hwMsg.isEncrypt() && isEncrypt) {
                String gwPublicKey = ctx.channel().attr(AttributeKeyConstants.GW_SM2_PUBK_KEY).get();
                if(StringUtils.isBlank(gwPublicKey)) {
                    throw new RuntimeException("Cannot found gw publicKey. msg[" + hwMsg + "].");
                }
                header.setEncrypt((byte) 1);
                // The encrypted bytes replace the plain body, and the header's encrypt byte set
                // above tells the decoder to decrypt.
                content = SM2Utils.encrypt(Util.hexStringToBytes(gwPublicKey), content);
            }

            header.setIdentifier((IntIdentifier) id);

            // Order is version (1), type (2), identifier bytes, code (4), length (4), encrypt (1),
            // reserved (4), body; the decoder reads the identifier bytes as a two-byte length
            // followed by that many bytes.
            out.writeByte(header.getBasicVer());
            out.writeShort(header.getType());

            out.writeBytes(IdentifierFactory.gerIdByte(id));

            out.writeInt(msgCode);
            // Uses the final content length, so after encryption the decoder waits for exactly the
            // encrypted body.
            out.writeInt(content.length);
            out.writeByte(header.getEncrypt());
            out.writeInt(header.getReserved());
            out.writeBytes(content);

            if(logger.isDebugEnabled()&&isDebugEnabled)logger.debug("cotent-->" + ByteUtils.bytesAsHexString(content, dumpBytes));



        } else if (logger.isWarnEnabled()) {
            logger.warn("{} is MutableIdentifyable but missing transactionId", msg);
        }
    }

    /**
     * The TLV encoder's output parts are joined into one contiguous body array.
     */
    private byte[] buildBytes(MutableIdentifyable msg) {
        return ByteUtils.union(tlvEncoder.encode(msg,
                tlvEncoder.getEncodeContextFactory().createEncodeContext(msg.getClass(), null)));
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

    public int getMaxMessageLength() {
        return maxMessageLength;
    }

    public void setMaxMessageLength(int maxMessageLength) {
        this.maxMessageLength = maxMessageLength;
    }

    public BeanTLVEncoder getTlvEncoder() {
        return tlvEncoder;
    }

    public void setTlvEncoder(BeanTLVEncoder tlvEncoder) {
        this.tlvEncoder = tlvEncoder;
    }
}
