// Minifier name for Gson's @SerializedName (as used by the vendored Global-e SDK models).
package sg

typealias b_2 = com.google.gson.annotations.SerializedName
