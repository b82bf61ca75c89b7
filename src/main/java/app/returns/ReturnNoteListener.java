/*
 * Item2 subtype that can show or hide its note and enable or disable it.
 */
package app.returns;

import app.screens2.Item2;

public interface ReturnNoteListener extends Item2 {
    void setNoteVisible(boolean visible);

    void setNoteEnabled(boolean enabled);
}
