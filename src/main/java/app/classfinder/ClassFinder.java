/*
 * Contract for locating a single class descriptor within a given module descriptor.
 */
package app.classfinder;

import descriptors.ClassDescriptor;
import descriptors.ModuleDescriptor;

public interface ClassFinder {
    ClassDescriptor findClass(ModuleDescriptor module);
}
