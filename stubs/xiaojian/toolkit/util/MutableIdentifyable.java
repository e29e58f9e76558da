// Stand-in for the xiaojian toolkit, which no registry serves: only the members this library calls.
package xiaojian.toolkit.util;

/**
 * Something that carries an identification which can be read and replaced.
 */
public interface MutableIdentifyable {
    /**
     * @return the identification, or null when none is set
     */
    Identifier<?> getIdentification();

    /**
     * @param identification the new identification
     */
    void setIdentification(Identifier<?> identification);
}
