package app.account;

import app.screens2.Item2;

/**
 * Marker item; all behaviour comes from Item2.
 */
public interface MenuView extends Item2 {
  // No extra methods.
}
