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
  // A blocking state (maintenance, forced update) is returned as is; only when it is null is the
  // country saved by the last run matched against the config.
  return AppStates.rootState().configBM.updateConfigAndComputeBlockedStatus() ?: run {
    val configBM = AppStates.rootState().configBM
    val country = AppStates.rootState().savedConf
    val configState = if (country != null) {
      configBM.checkConfAndInitializeCountryWithRestoredKeyInfos(
        GetConfigBMImpl.CountryKeyInfos(country.idLang, country.idSite, country.iso2Country, country.isoCurrency)
      )
    } else {
      // With no saved country there is no country key, so the ready state carries NoCountry while
      // the tab bar still loads.
      CountryConfStatus.NoCountry
    }
    AppStates.rootState().cartContext()?.let { cart ->
      com.google.firebase.perf.util.a_2.a!!.get(LocaleListener::class).setLocale(cart.locale)
    }
    val navigationState = AppStates.rootState().configBM.loadTabBar()
    CountryConfigState.ReadyState(configState, navigationState)
  }
}
