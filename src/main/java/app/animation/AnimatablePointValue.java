/*
 * Casts the inherited value to a keyframe list and hands it to a new point keyframe animation that
 * yields PointF values.
 */
package app.animation;

import android.graphics.PointF;

import java.util.List;

public final class AnimatablePointValue extends base.BaseAnimatableValue {
  @Override
  public final keyframe.KeyframeAnimation<PointF, PointF> createAnimation() {
    return new keyframe.PointKeyframeAnimation((List) value);
  }

  public AnimatablePointValue(int kind, Object keyframes) {
    super(kind, keyframes);
  }
}
