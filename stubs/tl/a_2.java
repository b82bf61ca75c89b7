// Minifier name for Kotlin's KMappedMarker marker (kotlin.jvm.internal.markers), as the collection copies use it.
package tl;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
