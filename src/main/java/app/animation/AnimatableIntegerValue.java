/*
 * Reads the inherited value as a keyframe list and creates a new integer keyframe animation from
 * it per call.
 */
package app.animation;

import java.util.List;

public final class AnimatableIntegerValue extends base.BaseAnimatableValue {

  @Override
  public final keyframe.KeyframeAnimation<Integer, Integer> createAnimation() {
    return new keyframe.IntegerKeyframeAnimation((List) value);
  }

  public AnimatableIntegerValue(int kind, Object keyframes) {
    super(kind, keyframes);
  }

}
