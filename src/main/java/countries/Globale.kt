package countries

import com.misavo.models.config.Country

/** The "globale" order parameter: true for countries served through Global-e (delivery type 2). */
fun Country.globaleValue(): String = (deliveryType == 2).toString()

fun Country.toGlobaleParameter(): String = globaleValue()
