// Stand-in for the xiaojian toolkit, which no registry serves: this library calls no member of it.
package xiaojian.toolkit.util;

/**
 * Marks a message that can be put in a message context.
 */
public interface MutablePropertyable {
}
