package app.screens

import com.misavo.models.config.TabBarDynamicItemTarget
import com.misavo.states.ConfStateInfos
import com.misavo.states.appState
import config.state.ConfigRef
import app.cache2.LanguageStore
import state.ConfigResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

internal class CountryConfigModel(override val coroutineContext: CoroutineContext) : ConfigChoicesSource, CoroutineScope
{
	override suspend fun resolveConfig(config: ConfigRef): ConfigResult = appState().configRepository.resolve(config.country)

	override suspend fun getChoices(): ConfigsChoices
	{
		// `!!` throws NullPointerException if that holder is null.
		val lang = (com.google.firebase.perf.util.a.a!!.get<LanguageStore>()).current()
		val sources = appState().configRepository.getCountries(lang)
		val stateInfo = appState().currentConf()?.let { ConfStateInfos(it.country, it.language, it.currency, it.site, it.locale) }
		val source = stateInfo?.let { conf -> sources.find { conf.country == it.country } }

		// The default is the current config's country, then the entry whose uppercase iso2 equals
		// lang.countryCode, then the first entry. An empty list makes first() throw. initChoice
		// stays null without a current config or a match.
		return ConfigsChoices(choices = sources, defaultChoice = source
			?: sources.find { it.country.iso2.uppercase() == lang.countryCode } ?: sources.first(), initChoice = source)
	}

	override suspend fun getCurrentTarget(): TabBarDynamicItemTarget = appState().configRepository.getTabBarTarget()
}
