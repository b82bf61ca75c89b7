/*
 * Groups the animatable parts of a layer transform: anchor, position, scale, rotation, skew, skew
 * angle and three opacity values, each stored as given and possibly null. It produces no drawable
 * content, since toContent returns null, and dirty starts false.
 */
package app.animation;

import android.graphics.PointF;

import drawing.AnimationDrawable;

public final class AnimatableTransform implements content.ContentModel {
  public final CodedOutput anchor;
  public final KeyframeValue<PointF, PointF> position;
  public final AnimatableScaleValue scale;
  public final AnimatableFloatValue rotation;
  public final AnimatableIntegerRangeValue skew;
  public final AnimatableFloatValue skewAngle;
  public final AnimatableFloatValue startOpacity;
  public final AnimatableFloatValue endOpacity;
  public final AnimatableFloatValue opacity;

  public boolean dirty;

  public AnimatableTransform() {
    // Every property is null in the default transform.
    this(null, null, null, null, null, null, null, null, null);
  }

  /**
   * Parameter order differs from field order: opacity comes before the start and end opacities,
   * and skew angle comes last.
   */
  public AnimatableTransform(CodedOutput anchor, KeyframeValue<PointF, PointF> position, AnimatableScaleValue scale, AnimatableFloatValue rotation, AnimatableIntegerRangeValue skew, AnimatableFloatValue opacity, AnimatableFloatValue startOpacity, AnimatableFloatValue endOpacity, AnimatableFloatValue skewAngle) {
    this.anchor = anchor;
    this.position = position;
    this.scale = scale;
    this.rotation = rotation;
    this.skew = skew;
    this.opacity = opacity;
    this.startOpacity = startOpacity;
    this.endOpacity = endOpacity;
    this.skewAngle = skewAngle;
  }

  @Override
  public final render.Content toContent(AnimationDrawable drawable, drawing.Layer layer, layers.LayerModel layerModel) {
    return null;
  }
}
