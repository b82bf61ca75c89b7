/*
 * Compares class descriptors by the string form of their fully qualified names.
 */
package app.classfinder;

import com.google.android.gms.internal.measurement.b5_2;

import descriptors.ClassDescriptor;

import resolve.DescriptorNames;

import java.util.Comparator;

// Orders class descriptors by their qualified names.
public final class ClassNameComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Both arguments are cast to ClassDescriptor, so any other element type fails with
        // ClassCastException; the two name strings are compared by b5_2.j.
        return b5_2.j(DescriptorNames.fqNameOf((ClassDescriptor) first).asString(), DescriptorNames.fqNameOf((ClassDescriptor) second).asString());
    }
}
