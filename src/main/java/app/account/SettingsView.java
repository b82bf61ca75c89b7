package app.account;

import app.screens2.Item2;

/**
 * Marker item type with nothing beyond Item2.
 */
public interface SettingsView extends Item2 {
  // No new methods.
}
