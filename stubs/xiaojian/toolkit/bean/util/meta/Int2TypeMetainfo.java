// Stand-in for the xiaojian toolkit, which no registry serves: only the members this library calls.
package xiaojian.toolkit.bean.util.meta;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps message codes to the classes they decode into.
 */
public class Int2TypeMetainfo {
    private final Map<Integer, Class<?>> types = new HashMap<>();

    /**
     * Maps tag to type.
     */
    public void add(int tag, Class<?> type) {
        types.put(tag, type);
    }

    /**
     * @return the class mapped to tag, or null
     */
    public Class<?> find(int tag) {
        return types.get(tag);
    }
}
