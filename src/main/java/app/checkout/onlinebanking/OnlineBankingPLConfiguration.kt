/*
 * Holds the configuration for the onlineBanking_PL issuer-list component and adds no fields of its
 * own to IssuerListConfiguration. An instance comes from a locale, environment and public key,
 * from a Parcel through CREATOR, or from Builder. Builder's buildConfiguration copies the
 * builder's locale, environment and public key into a new instance.
 */
package app.checkout.onlinebanking

import android.os.Parcel
import android.os.Parcelable
import base.Configuration
import environment.Environment
import issuers.IssuerListConfiguration
import java.util.Locale

class OnlineBankingPLConfiguration : IssuerListConfiguration {
    class Builder : IssuerListConfiguration.Builder {
        constructor(configuration: Configuration) : super(configuration)
        constructor(shopperLocale: Locale, environment: Environment, publicKey: String) : super(shopperLocale, environment, publicKey)

        override fun buildConfiguration(): Configuration {
            return OnlineBankingPLConfiguration(shopperLocale, environment, publicKey)
        }
    }

    constructor(parcel: Parcel) : super(parcel)
    constructor(shopperLocale: Locale, environment: Environment, publicKey: String) : super(shopperLocale, environment, publicKey)

    /**
     * CREATOR lets Android recreate instances from a Parcel. newArray returns an array of nulls of
     * the requested size.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnlineBankingPLConfiguration> {
            override fun createFromParcel(parcel: Parcel): OnlineBankingPLConfiguration {
                return OnlineBankingPLConfiguration(parcel)
            }

            override fun newArray(size: Int): Array<OnlineBankingPLConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
