/*
 * Pairs a Country with a text label as a plain value.
 */
package config.state

import com.misavo.models.config.Country

data class ConfigRef(
    val country: Country,
    val label: String,
)
