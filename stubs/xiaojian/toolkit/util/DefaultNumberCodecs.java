// Stand-in for the xiaojian toolkit, which no registry serves: only the members this library calls.
package xiaojian.toolkit.util;

/**
 * Turns numbers into bytes.
 */
public class DefaultNumberCodecs {
    private static final DefaultNumberCodecs BIG_ENDIAN = new DefaultNumberCodecs();

    /**
     * @return the codec that writes the most significant byte first
     */
    public static DefaultNumberCodecs getBigEndianNumberCodec() {
        return BIG_ENDIAN;
    }

    /**
     * Writes the low byteLength bytes of value, most significant first.
     */
    public byte[] short2Bytes(short value, int byteLength) {
        byte[] bytes = new byte[byteLength];
        for (int i = byteLength - 1; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>= 8;
        }
        return bytes;
    }
}
