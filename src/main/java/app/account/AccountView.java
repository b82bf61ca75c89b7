/*
 * Account view that is an Item2 and can navigate to settings; its nested AccountState types the
 * screen of AbstractMenuPresenter.
 */
package app.account;

import app.screens2.Item2;
import app.screens2.ScreenContract;
import device.actions.SettingsNavigator;

public interface AccountView extends Item2, SettingsNavigator {
    public interface AccountState extends ScreenContract {
    }
}
