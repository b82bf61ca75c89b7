/*
 * Map extension that adds an entries accessor typed as Object.
 */
package collections;

import java.util.Map;

public interface MapBase<K, V> extends Map<K, V>, tl.a_2 {

    Object entries();
}
