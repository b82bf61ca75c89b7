/*
 * Lookup contract for class descriptors by class id or by package, plus an existence check by
 * package and short name.
 */
package app.resolver;

import descriptors.ClassDescriptor;

import names.ClassId;
import names.FqName;
import names.Name;

import java.util.Collection;

public interface ClassResolver {

    ClassDescriptor findClass(ClassId classId);
    Collection<ClassDescriptor> getClassesInPackage(FqName fqName);
    
    boolean hasClass(FqName fqName, Name name);
}
