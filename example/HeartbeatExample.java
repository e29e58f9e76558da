/*
 * Runs one HeartbeatReq through an SM2-encrypting encoder and back through a decoder, each inside
 * a Netty EmbeddedChannel, so no socket is opened. A new key pair is made on each run. The keys
 * reach the two codecs as channel attributes: the public key on the sender and the whole pair on
 * the receiver. It needs at least two arguments, the sn and the model.
 */
import com.lorbemex.ddapv2.iotplatform.common.codec.AttributeKeyConstants;
import com.lorbemex.ddapv2.iotplatform.common.codec.MixedTlvDecoder;
import com.lorbemex.ddapv2.iotplatform.common.codec.MixedTlvEncoder;
import com.lorbemex.ddapv2.iotplatform.common.codec.SM2PlainTxtKeyPair;
import com.lorbemex.ddapv2.iotplatform.common.req.HeartbeatReq;
import com.lorbemex.ddapv2.iotplatform.common.resp.HeartbeatResp;
import com.lorbemex.ddapv2.iotplatform.common.sm.SM2;
import com.lorbemex.ddapv2.iotplatform.common.sm.SM2KeyPair;

import io.netty.buffer.ByteBuf;
import io.netty.channel.embedded.EmbeddedChannel;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.util.encoders.Hex;

import xiaojian.toolkit.bean.tlv.decode.decoders.BeanTLVDecoder;
import xiaojian.toolkit.bean.tlv.encode.encoders.BeanTLVEncoder;
import xiaojian.toolkit.bean.util.meta.Int2TypeMetainfo;
import xiaojian.toolkit.util.IntIdentifier;

/**
 * Sends a HeartbeatReq with the sn and model given on the command line through an SM2-encrypting
 * MixedTlvEncoder and back through a MixedTlvDecoder.
 */
public class HeartbeatExample {

    public static void main(String[] args) {
        // BouncyCastle gives the private scalar d and the public point Q; toPlainTxtPair turns
        // them into the text form that both channel attributes use.
        AsymmetricCipherKeyPair pair = SM2.ecc_key_pair_generator.generateKeyPair();
        SM2KeyPair keyPair = new SM2KeyPair()
                .setPrivateKey(((ECPrivateKeyParameters) pair.getPrivate()).getD())
                .setPublicKey(((ECPublicKeyParameters) pair.getPublic()).getQ());
        SM2PlainTxtKeyPair plainPair = SM2KeyPair.toPlainTxtPair(keyPair);

        MixedTlvEncoder encoder = new MixedTlvEncoder();
        encoder.setTlvEncoder(new BeanTLVEncoder());
        encoder.setEncrypt(true);
        EmbeddedChannel sender = new EmbeddedChannel(encoder);
        // The encoder gets no key through a setter; this attribute, set before the write, is the
        // only key the example hands it.
        sender.attr(AttributeKeyConstants.GW_SM2_PUBK_KEY).set(Hex.toHexString(plainPair.plainPublicKey));

        Int2TypeMetainfo types = new Int2TypeMetainfo();
        // The decoder picks the bean class by the message code in the frame: 100 gives
        // HeartbeatReq and 200 gives HeartbeatResp.
        types.add(100, HeartbeatReq.class);
        types.add(200, HeartbeatResp.class);
        MixedTlvDecoder decoder = new MixedTlvDecoder();
        decoder.setTlvTypeMetainfo(types);
        decoder.setTlvDecoder(new BeanTLVDecoder());
        decoder.setEncrypt(true);
        EmbeddedChannel receiver = new EmbeddedChannel(decoder);
        receiver.attr(AttributeKeyConstants.MY_SM2KEY_ATTRIBUTE_KEY).set(plainPair);

        HeartbeatReq req = new HeartbeatReq();
        req.setSn(args[0]);
        req.setModel(args[1]);
        req.setIdentification(new IntIdentifier(7));
        sender.writeOutbound(req);
        // The getShort and getByte calls below read at absolute indexes, so the reader index stays
        // at 0 and the whole frame is still there for the receiver. With the 4-byte IntIdentifier
        // the flag sits at 13 + 4 = 17.
        ByteBuf frame = sender.readOutbound();
        // version 1, type 2, identifier length 2, identifier, message code 4, body length 4, then the flag
        System.out.println("frame: " + frame.readableBytes() + " bytes, encrypt flag "
                + frame.getByte(13 + frame.getShort(3)));

        receiver.writeInbound(frame);
        HeartbeatReq decoded = receiver.readInbound();
        System.out.println("sn: " + decoded.getSn() + ", model: " + decoded.getModel() + ", identifier: "
                + ((IntIdentifier) decoded.getIdentification()).getValue());
    }
}
