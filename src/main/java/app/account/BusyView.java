/*
 * Item2 view that can be switched into or out of a busy state.
 */
package app.account;

import app.screens2.Item2;

public interface BusyView extends Item2 {
  void setBusy(boolean z10);
}
