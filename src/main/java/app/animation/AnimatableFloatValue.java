/*
 * Builds a float keyframe animation from the keyframe data kept in the inherited value field,
 * which it reads as a list.
 */
package app.animation;

import java.util.List;

public final class AnimatableFloatValue extends base.BaseAnimatableValue {
    @Override
  public final keyframe.KeyframeAnimation<Float, Float> createAnimation() {
    return new keyframe.FloatKeyframeAnimation((List) value);
  }

  // This constructor always throws.
  public AnimatableFloatValue() {
    super(0, null);
    throw null;
  }

  public AnimatableFloatValue(int kind, Object keyframes) {
    super(kind, keyframes);
  }
}
