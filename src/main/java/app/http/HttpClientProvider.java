/*
 * A single factory method that supplies a Ktor HttpClient to callers.
 */
package app.http;

import io.ktor.client.HttpClient;

public interface HttpClientProvider {

  HttpClient createClient();

}
