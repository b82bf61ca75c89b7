/*
 * Exposes eleven color values through getters numbered slot zero through slot ten. The index is
 * the only thing that tells them apart.
 */
package app.strings;

import app.richtext.ColorValue;

public interface ProviderGroup {
    ColorValue getSlot0();
    ColorValue getSlot1();
    ColorValue getSlot2();
    ColorValue getSlot3();
    ColorValue getSlot4();
    ColorValue getSlot5();
    ColorValue getSlot6();
    ColorValue getSlot7();
    ColorValue getSlot8();
    ColorValue getSlot9();
    ColorValue getSlot10();
}
