// Stand-in for com.batch.android.Config of the Batch Android SDK (not served by the registry):
// holds the API key given at start.
package com.batch.android;

public final class Config {
    private final String apiKey;

    public Config(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }
}
