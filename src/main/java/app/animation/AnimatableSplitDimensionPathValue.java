/*
 * Animates a point by animating its x and y separately. Each axis is a float value with its own
 * keyframes, and createAnimation pairs their float animations into one split-dimension path
 * animation.
 */
package app.animation;

import android.graphics.PointF;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements KeyframeValue<PointF, PointF> {
  public final AnimatableFloatValue xValue;
  public final AnimatableFloatValue yValue;

  public AnimatableSplitDimensionPathValue(
      AnimatableFloatValue xValue, AnimatableFloatValue yValue) {
    this.xValue = xValue;
    this.yValue = yValue;
  }

  @Override
  public final List<model.Keyframe<PointF>> getKeyframes() {
    throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override
  public final boolean isStatic() {
    // Static only when both axes are static.
    return this.xValue.isStatic() && this.yValue.isStatic();
  }

  @Override
  public final keyframe.KeyframeAnimation<PointF, PointF> createAnimation() {
    // The casts hold because AnimatableFloatValue always builds a FloatKeyframeAnimation.
    return new keyframe.SplitDimensionPathKeyframeAnimation(
        (keyframe.FloatKeyframeAnimation) this.xValue.createAnimation(),
        (keyframe.FloatKeyframeAnimation) this.yValue.createAnimation());
  }
}
