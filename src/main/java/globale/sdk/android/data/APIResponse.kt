/*
 * Wraps a server reply carrying a success flag, data, error message and model state. isSuccess
 * judges the reply, and errors turns model-state messages into coded GlobalEError entries. Neither
 * property is stored: each read recomputes from the constructor values.
 */
package globale.sdk.android.data

import globale.sdk.android.data.models.GlobalEError
import globale.sdk.android.data.models.apimodels.ModelState
import sg.b_2

internal class APIResponse<T>(
    @field:b_2(
        "IsSuccess"
    ) val success: Boolean?,
    @field:b_2(
        "Data"
    ) val data: T?,
    @field:b_2(
        "ErrorMessage"
    ) val errorMessage: String?,
    @field:b_2(
        "ModelState"
    ) val modelState: ModelState?
) {

    /**
     * True only when success is true and data is non-null, so a reply with success true but null
     * data, or with success null, reads as false.
     */
    val isSuccess: Boolean
        get() = success?.let { it && data != null } ?: false

    // Reports only the first model-state entry found, mapped to its error code.
    val errors: List<GlobalEError>
        get() {
            val errorList = ArrayList<GlobalEError>()

            // Branch order sets priority: when both country and currency hold messages, only the
            // country one (code 120) is returned. country and countryCode share 120, currency and
            // currencyCode share 130, and merchantToken gets 110.
            when {
                modelState?.country != null && modelState.country.isNotEmpty() -> {
                    errorList.add(
                        GlobalEError(
                            120,
                            this.modelState.country.firstOrNull() ?: ""
                        )
                    )
                }

                modelState?.currency != null && modelState.currency.isNotEmpty() -> {
                    errorList.add(
                        GlobalEError(
                            130,
                            this.modelState.currency.firstOrNull() ?: ""
                        )
                    )
                }

                modelState?.merchantToken != null && modelState.merchantToken.isNotEmpty() -> {
                    errorList.add(
                        GlobalEError(
                            110,
                            this.modelState.merchantToken.firstOrNull() ?: ""
                        )
                    )
                }

                modelState?.countryCode != null && modelState.countryCode.isNotEmpty() -> {
                    errorList.add(
                        GlobalEError(
                            120,
                            this.modelState.countryCode.firstOrNull() ?: ""
                        )
                    )
                }

                modelState?.currencyCode != null && modelState.currencyCode.isNotEmpty() -> {
                    errorList.add(
                        GlobalEError(
                            130,
                            this.modelState.currencyCode.firstOrNull() ?: ""
                        )
                    )
                }
            }

            // Empty when modelState is null or every checked list is null or empty; a fresh list
            // is built on each read.
            return errorList
        }
}
