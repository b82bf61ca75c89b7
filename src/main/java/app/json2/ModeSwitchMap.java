/*
 * Maps each DecodeSequenceMode ordinal to a fixed case number from 1 to 3.
 */
package app.json2;

import kotlinx.serialization.json.DecodeSequenceMode;

// Switch indices for the DecodeSequenceMode constants.
public final class ModeSwitchMap {

  public static final int[] $SwitchMap$json$elements$DecodeSequenceMode;

  static {
    // Slots are indexed by ordinal, so they follow the enum's run-time order; a constant missing
    // at run time throws NoSuchFieldError, which is caught and leaves its slot at zero.
    int[] indices = new int[DecodeSequenceMode.values().length];
    try {
      indices[DecodeSequenceMode.WHITESPACE_SEPARATED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      indices[DecodeSequenceMode.ARRAY_WRAPPED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      indices[DecodeSequenceMode.AUTO_DETECT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$json$elements$DecodeSequenceMode = indices;
  }

}
