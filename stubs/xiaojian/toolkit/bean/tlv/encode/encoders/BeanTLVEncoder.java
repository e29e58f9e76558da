// Stand-in for the xiaojian toolkit, which no registry serves: only the members this library calls.
package xiaojian.toolkit.bean.tlv.encode.encoders;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import xiaojian.toolkit.bean.tlv.annotation.TlvType;

/**
 * Encodes each public @TlvType field of a bean that is set as tag (4 bytes), length (4 bytes) and
 * value. String, byte[] and int fields are supported.
 */
public class BeanTLVEncoder {

    /**
     * Names the class of the bean to encode.
     */
    public static class EncodeContext {
        private final Class<?> valueType;

        EncodeContext(Class<?> valueType) {
            this.valueType = valueType;
        }
    }

    /**
     * Creates encode contexts.
     */
    public static class EncodeContextFactory {
        /**
         * @return a context for beans of valueType; parent is not used
         */
        public EncodeContext createEncodeContext(Class<?> valueType, EncodeContext parent) {
            return new EncodeContext(valueType);
        }
    }

    private final EncodeContextFactory encodeContextFactory = new EncodeContextFactory();

    public EncodeContextFactory getEncodeContextFactory() {
        return encodeContextFactory;
    }

    /**
     * @return the TLV bytes of each field, in field order
     */
    public List<byte[]> encode(Object bean, EncodeContext ctx) {
        List<byte[]> result = new ArrayList<>();
        for (Field field : ctx.valueType.getFields()) {
            TlvType tlv = field.getAnnotation(TlvType.class);
            Object value;
            try {
                value = field.get(bean);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (tlv == null || value == null) {
                continue;
            }
            byte[] bytes;
            if (value instanceof String) {
                bytes = ((String) value).getBytes(Charset.forName(tlv.charset()));
            } else if (value instanceof Integer) {
                bytes = ByteBuffer.allocate(4).putInt((Integer) value).array();
            } else {
                bytes = (byte[]) value;
            }
            result.add(ByteBuffer.allocate(8 + bytes.length).putInt(tlv.tag()).putInt(bytes.length).put(bytes).array());
        }
        return result;
    }
}
