package com.misavo.csr

import app.di2.Services
import app.richtext.DrawableRes
import app.screens2.HostActivity
import com.misavo.components.Component
import com.misavo.models.shop.Csr
import components.IconLabelItem

/**
 * One CSR badge of a product (e.g. "vegan", "recycled materials"): its icon (the drawable
 * csr_<key>, the info icon when the app has none for this key) and its label.
 */
class CsrItem(val csr: Csr) : Component {
    override val view = IconLabelItem(csr.label, null, {}, iconOf(csr.key))

    private companion object {
        fun iconOf(key: String): DrawableRes {
            val context = HostActivity.appContext
            val id = context?.resources?.getIdentifier(
                "csr_" + key.lowercase().replace('-', '_'), "drawable", context.packageName
            ) ?: 0
            return if (id != 0) DrawableRes(id) else Services.icons.infoIcon
        }
    }
}
