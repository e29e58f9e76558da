// Stand-in for the xiaojian toolkit, which no registry serves: only the members this library calls.
package xiaojian.toolkit.bean.tlv.decode.decoders;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import xiaojian.toolkit.bean.tlv.annotation.TlvType;

/**
 * Decodes the TLV bytes that BeanTLVEncoder writes into a new bean, setting each public @TlvType
 * field by its tag; unknown tags are skipped.
 */
public class BeanTLVDecoder {

    /**
     * Names the class of the bean to create.
     */
    public static class DecodeContext {
        private final Class<?> valueType;

        DecodeContext(Class<?> valueType) {
            this.valueType = valueType;
        }
    }

    /**
     * Creates decode contexts.
     */
    public static class DecodeContextFactory {
        /**
         * @return a context for beans of valueType; parent is not used
         */
        public DecodeContext createDecodeContext(Class<?> valueType, DecodeContext parent) {
            return new DecodeContext(valueType);
        }
    }

    private final DecodeContextFactory decodeContextFactory = new DecodeContextFactory();

    public DecodeContextFactory getDecodeContextFactory() {
        return decodeContextFactory;
    }

    /**
     * @return a new bean of the context's class with the fields found in the first length bytes
     */
    public Object decode(int length, byte[] bytes, DecodeContext ctx) throws ReflectiveOperationException {
        Object bean = ctx.valueType.getDeclaredConstructor().newInstance();
        ByteBuffer buffer = ByteBuffer.wrap(bytes, 0, length);
        while (buffer.hasRemaining()) {
            int tag = buffer.getInt();
            byte[] value = new byte[buffer.getInt()];
            buffer.get(value);
            for (Field field : ctx.valueType.getFields()) {
                TlvType tlv = field.getAnnotation(TlvType.class);
                if (tlv == null || tlv.tag() != tag) {
                    continue;
                }
                if (field.getType() == String.class) {
                    String text = new String(value, Charset.forName(tlv.charset()));
                    field.set(bean, tlv.trimString() ? text.trim() : text);
                } else if (field.getType() == int.class) {
                    field.setInt(bean, ByteBuffer.wrap(value).getInt());
                } else {
                    field.set(bean, value);
                }
            }
        }
        return bean;
    }
}
