/*
 * Orders view contract on Item2 with three nested ScreenContract types, detail, filter and list,
 * used as presenter type arguments.
 */
package app.account;

import app.screens2.Item2;
import app.screens2.ScreenContract;

public interface OrdersContract extends Item2 {
    public interface OrdersDetailView extends ScreenContract {}
    public interface OrdersFilterState extends ScreenContract {}
    public interface OrdersListView extends ScreenContract {}
}
