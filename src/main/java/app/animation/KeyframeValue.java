/*
 * Supplies keyframes, reports whether they are static, and builds their animation.
 */
package app.animation;

import java.util.List;

public interface KeyframeValue<K, A> {
  List<model.Keyframe<K>> getKeyframes();

  boolean isStatic();

  keyframe.KeyframeAnimation<K, A> createAnimation();
}
