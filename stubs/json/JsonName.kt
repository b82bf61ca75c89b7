// Minifier name for Gson's @SerializedName (as used by the vendored Global-e SDK models).
package json

typealias JsonName = com.google.gson.annotations.SerializedName
