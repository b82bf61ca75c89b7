/*
 * Feature flags whose absent keys decode to native order returns enabled and the WEB tab-bar
 * target.
 */
package com.misavo.model.models.config

import com.misavo.models.config.TabBarDynamicItemTarget
import kotlinx.serialization.Serializable

@Serializable
data class FeaturesConfig(
    val nativeOrderReturnsEnabled: Boolean = true,
    val tabBarDynamicItemTarget: TabBarDynamicItemTarget = TabBarDynamicItemTarget.WEB,
)
