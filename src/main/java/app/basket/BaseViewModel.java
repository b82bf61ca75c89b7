/*
 * A CoroutineLauncher subclass that takes its ScreenState from Services.primaryService.empty()
 * once, in the constructor, and returns that same object from every getScreen call.
 */
package app.basket;

import app.di2.Services;
import app.screens2.CoroutineLauncher;
import app.screens2.ScreenContract;

public final class BaseViewModel extends CoroutineLauncher
{
    public final ScreenState state;

    public BaseViewModel()
    {
        this.state = Services.primaryService.empty();
    }

    @Override
    public final ScreenContract getScreen()
    {
        return this.state;
    }

    @Override
    public final void destroy()
    {
        super.destroy();
    }
}
