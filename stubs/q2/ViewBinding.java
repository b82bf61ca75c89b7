// Minifier name for androidx.viewbinding.ViewBinding.
package q2;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
