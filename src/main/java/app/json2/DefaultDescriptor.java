/*
 * A BaseDescriptor subclass that adds nothing and is used through one shared INSTANCE.
 */
package app.json2;

import app.support.BaseDescriptor;

public final class DefaultDescriptor extends BaseDescriptor {

  public static final DefaultDescriptor INSTANCE = new DefaultDescriptor();
}
