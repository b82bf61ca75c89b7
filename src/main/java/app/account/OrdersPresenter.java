/*
 * Orders presenter whose screen is the list view that primaryService builds once, at construction,
 * for the given account view. getScreen returns that same object on every call.
 */
package app.account;

import app.di2.Services;
import app.screens2.ScreenContract;

public final class OrdersPresenter extends AbstractOrdersPresenter {
    public final OrdersContract.OrdersListView listView;

    public OrdersPresenter(AccountView accountView) {
        this.listView = Services.primaryService.ordersListView(accountView);
    }

    @Override
    public final OrdersContract.OrdersListView getScreen() {
        return listView;
    }
}
