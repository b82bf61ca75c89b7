/*
 * Converts API-layer models for checkout, countries, currencies and merchant price details into
 * the SDK's own domain types. Each method copies fields one to one, and incoming lists are mapped
 * element by element. The search methods scan a list and convert only the first entry whose code
 * equals the one given. One merchant price details model feeds two results: the full
 * DefaultCountry and the narrower PriceModel used for price calculation. The mapper holds no
 * state, so its methods can be called in any order.
 */
package globale.sdk.android.data.mappers

import globale.sdk.android.data.models.Checkout
import globale.sdk.android.data.models.Country
import globale.sdk.android.data.models.Currency
import globale.sdk.android.data.models.DefaultCountry
import globale.sdk.android.data.models.apimodels.CheckoutModel
import globale.sdk.android.data.models.apimodels.CountryModel
import globale.sdk.android.data.models.apimodels.CurrencyModel
import globale.sdk.android.data.models.apimodels.MerchantPriceDetailsModel
import globale.sdk.android.data.models.response.PriceModel
import globale.sdk.android.data.models.response.RoundingRangesLocal

/**
 * A stateless singleton, so one shared instance serves every caller of Mapper.
 */
object MapperImpl : Mapper {
    override fun mapCheckout(data: CheckoutModel): Checkout {
        // Every argument is named except one positional null between paymentMethods and
        // shippingOptions. Kotlin accepts that mix only while each named argument before it sits
        // in its declared position, so reordering those arguments breaks the call.
        return Checkout(
            cartToken = data.cartToken,
            checkoutFields = data.checkoutFields.map {
                Checkout.CheckoutField(
                    defaultValue = it.defaultValue,
                    descriptionInCulture = it.descriptionInCulture,
                    isRequiredForOrder = it.isRequiredForOrder,
                    isRequiredForShipping = it.isRequiredForShipping,
                    isRequiredForTaxes = it.isRequiredForTaxes,
                    maxLength = it.maxLength,
                    name = it.name,
                    nameInCulture = it.nameInCulture,
                    regex = it.regex,
                    type = it.type
                )
            },
            countries = data.countries.map {
                // Both isOperatedByGlobalE and isOperatedByGlobaleE are copied, each from the
                // source field of the same spelling.
                Checkout.Country(
                    code = it.code,
                    countryCode3 = it.countryCode3,
                    defaultCurrencyCode = it.defaultCurrencyCode,
                    defaultVATRateType = it.defaultVATRateType,
                    isOperatedByGlobalE = it.isOperatedByGlobalE,
                    isOperatedByGlobaleE = it.isOperatedByGlobaleE,
                    isStateMandatory = it.isStateMandatory,
                    name = it.name,
                    siteURL = it.siteURL,
                    supportsFixedPrices = it.supportsFixedPrices,
                    useCountryVAT = it.useCountryVAT,
                    vATExemptionDisabled = it.vATExemptionDisabled
                )
            },
            isAllCartRestricted = data.isAllCartRestricted,
            paymentMethods = data.paymentMethods.map {
                Checkout.PaymentMethod(
                    iconURL = it.iconURL,
                    paymentMethodId = it.paymentMethodId,
                    isCard = it.isCard,
                    name = it.name
                )
            },
            null,
            shippingOptions = data.shippingOptions.map {
                // The nested taxInfo is rebuilt as Checkout.ShippingOption.TaxInfo, so a shipping
                // option never carries the API tax object.
                Checkout.ShippingOption(
                    additionalCustomFields = it.additionalCustomFields,
                    customerRemoteAreaSurcharge = it.customerRemoteAreaSurcharge,
                    deliveryDaysFrom = it.deliveryDaysFrom,
                    deliveryDaysTo = it.deliveryDaysTo,
                    finalPrice = it.finalPrice,
                    forceDDP = it.forceDDP,
                    price = it.price,
                    priceBeforeDiscount = it.priceBeforeDiscount,
                    shippingMethodId = it.shippingMethodId,
                    shippingMethodTypeName = it.shippingMethodTypeName,
                    supportsDDP = it.supportsDDP,
                    taxInfo = Checkout.ShippingOption.TaxInfo(
                        canPrePay = it.taxInfo.canPrePay,
                        clearanceFeesValue = it.taxInfo.clearanceFeesValue,
                        dutiesValue = it.taxInfo.dutiesValue,
                        forceDDP = it.taxInfo.forceDDP,
                        taxesValue = it.taxInfo.taxesValue
                    )
                )
            }
        )
    }

