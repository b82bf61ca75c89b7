package app.http;

import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;

import app.interceptors.HttpLogInterceptor;
import app.logging.Logger;
import app.loggers.MessageLogger;

public final class HttpEngineHolder {

  /**
   * One engine built once when the class loads, so every client using it shares the logging
   * interceptor.
   */
  public static final OkHttpEngine engine;

  static {
    OkHttpConfig okHttpConfig = new OkHttpConfig();
    okHttpConfig.addInterceptor(
        new HttpLogInterceptor(
            new MessageLogger() {

              @Override
              public final void log(String str) {
                // Every line the interceptor produces goes to the shared logger.
                Logger.shared.log(str);
              }
            }
        )
    );
    engine = new OkHttpEngine(okHttpConfig);
  }


}
