/*
 * Item2 view whose enabled state can be set from outside.
 */
package app.account;

import app.screens2.Item2;

public interface EnabledView extends Item2 {
    public void setEnabled(boolean enabled);
}
