package config.state

/**
 * Outcome of restoring the saved country against the app config. NotConfigured (also reached as
 * Unresolved / NoCountry) sends the user to country selection; the MainTabsStatus values open the
 * main tabs; AccountTabsStatus opens the account-only tab bar.
 */
sealed class CountryConfStatus {
    /** No usable country: the country list is shown. */
    object NotConfigured : CountryConfStatus()

    open class MainTabsStatus : CountryConfStatus()

    /** The saved country is still offered: its cart context was restored. */
    object Resolved : MainTabsStatus()

    /** The saved country is gone, a country with the same iso2 was selected instead. */
    object Idle : MainTabsStatus()

    open class AccountTabsStatus : CountryConfStatus()

    companion object {
        /** The saved country disappeared from the config. */
        val Unresolved: CountryConfStatus get() = NotConfigured

        /** Nothing saved yet. */
        val NoCountry: CountryConfStatus get() = NotConfigured
    }
}
