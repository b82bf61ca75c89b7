package app.shop;

import com.misavo.models.shop.Product;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public interface StateProvider extends ProductsSource {
    /**
     * Synchronous read of the current cache state, with no continuation.
     */
    StateFlow<List<Product>> getState();

    /**
     * The products of the state, as they change; no value while the state holds none.
     */
    @Override
    default Flow<List<Product>> products() {
        return FlowKt.filterNotNull(getState());
    }
}
