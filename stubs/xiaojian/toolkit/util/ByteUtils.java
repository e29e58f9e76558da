// Stand-in for the xiaojian toolkit, which no registry serves: only the members this library calls.
package xiaojian.toolkit.util;

import java.util.Arrays;
import java.util.List;

/**
 * Byte array helpers.
 */
public class ByteUtils {

    /**
     * @return the arrays joined in order
     */
    public static byte[] union(byte[]... arrays) {
        return union(Arrays.asList(arrays));
    }

    /**
     * @return the arrays joined in order
     */
    public static byte[] union(List<byte[]> arrays) {
        int length = 0;
        for (byte[] array : arrays) {
            length += array.length;
        }
        byte[] result = new byte[length];
        int pos = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, pos, array.length);
            pos += array.length;
        }
        return result;
    }

    /**
     * @return the first maxBytes bytes as hex, two digits a byte
     */
    public static String bytesAsHexString(byte[] bytes, int maxBytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Math.min(bytes.length, maxBytes); i++) {
            sb.append(String.format("%02x", bytes[i]));
        }
        return sb.toString();
    }
}
