/*
 * Exposes a state Flow alongside a PaginatedData result source.
 */
package app.account;

import kotlinx.coroutines.flow.Flow;
import app.pagination.PaginatedData;

public interface ResultSource {
    Flow stateFlow();

    PaginatedData resultSource();
}
