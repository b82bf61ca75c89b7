/*
 * Presenter that builds its ScreenHost once, in the constructor, through
 * Services.primaryService.createHost, and returns that host from getScreen.
 */
package app.basket;

import app.account.PagedVariantPresenter;
import app.di2.Services;
import app.screens2.Item2;
import app.tunnel.RemoveItemFallbackAction;
import app.tunnel.RemoveItemSuccessAction;

public final class ComposeHost extends PagedVariantPresenter
{
    public final ScreenHost host;

    public ComposeHost(RemoveItemSuccessAction action, RemoveItemFallbackAction action_)
    {
        super(2);
        PresenterDismissAction presenterDismissAction = new PresenterDismissAction(this);
        // One PresenterDismissAction fills the second and fourth slots, while the fallback action
        // goes into an ActionThenDismiss and the success action into a CancelThenDismiss, both
        // given this presenter.
        this.host = Services.primaryService.createHost(this, presenterDismissAction, new ActionThenDismiss(action_, this), presenterDismissAction, new CancelThenDismiss(action, this));
    }

    @Override
    public final Item2 getScreen()
    {
        return host;
    }

    /** Closes the sheet that shows this presenter. */
    public final void dismiss()
    {
        dismissOverlay();
    }
}
