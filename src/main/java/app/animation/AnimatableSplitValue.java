/*
 * Reads the inherited value as a keyframe list and wraps it in a new split keyframe animation on
 * each call.
 */
package app.animation;

import java.util.List;

public final class AnimatableSplitValue extends base.BaseAnimatableValue {
  @Override
  public final keyframe.KeyframeAnimation createAnimation() {
    return new keyframe.SplitKeyframeAnimation((List) value);
  }

  public AnimatableSplitValue(int kind, Object keyframes) {
    super(kind, keyframes);
  }
}
