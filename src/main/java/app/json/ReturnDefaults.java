/*
 * Holds one shared instance, DEFAULT, of a CachePolicy subclass that declares nothing of its own.
 */
package app.json;

import app.cache2.CachePolicy;

public final class ReturnDefaults extends CachePolicy {

    public static final ReturnDefaults DEFAULT = new ReturnDefaults();

}
