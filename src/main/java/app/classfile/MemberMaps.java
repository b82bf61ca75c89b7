/*
 * Storage built from three maps keyed by ConfigSource: a list of members for each key, plus one
 * constant value and one default value for each key.
 */
package app.classfile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MemberMaps<A, C> extends AnnotationLoader.Storage<A> {

  public final Map<ConfigSource, List<A>> membersByClass;
  public final Map<ConfigSource, C> constantsByClass;
  public final Map<ConfigSource, C> defaultsByClass;

  public MemberMaps(
      HashMap map,
      HashMap map2,
      HashMap map3
  ) {
    this.membersByClass = map;
    this.constantsByClass = map2;
    this.defaultsByClass = map3;
  }
}
