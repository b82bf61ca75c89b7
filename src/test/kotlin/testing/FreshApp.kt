package testing

import app.screens.MainTabsScreen
import app.screens2.SpecHolder
import app.screens2.StackNavigator

/**
 * Drops the screens an earlier test left on the root stack: Robolectric gives each test a new
 * application but keeps the classes, so without this RootActivity would show the old stack instead
 * of starting anew (as a new process does). Call before [AppDriver.start].
 */
fun freshApp() {
    SpecHolder.INSTANCE.updateState(StackNavigator.State(emptyList(), null))
    MainTabsScreen.pendingUri = null
    MainTabsScreen.tabState.value = null
    // The user store is in memory only (a new process starts without it); unopened before the first start.
    runCatching { app.cache2.CacheProvider.userStore.clear() }
}
