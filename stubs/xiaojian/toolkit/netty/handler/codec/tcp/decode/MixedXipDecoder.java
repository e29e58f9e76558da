// Stand-in for the xiaojian toolkit, which no registry serves: this library only names its logger after it.
package xiaojian.toolkit.netty.handler.codec.tcp.decode;

/**
 * The name the codec's logger is kept under.
 */
public class MixedXipDecoder {
}
