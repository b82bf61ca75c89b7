/*
 * Reads the inherited value as a keyframe list and builds a new integer-range keyframe animation
 * from it on each call.
 */
package app.animation;

import java.util.List;

public final class AnimatableIntegerRangeValue extends base.BaseAnimatableValue {
    @Override
  public final keyframe.KeyframeAnimation<Integer, Integer> createAnimation() {
    return new keyframe.IntegerRangeKeyframeAnimation((List) value);
  }

  public AnimatableIntegerRangeValue(int kind, Object keyframes) {
    super(kind, keyframes);
  }
}
