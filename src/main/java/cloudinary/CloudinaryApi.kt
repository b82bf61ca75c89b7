package cloudinary

import app.json.JsonHolder
import com.misavo.model.models.cloudinary.CloudinaryImageResources
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.http.path
import io.ktor.serialization.kotlinx.json.json
import network.ApiEnvironment

/** The image library's search: the images of a folder, with their metadata. */
interface CloudinaryApi {
    /**
     * The images matching [expression] (a folder path, or a "folder=..." search expression), at
     * most [maxResults] of them when given, with their metadata when [withMetadata].
     */
    suspend fun fetch(expression: String, maxResults: Int?, withMetadata: Boolean): CloudinaryImageResources
}

/** Searches the image host's resources (GET resources/search?expression&max_results&with_field=metadata). */
class CloudinaryApiImpl : CloudinaryApi {
    private val client = HttpClient {
        install(ContentNegotiation) { json(JsonHolder.json) }
    }

    override suspend fun fetch(expression: String, maxResults: Int?, withMetadata: Boolean): CloudinaryImageResources =
        client.get {
            url {
                ApiEnvironment.pointAt(this, HOST)
                path("resources", "search")
                parameters.append("expression", expression)
                maxResults?.let { parameters.append("max_results", it.toString()) }
                if (withMetadata) parameters.append("with_field", "metadata")
            }
        }.body()

    private companion object {
        /** The host the app's images come from (see app.image.buildImageUrl). */
        const val HOST = "images.shop.example"
    }
}
