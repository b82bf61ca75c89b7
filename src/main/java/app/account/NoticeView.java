/*
 * Item2 view that can navigate to settings and display a notice string.
 */
package app.account;

import app.screens2.Item2;
import device.actions.SettingsNavigator;

public interface NoticeView extends Item2, SettingsNavigator {
  void displayNotice(String content);
}
