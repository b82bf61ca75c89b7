package com.misavo.models.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the dynamic tab of the tab bar opens: the journal web page or the e-card. */
@Serializable
enum class TabBarDynamicItemTarget {
    @SerialName("web") WEB,
    @SerialName("ecard") ECARD,
}
