/*
 * Binds a web page screen: a ConstraintLayout root with toolbar and loader includes and a WebView.
 * bind looks up action_bar, loader and webView in that order, wrapping the first two in
 * ToolbarBinding and LoaderBinding. It throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class WebPageBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final WebView webView;

  public WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding actionBar,
      @NonNull LoaderBinding loader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.loader = loader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View c() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar;
      View actionBar = b5_2.o(id, rootView);
      if (actionBar == null) {
        break missingId;
      }
      ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

      id = R.id.loader;
      View loader = b5_2.o(id, rootView);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.webView;
      // The WebView is checked last, so a layout without it still gets the toolbar and loader
      // bindings built before bind throws.
      WebView webView = (WebView) b5_2.o(id, rootView);
      if (webView == null) {
        break missingId;
      }

      return new WebPageBinding((ConstraintLayout) rootView, binding_actionBar, binding_loader,
          webView);
    }
    // getResourceName turns the int id back into package:type/entry form so the message is
    // readable; for example, a missing webView yields a name ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
