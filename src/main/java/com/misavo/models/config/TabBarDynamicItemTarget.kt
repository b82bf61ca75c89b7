package com.misavo.models.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** What the dynamic tab of the tab bar opens: the journal web page or the e-card. */
@Serializable(with = TabBarDynamicItemTargetSerializer::class)
enum class TabBarDynamicItemTarget {
    WEB,
    ECARD,
}

/** Reads and writes the entries as "web" and "ecard" (TabBarDynamicItemTargetSerializerFactory). */
object TabBarDynamicItemTargetSerializer : KSerializer<TabBarDynamicItemTarget> by TabBarDynamicItemTargetSerializerFactory()
