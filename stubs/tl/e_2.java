// Minifier name for Kotlin's KMutableSet marker (kotlin.jvm.internal.markers), as the collection copies use it.
package tl;

public interface e_2 extends kotlin.jvm.internal.markers.KMutableSet {
}
