// Stand-in for the xiaojian toolkit, which no registry serves: only the members this library calls.
package xiaojian.toolkit.bean;

import java.io.Serializable;

import xiaojian.toolkit.util.Identifier;
import xiaojian.toolkit.util.MutableIdentifyable;

/**
 * Base of the message beans: carries the sender's identification.
 */
public abstract class AbstractCommonBean implements Serializable, MutableIdentifyable {
    private static final long serialVersionUID = 1L;

    private transient Identifier<?> identification;

    @Override
    public Identifier<?> getIdentification() {
        return identification;
    }

    @Override
    public void setIdentification(Identifier<?> identification) {
        this.identification = identification;
    }
}
