package app.product.ui

import app.di2.ComponentContract
import kotlinx.coroutines.CoroutineScope
import state.Navigator

// The models of the configurable sources (ConfigurableStateSource), by kind; each lives in the
// source's scope.

/** Kind 1 (the notification opt-in block): the opt-in data source. */
fun ComponentContract.listState(scope: CoroutineScope): Any = createOptinDataSource(scope)

/** Kind 2: a plain coroutine holder; the nested component brings its own model. */
fun ComponentContract.nestedState(scope: CoroutineScope): Any = createCoroutineHolder(scope)

/** Kind 3 (the search bar): the search bar's model. */
fun ComponentContract.splitState(scope: CoroutineScope): Any = createSearchBarModelImpl(scope)

/** Any other kind: a plain coroutine holder. */
fun ComponentContract.defaultState(scope: CoroutineScope): Any = createCoroutineHolder(scope)

/** Kind 4 (the gift message row): the order's gift message repository, in the country. */
fun ComponentContract.panelState(scope: CoroutineScope, confState: Navigator): Any = createZoneScope(scope, confState)
