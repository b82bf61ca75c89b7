package app.basket;

import app.account.PagedVariantPresenter;
import app.di2.Services;
import app.screens2.ScreenContract;
import app.tunnel.RemoveItemFallbackAction;
import app.tunnel.RemoveItemSuccessAction;

public final class ComposeHost extends PagedVariantPresenter
{
    public final ScreenHost host;

    public ComposeHost(RemoveItemSuccessAction action, RemoveItemFallbackAction action_)
    {
        // One dismiss action instance fills both the second and fourth slots below.
        super(2);
        PresenterDismissAction presenterDismissAction = new PresenterDismissAction(this);
        // The fallback action is wrapped in ActionThenDismiss and the success action in
        // CancelThenDismiss. The host is built once.
        this.host = Services.primaryService.createHost(this, presenterDismissAction, new ActionThenDismiss(action_, this), presenterDismissAction, new CancelThenDismiss(action, this));
    }

    @Override
    public final ScreenContract getContract()
    {
        return host;
    }
}
