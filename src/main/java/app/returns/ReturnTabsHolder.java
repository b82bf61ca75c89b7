/*
 * Exposes one CacheNamespace.SerialCache through getTabsRef.
 */
package app.returns;

import app.cache2.CacheNamespace;

public interface ReturnTabsHolder {
    CacheNamespace.SerialCache getTabsRef();
}
