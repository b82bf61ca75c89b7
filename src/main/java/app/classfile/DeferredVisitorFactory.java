/*
 * A MemberVisitor that holds no per-method state: each visitMethod call goes to the loader's
 * createVisitor, which gets the same entries list every time.
 */
package app.classfile;

import java.util.ArrayList;

import app.names.ClassIdentifier;
import app.source.SourceReference;

public final class DeferredVisitorFactory implements ClassBuilder.MemberVisitor {

  public final ArrayList<Object> entries;
  public final AnnotationLoader<Object, AnnotationLoader.Storage<Object>> mapping;

  public DeferredVisitorFactory(AnnotationLoader<Object, AnnotationLoader.Storage<Object>> loader, ArrayList<Object> arrayList) {
    this.mapping = loader;
    this.entries = arrayList;
  }

  /**
   * Nothing is finished here, because results go to the entries list handed to each created
   * visitor.
   */
  @Override
  public final void visitEnd() {
  }

  @Override
  public final ClassBuilder.MethodBuilder visitMethod(ClassIdentifier classId, SourceReference source) {
    return this.mapping.createVisitor(classId, source, this.entries);
  }
}
