// Stand-in for the xiaojian toolkit, which no registry serves: only the members this library calls.
package xiaojian.toolkit.util;

/**
 * An identifier that holds an int.
 */
public class IntIdentifier implements Identifier<Integer> {
    private final int value;

    public IntIdentifier(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