    /**
     * A null list gives an empty list. Each field is asserted non-null with !!, so one entry
     * missing any of the six fields throws NullPointerException, and the whole call fails without
     * returning a partial list.
     */
    override fun mapCountries(data: List<CountryModel>?): List<Country> {
        return data?.map {
            Country(
                countryCode = it.countryCode!!,
                countryCodeISO3 = it.countryCodeISO3!!,
                countryName = it.countryName!!,
                isOperatedByGlobale = it.isOperatedByGlobale!!,
                defaultCurrencyCode = it.defaultCurrencyCode!!,
                isFixedPricesSupported = it.isFixedPricesSupported!!
            )
        } ?: emptyList()
    }

    /**
     * A null list gives an empty list. The fields are copied as they are, with no non-null
     * assertions, unlike mapCountries.
     */
    override fun mapCurrencies(data: List<CurrencyModel>?): List<Currency> {
        return data?.map {
            Currency(
                currencyCode = it.currencyCode,
                currencyName = it.currencyName,
                currencySymbol = it.currencySymbol,
                decimalPlaces = it.decimalPlaces
            )
        } ?: emptyList()
    }

    /**
     * Every nested object is rebuilt as its DefaultCountry type. When roundingRules is null, the
     * result still holds a RoundingRules object whose countryCode, currencyCode, roundingRanges
     * and roundingRuleId are all null, rather than a null roundingRules.
     */
    override fun mapCurrentCountry(data: MerchantPriceDetailsModel): DefaultCountry {
        return DefaultCountry(
            countryCode = data.countryCode,
            countryCode3 = data.countryCode3,
            countryName = data.countryName,
            currencyCode = data.currencyCode,
            currencySymbol = data.currencySymbol,
            currencyDecimalNominator = data.currencyDecimalNominator,
            currencyDecimalPlaces = data.currencyDecimalPlaces,
            currencyThousandSeparator = data.currencyThousandSeparator,
            isGrossPrices = data.isGrossPrices,
            isOperatedByGlobale = data.isOperatedByGlobale,
            currencyFormatSymbol = DefaultCountry.CurrencyFormatSymbol(
                placeCurrencySymbolBeforePrice = data.currencyFormatSymbol.placeCurrencySymbolBeforePrice,
                useCurrencySymbolSpace = data.currencyFormatSymbol.useCurrencySymbolSpace
            ),
            countryCoefficientRate = data.countryCoefficientRate,
            baseCurrencyCode = data.baseCurrencyCode,
            baseCurrencyDecimalPlaces = data.baseCurrencyDecimalPlaces,
            baseCurrencySymbol = data.baseCurrencySymbol,
            culture = data.culture,
            currencyConversionRate = data.currencyConversionRate,
            baseCountryCode = data.baseCountryCode,
            productClassCoefficients = DefaultCountry.ProductClassCoefficients(
                extraCharge = data.productClassCoefficients.extraCharge
            ),
            roundingRules = DefaultCountry.RoundingRules(
                countryCode = data.roundingRules?.countryCode,
                currencyCode = data.roundingRules?.currencyCode,
                roundingRanges = data.roundingRules?.roundingRanges?.map {
                    // Each rounding range is copied field for field, in source order. The list is
                    // null if either the rules or their ranges are absent, so for example rules
                    // with no ranges give roundingRanges = null.
                    DefaultCountry.RoundingRules.RoundingRange(
                        from = it.from,
                        lowerTarget = it.lowerTarget,
                        rangeBehavior = it.rangeBehavior,
                        roundingExceptions = it.roundingExceptions,
                        targetBehaviorHelperValue = it.targetBehaviorHelperValue,
                        threshold = it.threshold,
                        to = it.to,
                        upperTarget = it.upperTarget
                    )
                },
                roundingRuleId = data.roundingRules?.roundingRuleId
            ),
            vatSettings = DefaultCountry.VatSettings(
                distanceSellingVATRate = data.vatSettings.distanceSellingVATRate,
                localVATRate = data.vatSettings.localVATRate,
                useDistanceSellingVAT = data.vatSettings.useDistanceSellingVAT,
                vATTypeId = data.vatSettings.vATTypeId
            )
        )
    }

