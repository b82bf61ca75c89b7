/*
 * An Item2 that can also be sent a string.
 */
package app.session;

import app.screens2.Item2;

public interface MessageSink extends Item2 {

  public abstract void send(String str);
}
