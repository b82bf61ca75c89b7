/*
 * Handles a click on a list row by mapping the row's holder to an issuer and reporting the
 * selection through the adapter's listener.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import issuers.IssuerListComponent;
import issuers.IssuerListController;
import issuers.IssuerModel;
import issuers.IssuerSelection;

import logging.Logger;

public final class ItemClickListener implements View.OnClickListener {
  public final ClickableAdapter adapter;
  public final RecyclerView.ViewHolder holder;

  public ItemClickListener(ClickableAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    Logger.log(ClickableAdapter.TAG, "click");
    // Clicks are ignored when no listener is set.
    if (adapter.listener != null) {
      final int position = holder.d();
      // Stops when the holder's result equals NO_POSITION.
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      // The listener must be an IssuerListController; any other listener type throws
      // ClassCastException here.
      IssuerListController controller = (IssuerListController) adapter.listener;
      Logger.log(IssuerListController.TAG, "onItemClicked - " + position);
      IssuerModel issuer = controller.listAdapter.items.get(position);
      IssuerSelection selection = controller.selection;
      // The controller's shared selection object is updated in place before it is passed to the
      // component.
      selection.issuer = issuer;
      ((IssuerListComponent) controller.getComponent()).onIssuerSelected(selection);
    }
  }
}
