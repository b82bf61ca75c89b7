/*
 * Declares an int id lookup by string key and a boolean-returning string put by id.
 */
package app.analytics;

public interface ValueStore {
    int lookupId(String key);
    boolean putEntry(int id, String value);
}
