/*
 * Stateless, shared-instance finder that resolves one fixed known class name inside whatever
 * module it is given.
 */
package app.classfinder;

import descriptors.ClassDescriptor;
import descriptors.ClassLookup;
import descriptors.ModuleDescriptor;

import names.KnownNames;

public final class StdlibClassFinder implements ClassFinder {
    public static final StdlibClassFinder INSTANCE = new StdlibClassFinder();

    @Override // ClassFinder
    public final ClassDescriptor findClass(ModuleDescriptor module) {
        // The lookup always uses the constant KnownNames.STDLIB_CLASS, so the result depends only
        // on the module passed in.
        return ClassLookup.find(module, KnownNames.STDLIB_CLASS);
    }
}
