// Stand-in for the xiaojian toolkit, which no registry serves: this library only extends it.
package xiaojian.toolkit.netty.transport;

/**
 * Protocol names.
 */
public class ProtocolConstants {
}
