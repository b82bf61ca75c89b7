/*
 * Binds a ConstraintLayout root holding a nested loader section and a WebView. bind finds loader,
 * wraps it at once with LoaderBinding.bind, then finds webView, and throws a NullPointerException
 * naming the first ID not found.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final WebView webView;

  public WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull LoaderBinding loader,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.loader = loader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loader;
      View loader = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.loader, rootView);
      if (loader != null) {
        // Bound before webView is looked up, so anything LoaderBinding.bind throws surfaces first.
        LoaderBinding binding_loader = LoaderBinding.bind(loader);
        id = R.id.webView;
        WebView webView = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.webView, rootView);
        if (webView != null) {
          // Reached only after both lookups succeed; the cast requires the root to be a
          // ConstraintLayout.
          return new WebViewBinding((ConstraintLayout) rootView, binding_loader, webView);
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
