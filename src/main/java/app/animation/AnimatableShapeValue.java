/*
 * Turns the inherited value, read as a keyframe list, into a new shape keyframe animation that
 * produces shape data on each call.
 */
package app.animation;

import java.util.List;

public final class AnimatableShapeValue extends base.BaseAnimatableValue {

  @Override
  public final keyframe.KeyframeAnimation<content.ShapeData, content.ShapeData> createAnimation() {
    return new keyframe.ShapeKeyframeAnimation((List) value);
  }

  public AnimatableShapeValue(int kind, Object keyframes) {
    super(kind, keyframes);
  }
}
