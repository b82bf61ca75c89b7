package globale.sdk.android.data.models

/**
 * Error model class
 *
 * @property errorCode code of the Error
 * @property errorDescription description of the error
 * */
data class GlobalEError(val errorCode: Int, val errorDescription: String)
