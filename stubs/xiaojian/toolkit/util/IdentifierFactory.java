// Stand-in for the xiaojian toolkit, which no registry serves: only the members this library calls.
package xiaojian.toolkit.util;

import java.nio.ByteBuffer;

/**
 * Reads and writes identifiers as a 2-byte big-endian length followed by the content.
 */
public class IdentifierFactory {

    /**
     * Reads the length and the content, a big-endian number, into an IntIdentifier.
     */
    public static Identifier<?> fromByte(byte[] bytes) {
        int length = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
        int value = 0;
        for (int i = 2; i < 2 + length; i++) {
            value = (value << 8) | (bytes[i] & 0xff);
        }
        return new IntIdentifier(value);
    }

    /**
     * Writes the length and the content of an IntIdentifier, as fromByte reads them.
     */
    public static byte[] gerIdByte(Identifier<?> id) {
        return ByteBuffer.allocate(6).putShort((short) 4).putInt(((IntIdentifier) id).getValue()).array();
    }
}
