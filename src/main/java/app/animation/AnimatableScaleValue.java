/*
 * Turns the inherited value, read as a keyframe list, into a new scale keyframe animation each
 * time createAnimation runs.
 */
package app.animation;

import java.util.List;

public final class AnimatableScaleValue extends base.BaseAnimatableValue {

  @Override
  public final keyframe.KeyframeAnimation<model.Scale, model.Scale> createAnimation() {
    return new keyframe.ScaleKeyframeAnimation((List) value);
  }

  public AnimatableScaleValue(int kind, Object keyframes) {
    super(kind, keyframes);
  }
}
