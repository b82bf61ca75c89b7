/*
 * Item2 view that toggles a submitting state and shows a message string.
 */
package app.account;

import app.screens2.Item2;

public interface SubmitView extends Item2 {
  void setSubmitting(boolean z10);

  void showMessage(String str);
}
