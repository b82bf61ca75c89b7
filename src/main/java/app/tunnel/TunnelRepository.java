package app.tunnel;

import app.cache2.DataSource;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.misavo.models.cart.Cart;

import java.util.Set;

/**
 * Observable cart plus a suspending call that replaces the filter set.
 */
public interface TunnelRepository {

    DataSource<Cart> observeCart();

    Object setFilters(Set<String> filters, Continuation<? super Unit> continuation);
}
