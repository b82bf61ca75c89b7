// Minifier name for Kotlin's KMutableList marker (kotlin.jvm.internal.markers), as the collection copies use it.
package tl;

public interface c_2 extends kotlin.jvm.internal.markers.KMutableList {
}
