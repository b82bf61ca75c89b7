/*
 * Wraps a CollectingVisitor so that every callback except visitEnd goes straight to it; at
 * visitEnd the wrapped visitor is ended first, then the annotations list is turned into an
 * ArrayConstant and reported to the writer under path.
 */
package app.classfile;

import java.util.ArrayList;

import app.annotations.AnnotationEntry;
import app.collections.CollectionUtils;
import app.constants.ArrayConstant;
import app.constants.ClassLiteral;
import app.names.ClassIdentifier;
import app.names.SymbolName;

public final class DelegatingVisitor implements ClassBuilder.MethodBuilder {

  /**
   * initialDelegate and delegate both hold the constructor's collectingVisitor; visitEnd uses the
   * first and every other callback uses the second.
   */
  public final ClassBuilder.MethodBuilder initialDelegate;

  public final ArgumentCollector.Visitor writer;
  public final SymbolName path;
  public final ArrayList<AnnotationEntry> annotations;

  public final ClassBuilder.MethodBuilder delegate;

  public DelegatingVisitor(
      CollectingVisitor collectingVisitor,
      ArgumentCollector.Visitor visitor,
      SymbolName name,
      ArrayList arrayList
  ) {
    this.initialDelegate = collectingVisitor;
    this.writer = visitor;
    this.path = name;
    this.annotations = arrayList;
    this.delegate = collectingVisitor;
  }

  @Override
  public final ClassBuilder.MethodBuilder visitAnnotation(ClassIdentifier classId, SymbolName name) {
    return this.delegate.visitAnnotation(classId, name);
  }

  @Override
  public final void visitEnd() {
    // The inner visitor is ended before the list is converted, so the constant reflects the list
    // as it stands after that call.
    this.initialDelegate.visitEnd();
    // The list is read at end time, not at construction, so entries added while visiting are
    // included.
    ArrayConstant arrayConstant = new ArrayConstant(CollectionUtils.toList(this.annotations));
    this.writer.visitArgument(this.path, arrayConstant);
  }

  @Override
  public final void visitOption(SymbolName name, ClassLiteral literal) {
    this.delegate.visitOption(name, literal);
  }

  @Override
  public final ClassBuilder.FieldBuilder visitArray(SymbolName name) {
    return this.delegate.visitArray(name);
  }

  @Override
  public final void visitParameter(SymbolName name, ClassIdentifier classId, SymbolName entryName) {
    this.delegate.visitParameter(name, classId, entryName);
  }

  @Override
  public final void visitValue(Object obj, SymbolName name) {
    this.delegate.visitValue(obj, name);
  }
}
