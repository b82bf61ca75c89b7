/*
 * Screen model that pairs a ConfigSource request with the search-input contract built from that
 * request's state, and hands both to the ScreenModel base through its two overrides. The request
 * must be built first, because the contract is created from request.getState().
 */
package app.checkout.ui;

import app.di2.Services;
import app.screens2.CoroutineLauncher;
import app.screens2.ScreenContract;
import app.tunnel.SearchQueryHandler;
import app.ui.ConfigSource;

import ui.cart.options.ScreenModel;

public final class CmsRequestHelper extends ScreenModel {
    public final ConfigSource request;

    public final SearchInputContract responseHandler;

    public CmsRequestHelper(SearchQueryHandler queryHandler) {
        super(1);
        // The label from Services.pService and the caller's query handler are the only inputs set
        // here. Every other argument is passed as null.
        request = new ConfigSource(Services.pService.getLabel16(), true, queryHandler, null, null, null, null, null, null, null);
        // This needs the request field, so it has to stay after the line above.
        responseHandler = Services.contractFactory.createSearchInputContract(request.getState());
    }

    @Override
    public final ScreenContract getHandler() {
        return responseHandler;
    }

    @Override
    public final CoroutineLauncher getRequest() {
        return request;
    }
}
