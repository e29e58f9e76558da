// Stand-in for the xiaojian toolkit, which no registry serves: only the members this library calls.
package xiaojian.toolkit.bean.tlv.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gives a message class its message code, or a field its tag in the TLV body.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.FIELD })
public @interface TlvType {
    /**
     * @return the message code or field tag
     */
    int tag();

    /**
     * @return the charset of a String field
     */
    String charset() default "UTF-8";

    /**
     * @return whether a decoded String field is trimmed
     */
    boolean trimString() default false;
}
