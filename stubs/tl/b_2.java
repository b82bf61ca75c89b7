// Minifier name for Kotlin's KMutableCollection marker (kotlin.jvm.internal.markers), as the collection copies use it.
package tl;

public interface b_2 extends kotlin.jvm.internal.markers.KMutableCollection {
}
