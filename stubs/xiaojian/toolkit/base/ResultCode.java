// Stand-in for the xiaojian toolkit, which no registry serves: only the members this library calls.
package xiaojian.toolkit.base;

import java.io.Serializable;

/**
 * A numeric result code with its description.
 */
public interface ResultCode extends Serializable {
    /**
     * @return the numeric code
     */
    int getResultCode();

    /**
     * @return the text that describes the code
     */
    String getDescription();
}
