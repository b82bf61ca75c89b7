/*
 * BindingScreen over a TransactionItemBinding whose constructor adds nothing: it hands the item
 * delegate, host activity, fragment and binding straight to BindingScreen in that order.
 */
package app.account;

import app.screens2.BindingScreen;
import app.screens2.HostActivity;
import app.screens2.ItemDelegate;
import app.ui.binding.TransactionItemBinding;

public final class FragmentPresenter extends BindingScreen<TransactionItemBinding> {
  public FragmentPresenter(ItemDelegate itemDelegate, HostActivity host, androidx.fragment.app.Fragment fragmentManager, TransactionItemBinding extra) {
    super(itemDelegate, host, fragmentManager, extra);
  }
}