    /**
     * The merchant VAT takes the local rate. roundingRules is null when either the rules or their ranges
     * are absent, and an empty list only when the source list is empty.
     */
    override fun mapPriceCalculate(data: MerchantPriceDetailsModel): PriceModel {
        // priceCoefficient comes from countryCoefficientRate, fxRate from currencyConversionRate,
        // and productClassCoefficient from the extraCharge of the product class coefficients. The
        // country VAT takes the distance-selling rate.
        return PriceModel(
            currencyDecimalPlaces = data.currencyDecimalPlaces,
            productClassCoefficient = data.productClassCoefficients.extraCharge,
            priceCoefficient = data.countryCoefficientRate,
            fxRate = data.currencyConversionRate,
            isGrossPrices = data.isGrossPrices,
            merchantVatFromServer = data.vatSettings.localVATRate,
            countryVATFromServer = data.vatSettings.distanceSellingVATRate,
            VATTypeId = data.vatSettings.vATTypeId,
            useDistanceSellingVAT = data.vatSettings.useDistanceSellingVAT,
            roundingRules = data.roundingRules?.roundingRanges?.map {
                // Only the ranges are kept. The rule's countryCode, currencyCode and
                // roundingRuleId are dropped here, unlike in mapCurrentCountry.
                RoundingRangesLocal(
                    from = it.from,
                    to = it.to,
                    upperTarget = it.upperTarget,
                    lowerTarget = it.lowerTarget,
                    rangeBehavior = it.rangeBehavior,
                    roundingExceptions = it.roundingExceptions,
                    targetBehaviorHelperValue = it.targetBehaviorHelperValue,
                    threshold = it.threshold
                )
            }
        )
    }

    /**
     * Returns null when no entry matches. With duplicate codes, the first one in list order wins.
     * The matched entry's fields are asserted non-null exactly as in mapCountries.
     */
    override fun searchCountry(countryCode: String, data: List<CountryModel>): Country? {
        return data.firstOrNull {
            // A null-safe equality, so entries with a null countryCode never match and are skipped
            // without throwing.
            it.countryCode == countryCode
        }?.let {
            Country(
                countryCode = it.countryCode!!,
                countryCodeISO3 = it.countryCodeISO3!!,
                countryName = it.countryName!!,
                isOperatedByGlobale = it.isOperatedByGlobale!!,
                defaultCurrencyCode = it.defaultCurrencyCode!!,
                isFixedPricesSupported = it.isFixedPricesSupported!!
            )
        }
    }

    /**
     * The Boolean? separates three cases: null means the country is not in the list, and true or
     * false is the country's own flag.
     */
    override fun searchCountryOperatedByGlobalE(
        countryCode: String,
        data: List<CountryModel>
    ): Boolean? {
        return data.firstOrNull {
            // Unlike searchCountry, the code is asserted with !!, so an entry with a null
            // countryCode that is checked before a match throws NullPointerException. Entries
            // after the match are never examined.
            it.countryCode!! == countryCode
        }?.let {
            // Throws when the matched entry has no isOperatedByGlobale value, so the result is
            // null only when nothing matched.
            it.isOperatedByGlobale!!
        }
    }

    /**
     * Follows the same lookup rules as searchCountryOperatedByGlobalE, but returns the
     * fixed-prices flag: null for an unknown country, and a thrown NullPointerException for a null
     * code before the match or a missing flag on it.
     */
    override fun searchCountrySupportsFixedPrice(
        countryCode: String,
        data: List<CountryModel>
    ): Boolean? {
        return data.firstOrNull {
            it.countryCode!! == countryCode
        }?.let {
            it.isFixedPricesSupported!!
        }
    }

    /**
     * Matches by currencyCode and returns null when absent, with the first duplicate winning. The
     * fields are copied without assertions, so null values pass through to the Currency as they
     * are.
     */
    override fun searchCurrency(currencyCode: String, data: List<CurrencyModel>): Currency? {
        return data.firstOrNull {
            it.currencyCode == currencyCode
        }?.let {
            Currency(
                currencyCode = it.currencyCode,
                currencyName = it.currencyName,
                currencySymbol = it.currencySymbol,
                decimalPlaces = it.decimalPlaces
            )
        }
    }
}
