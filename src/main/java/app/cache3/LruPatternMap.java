/*
 * An access-ordered LinkedHashMap that evicts its least recently used entry whenever an insert
 * pushes its size past the owning store's maxSize.
 */
package app.cache3;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruPatternMap extends LinkedHashMap<Object, Object> {

  public final PatternCache.CacheStore config;

  public LruPatternMap(PatternCache.CacheStore cacheStore, int i) {
    super(i, 0.75f, true);
    this.config = cacheStore;
  }

  @Override
  public final boolean removeEldestEntry(Map.Entry<Object, Object> entry) {
    return size() > this.config.maxSize;
  }
}
