/*
 * Tests MixedTlvEncoder and MixedTlvDecoder on EmbeddedChannels: plain and SM2-encrypted round
 * trips, frames split across reads or packed into one read, response frames, malformed headers,
 * and messages the encoder refuses or skips. A frame is laid out as version 1 byte, type 2,
 * identifier length 2, identifier, message code 4, body length 4, encrypt flag 1 and 4 more bytes,
 * then the TLV body. With a 4-byte IntIdentifier the flag sits at offset 17 and the body starts at
 * 22.
 */
package com.lorbemex.ddapv2.iotplatform.common.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorbemex.ddapv2.iotplatform.common.MsgHeader;
import com.lorbemex.ddapv2.iotplatform.common.msg.ThingStartCmd;
import com.lorbemex.ddapv2.iotplatform.common.req.HeartbeatReq;
import com.lorbemex.ddapv2.iotplatform.common.resp.HeartbeatResp;
import com.lorbemex.ddapv2.iotplatform.common.sm.SM2;
import com.lorbemex.ddapv2.iotplatform.common.sm.SM2KeyPair;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;

import java.util.Arrays;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

import xiaojian.toolkit.bean.tlv.decode.decoders.BeanTLVDecoder;
import xiaojian.toolkit.bean.tlv.encode.encoders.BeanTLVEncoder;
import xiaojian.toolkit.bean.util.meta.Int2TypeMetainfo;
import xiaojian.toolkit.util.IntIdentifier;
import xiaojian.toolkit.util.MutableIdentifyable;

public class MixedTlvCodecTest {

    /** Header length with a 4-byte IntIdentifier: 1 + 2 + 2 + 4 + 4 + 4 + 1 + 4. */
    private static final int HEADER = 22;

    /**
     * The channel holds only the encoder; a caller that turns encryption on must also set
     * GW_SM2_PUBK_KEY on it.
     */
    private static EmbeddedChannel encoding(boolean encrypt) {
        MixedTlvEncoder encoder = new MixedTlvEncoder();
        encoder.setTlvEncoder(new BeanTLVEncoder());
        encoder.setEncrypt(encrypt);
        return new EmbeddedChannel(encoder);
    }

    /**
     * Maps message code 100 to HeartbeatReq and 200 to HeartbeatResp; maxMessageLength caps what
     * the decoder accepts.
     */
    private static EmbeddedChannel decoding(boolean encrypt, int maxMessageLength) {
        Int2TypeMetainfo types = new Int2TypeMetainfo();
        types.add(100, HeartbeatReq.class);
        types.add(200, HeartbeatResp.class);
        MixedTlvDecoder decoder = new MixedTlvDecoder();
        decoder.setTlvTypeMetainfo(types);
        decoder.setTlvDecoder(new BeanTLVDecoder());
        decoder.setEncrypt(encrypt);
        decoder.setMaxMessageLength(maxMessageLength);
        return new EmbeddedChannel(decoder);
    }

    private static HeartbeatReq req(String sn, String model, int id) {
        HeartbeatReq req = new HeartbeatReq();
        req.setSn(sn);
        req.setModel(model);
        req.setIdentification(new IntIdentifier(id));
        return req;
    }

    /**
     * Returns the bytes of the next frame the channel wrote out.
     */
    private static byte[] encode(EmbeddedChannel channel, MutableIdentifyable msg) {
        channel.writeOutbound(msg);
        ByteBuf frame = channel.readOutbound();
        return ByteBufUtil.getBytes(frame);
    }

    private static void assertReq(Object decoded, String sn, String model, int id) {
        HeartbeatReq req = (HeartbeatReq) decoded;
        assertEquals(sn, req.getSn());
        assertEquals(model, req.getModel());
        assertEquals(id, ((IntIdentifier) req.getIdentification()).getValue());
    }

    @Test
    public void plainFrameRoundTripsWithTrimmedStrings() {
        // The trailing spaces are encoded as given; the decoder trims them, so "SN-1  " comes back
        // as "SN-1".
        byte[] frame = encode(encoding(false), req("SN-1  ", "TH-10 ", 42));
        assertEquals(1, frame[0]);
        // Offset 0 holds version 1, and offset 17 (13 + the 4-byte identifier) holds the encrypt
        // flag, which is 0 here.
        assertEquals(0, frame[17]);

        EmbeddedChannel in = decoding(false, 1024);
        in.writeInbound(Unpooled.wrappedBuffer(frame));
        assertReq(in.readInbound(), "SN-1", "TH-10", 42);
    }

