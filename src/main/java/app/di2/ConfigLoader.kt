package app.di2

import androidx.lifecycle.ProcessLifecycleOwner
import app.locale.ConfigAction
import app.locale.LocaleListener
import com.misavo.model.business.GetConfigBMImpl
import com.misavo.states.AppStates
import config.state.CountryConfStatus
import config.state.CountryConfigState

suspend fun loadConfig(): CountryConfigState {
  AppStates.rootState().events.reset()
  ProcessLifecycleOwner.get().lifecycle.addObserver(
    ConfigAction(
      RestartJobAction,
      CancelJobsAction
    )
  )
  AppStates.rootState().session.load()
  // A state already resolved by configBM is returned as is; only when it is null is the country
  // resolved from the current cart.
  return AppStates.rootState().configBM.resolveState() ?: run {
    val configBM = AppStates.rootState().configBM
    val country = configBM.appState.currentCart()
    val configState = if (country != null) {
      configBM.resolveCountry(
        GetConfigBMImpl.CountryKeyInfos(country.locale, country.countryCode, country.siteCode, country.currencyCode)
      )
    } else {
      // With no cart there is no country key, so the ready state carries NoCountry while the tab
      // bar still loads.
      CountryConfStatus.NoCountry
    }
    AppStates.rootState().currentCart()?.let { cart ->
      com.google.firebase.perf.util.a_2.a!!.get(LocaleListener::class).setLocale(cart.locale)
    }
    val navigationState = AppStates.rootState().configBM.loadTabBar()
    CountryConfigState.ReadyState(configState, navigationState)
  }
}
