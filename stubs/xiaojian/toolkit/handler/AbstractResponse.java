// Stand-in for the xiaojian toolkit, which no registry serves: only the members this library calls.
package xiaojian.toolkit.handler;

import xiaojian.toolkit.bean.AbstractCommonBean;

/**
 * Base of response messages.
 */
public abstract class AbstractResponse extends AbstractCommonBean {
    private static final long serialVersionUID = 1L;
}