    @Test
    public void encryptedFrameRoundTripsWithTheKeyPair() {
        AsymmetricCipherKeyPair pair = SM2.ecc_key_pair_generator.generateKeyPair();
        SM2PlainTxtKeyPair plainPair = SM2KeyPair.toPlainTxtPair(new SM2KeyPair()
                .setPrivateKey(((ECPrivateKeyParameters) pair.getPrivate()).getD())
                .setPublicKey(((ECPublicKeyParameters) pair.getPublic()).getQ()));
        EmbeddedChannel out = encoding(true);
        out.attr(AttributeKeyConstants.GW_SM2_PUBK_KEY).set(Hex.toHexString(plainPair.plainPublicKey));
        byte[] frame = encode(out, req("SN-2", "TH-20", 7));
        // The same request unencrypted gives a body to compare against; the headers are left out
        // of the comparison.
        byte[] plain = encode(encoding(false), req("SN-2", "TH-20", 7));

        assertEquals(1, frame[17]);
        assertFalse(Arrays.equals(Arrays.copyOfRange(plain, HEADER, plain.length),
                Arrays.copyOfRange(frame, HEADER, frame.length)));

        EmbeddedChannel in = decoding(true, 1024);
        // The decoder reads the private key from this attribute on its own channel.
        in.attr(AttributeKeyConstants.MY_SM2KEY_ATTRIBUTE_KEY).set(plainPair);
        in.writeInbound(Unpooled.wrappedBuffer(frame));
        assertReq(in.readInbound(), "SN-2", "TH-20", 7);
    }

    @Test
    public void framesAreCutFromTheStream() {
        byte[] frame = encode(encoding(false), req("SN-3", "TH-30", 3));
        EmbeddedChannel in = decoding(false, 1024);

        // The full header plus 3 body bytes: the decoder waits and emits nothing until the rest
        // arrives.
        in.writeInbound(Unpooled.wrappedBuffer(frame, 0, HEADER + 3));
        assertNull(in.readInbound());
        in.writeInbound(Unpooled.wrappedBuffer(frame, HEADER + 3, frame.length - HEADER - 3));
        assertReq(in.readInbound(), "SN-3", "TH-30", 3);

        // Two frames in one buffer come out as two messages, in order.
        in.writeInbound(Unpooled.wrappedBuffer(frame, frame));
        assertReq(in.readInbound(), "SN-3", "TH-30", 3);
        assertReq(in.readInbound(), "SN-3", "TH-30", 3);
    }

    @Test
    public void responseFrameCarriesTypeResponse() {
        HeartbeatResp resp = new HeartbeatResp();
        resp.sn = "SN-4";
        resp.setIdentification(new IntIdentifier(4));
        ByteBuf frame = Unpooled.wrappedBuffer(encode(encoding(false), resp));
        // Offset 1 holds the frame type, and offset 9 (1 + 2 + 2 + 4) holds the message code 200,
        // which the decoder maps back to HeartbeatResp.
        assertEquals(MsgHeader.RESPONSE, frame.getShort(1));
        assertEquals(200, frame.getInt(9));

        EmbeddedChannel in = decoding(false, 1024);
        in.writeInbound(frame);
        assertEquals("SN-4", ((HeartbeatResp) in.readInbound()).getSn());
    }

    /** A frame with the given identifier length, message code and body length, and a 20-byte body. */
    private static ByteBuf frame(int idLength, int msgCode, int bodyLength, byte encrypt) {
        // Writes a 22-byte header, then 20 zero body bytes whatever bodyLength says; the
        // identifier is always 4 bytes, so idLength may disagree with it.
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(1).writeShort(MsgHeader.REQUEST).writeShort(idLength).writeInt(9);
        buf.writeInt(msgCode).writeInt(bodyLength).writeByte(encrypt).writeInt(0);
        return buf.writeZero(20);
    }

    /**
     * EmbeddedChannel rethrows a pipeline exception from writeInbound; closed tells whether the
     * decoder must also have closed the channel.
     */
    private static void assertRejected(EmbeddedChannel in, ByteBuf frame, boolean closed) {
        try {
            in.writeInbound(frame);
            fail("frame accepted");
        } catch (RuntimeException expected) {
            assertEquals(!closed, in.isOpen());
        }
    }

    @Test
    public void badFramesAreRejected() {
        // A negative identifier length, a negative body length, a body over a 16-byte cap, and an
        // encrypted body on a decoder with no key set each close the channel.
        assertRejected(decoding(false, 1024), frame(-1, 100, 0, (byte) 0), true);
        assertRejected(decoding(false, 1024), frame(4, 100, -1, (byte) 0), true);
        assertRejected(decoding(false, 16), frame(4, 100, 20, (byte) 0), true);
        assertRejected(decoding(true, 1024), frame(4, 100, 20, (byte) 1), true);
        // An unknown message code throws too, but leaves the channel open.
        assertRejected(decoding(false, 1024), frame(4, 999, 0, (byte) 0), false);
    }

    @Test
    public void encoderRefusesUntaggedAndSkipsUnidentifiedMessages() {
        // The encoder refuses this message with an exception whose text names @TlvType.
        ThingStartCmd untagged = new ThingStartCmd();
        untagged.setIdentification(new IntIdentifier(1));
        try {
            encoding(false).writeOutbound(untagged);
            fail("untagged message encoded");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("@TlvType"));
        }

        HeartbeatReq unidentified = new HeartbeatReq();
        unidentified.setSn("SN-5");
        // A message without an identification is not encoded: the channel passes on a buffer with
        // no bytes.
        assertEquals(0, encode(encoding(false), unidentified).length);
    }
}
