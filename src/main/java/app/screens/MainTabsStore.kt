package app.screens

/** The main tab bar's model, as the deep link steps ask for it. */
fun MainTabsScreen.getStore(): MainModel = store
