/*
 * Extends ClassFinder with two lookups, one by JavaClassElement and one by ClassIdentifier, each
 * taking VersionInfo; both return a FoundResult that wraps the located class as a ClassBuilder,
 * and NoResult is the other ResolveResult subtype.
 */
package app.classfile;

import app.javamodel.JavaClassElement;
import app.lookup.ClassFinder;
import app.metadata.VersionInfo;
import app.names.ClassIdentifier;
import app.source.LoadedClass;

public interface TypeResolver extends ClassFinder {

  public static abstract class ResolveResult {

    public static final class FoundResult extends ResolveResult {

      public final ClassBuilder descriptor;

      public FoundResult(LoadedClass loadedClass) {
        this.descriptor = loadedClass;
      }
    }

    public static final class NoResult extends ResolveResult {
    }
  }

  ResolveResult.FoundResult resolveClass(JavaClassElement javaClass, VersionInfo versionInfo);

  ResolveResult.FoundResult resolveType(ClassIdentifier classId, VersionInfo versionInfo);
}
