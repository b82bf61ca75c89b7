/*
 * Declares the visitor callbacks of a class builder: visitNested hands over a MemberVisitor, which
 * yields a MethodBuilder per method; that builder takes annotations, parameters, values, options
 * and arrays, and a FieldBuilder takes array contents.
 */
package app.classfile;

import app.constants.ClassLiteral;
import app.header.ClassHeaderInfo;
import app.names.ClassIdentifier;
import app.names.SymbolName;
import app.source.SourceReference;

public interface ClassBuilder {

  public interface MemberVisitor {

    MethodBuilder visitMethod(ClassIdentifier classId, SourceReference source);

    void visitEnd();
  }

  public interface MethodBuilder {

    MethodBuilder visitAnnotation(ClassIdentifier classId, SymbolName name);

    void visitParameter(SymbolName name, ClassIdentifier classId, SymbolName entryName);

    void visitValue(Object obj, SymbolName name);

    FieldBuilder visitArray(SymbolName name);

    void visitOption(SymbolName name, ClassLiteral literal);

    void visitEnd();
  }

  public interface FieldBuilder {

    void visitFieldValue(ClassLiteral literal);

    void visitConstant(Object obj);

    void visitEnumEntry(ClassIdentifier classId, SymbolName name);

    /**
     * Returning a MethodBuilder here lets an array element be visited with the same callbacks as a
     * method.
     */
    MethodBuilder visitArrayElement(ClassIdentifier classId);

    void visitEnd();
  }

  void addListener(BuilderListener listener);

  ClassIdentifier getClassId();

  String getName();

  ClassHeaderInfo getOrigin();

  void visitNested(MemberVisitor memberVisitor);
}
