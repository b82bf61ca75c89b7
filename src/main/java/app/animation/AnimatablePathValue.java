/*
 * Builds a path keyframe animation from the inherited value, cast to a raw list, so the returned
 * animation type is raw.
 */
package app.animation;

import java.util.List;

import keyframe.PathKeyframeAnimation;

public final class AnimatablePathValue extends base.BaseAnimatableValue {
    @Override
  public final keyframe.KeyframeAnimation createAnimation() {
    return new PathKeyframeAnimation((List) value);
  }

  public AnimatablePathValue(int kind, Object keyframes) {
    super(kind, keyframes);
  }
}
