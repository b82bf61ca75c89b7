package app.locale

import com.misavo.states.ConfStateInfos
import observers.CountryChangeObserver

/** A newly chosen country switches the app to its language before its context is shown. */
class LocaleChangeObserver(private val localeListener: LocaleListener) : CountryChangeObserver {
    override fun onCountryChanged(infos: ConfStateInfos) = localeListener.setLocale(infos.idLang)
}
