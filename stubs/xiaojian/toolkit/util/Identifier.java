// Stand-in for the xiaojian toolkit, which no registry serves: only the members this library calls.
package xiaojian.toolkit.util;

/**
 * Identifies the sender of a message; T is the type of the value it carries.
 */
public interface Identifier<T> {
}
