/*
 * Caches compiled regular expressions keyed by their source text: getPattern reads the LRU map
 * under the store's lock, compiles on a miss outside the lock, then stores the result through the
 * synchronized put, so at most 100 patterns are kept.
 */
package app.cache3;

import java.util.regex.Pattern;

public final class PatternCache {

  public final CacheStore<String, Pattern> cache;

  public PatternCache() {
    CacheStore<String, Pattern> cacheStore = new CacheStore<>();
    cacheStore.maxSize = 100;
    // With capacity 134 and load factor 0.75, 100 entries fit without growing the table.
    cacheStore.map = new LruPatternMap(cacheStore, 134);
    this.cache = cacheStore;
  }

  public static final class CacheStore<K, V> {

    public LruPatternMap map;
    public int maxSize;

    public final synchronized void put(Object obj, Pattern pattern) {
      this.map.put(obj, pattern);
    }
  }

  public final Pattern getPattern(String str) {
    CacheStore<String, Pattern> cacheStore = this.cache;
    Object obj;
    synchronized (cacheStore) {
      obj = cacheStore.map.get(str);
    }
    Pattern pattern = (Pattern) obj;
    if (pattern == null) {
      pattern = Pattern.compile(str);
      this.cache.put(str, pattern);
    }
    return pattern;
  }
}
