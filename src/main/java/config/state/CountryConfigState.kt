package config.state

import com.misavo.models.config.TabBarDynamicItemTarget

/**
 * Idle and Empty both count as ResolvedState; only ReadyState carries data.
 */
sealed class CountryConfigState {
  object IdleState : ResolvedState()

  object EmptyState : ResolvedState()

  sealed class ResolvedState : CountryConfigState()

  class ReadyState(val countryConfStatus: CountryConfStatus, val tabBarConfig: TabBarDynamicItemTarget) : CountryConfigState()
}
