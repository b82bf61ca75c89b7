/*
 * Builds one shared OkHttp engine for Ktor when the class is first loaded, with an interceptor
 * that sends HTTP log lines to Logger.debug under the HTTP tag.
 */
package app.http;

import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;

import logging.Logger;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpEngineHolder {

  public static final OkHttpEngine engine;

  static {
    OkHttpConfig okHttpConfig = new OkHttpConfig();
    // BASIC level logs request and response lines only, without headers or bodies.
    okHttpConfig.addInterceptor(
        new HttpLoggingInterceptor(
            new HttpLoggingInterceptor.Logger() {

              @Override
              public final void log(String str) {
                Logger.debug("HTTP", str);
              }
            }
        ).setLevel(HttpLoggingInterceptor.Level.BASIC)
    );
    engine = new OkHttpEngine(okHttpConfig);
  }


}
