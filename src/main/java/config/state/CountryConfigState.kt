/*
 * Models country configuration states. IdleState and EmptyState are Blocking, which is a
 * ResolvedState. ReadyState is not a ResolvedState and carries the status and tab bar target.
 */
package config.state

import com.misavo.models.config.TabBarDynamicItemTarget

sealed class CountryConfigState {
  object IdleState : Blocking()

  object EmptyState : Blocking()

  sealed class ResolvedState : CountryConfigState()

  /** Maintenance (IdleState) or forced update (EmptyState). */
  sealed class Blocking : ResolvedState()

  class ReadyState(val countryConfStatus: CountryConfStatus, val tabBarConfig: TabBarDynamicItemTarget) : CountryConfigState()
}
