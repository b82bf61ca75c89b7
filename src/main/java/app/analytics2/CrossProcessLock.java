/*
 * Holds two untyped slots whose meaning depends on how the instance was built. The slots can be a
 * file channel and an exclusive lock on a lock file, a trigger URI and its runner, a name and a
 * list, a Gson and a TypeAdapter for parsing a response body, or a current-location request and a
 * cancel token. Each method casts `first` and `second` to the types it expects, so it must only be
 * called on an instance built for it; otherwise the cast throws ClassCastException. An instance
 * from acquire must later be passed to release so the lock file is unlocked.
 */
package app.analytics2;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import api.Api;
import app.api.internal.ListenerHolder;
import app.api.internal.RemoteCall;
import app.cache.Flags;
import app.cache.LogValue;
import app.cache.RetryTask;
import app.cache.Runner;
import app.cache.TriggerHelper;
import app.cache.TriggerRegistry;
import app.cache.TriggerUri;
import base.CallbackPair;
import buffer.BufferedSource;
import common.CancelHandle;
import common.Checks;
import converter.ResponseConverter;
import data.NamedList;
import features.Feature;
import http.MediaType;
import http.ResponseBody;
import json.Gson;
import json.JsonIOException;
import json.Strictness;
import json.TypeAdapter;
import jsonstream.JsonReader;
import jsonstream.JsonToken;
import location.CallbackParams;
import location.CurrentLocationListener;
import location.DirectExecutor;
import location.LegacyCancelListener;
import location.ListenerTransport;
import location.LocationApis;
import location.LocationClient;
import location.LocationRequestInternal;
import location.LocationService;
import location.LocationUpdateData;
import location.RegistrationCallback;
import location.StatusCallback;
import location.TaskForwarder;
import location.TaskResultCallback;
import request.CurrentRequest;
import request.LocationFeatures;
import tasks.CancelListener;
import tasks.CancelToken;
import tasks.TaskSource;
import text.Charsets;

import com.google.android.gms.location.LocationRequest;

import j$.util.Objects;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class CrossProcessLock implements RemoteCall, ResponseConverter {
  private static final String TAG = "CrossProcessLock";

  /**
   * Set once by every constructor; the no-argument constructor fills it with an empty ArrayList
   * and leaves second null.
   */
  public final Object first;
  public Object second;

  public CrossProcessLock() {
    first = new ArrayList<>();
  }

  /**
   * Opens or creates "generatefid.lock" in the app's files directory for read-write and blocks in
   * lock() until it holds an exclusive lock over the whole file. File locks are held per JVM, so
   * this excludes other processes. A second overlapping lock taken inside the same process throws
   * OverlappingFileLockException, which is caught here. Returns null on any failure, after
   * releasing whatever was obtained.
   */
  public static CrossProcessLock acquire(Context context) {
    FileChannel channel = null;
    FileLock lock = null;

    try {
      File lockFile = new File(context.getFilesDir(), "generatefid.lock");

      // Use a file channel so that we can get a lock from it.
      channel = new RandomAccessFile(lockFile, "rw").getChannel();
      lock = channel.lock();
      return new CrossProcessLock(channel, lock);
    } catch (IOException | Error | OverlappingFileLockException e) {
      Log.e(TAG, "encountered error while creating and acquiring the lock, ignoring", e);
      if (lock != null) {
        try {
          lock.release();
        } catch (IOException ize) {
        }
      }

      if (channel != null) {
        try {
          channel.close();
        } catch (IOException ioe) {
        }
      }
    }

    // A null result tells the caller that no lock is held.
    return null;
  }

  /**
   * Only valid on an instance returned by acquire, where second is the FileLock and first is the
   * FileChannel; the lock is released before the channel is closed.
   */
  public void release() {
    try {
      ((FileLock) second).release();
      ((FileChannel) first).close();
    } catch (IOException ioe) {
      // There is nothing else we can do here.
      Log.e(TAG, "encountered error while releasing, ignoring", ioe);
    }
  }

  /**
   * Trigger-retry form: the failed URI sits in first and its Runner in second, as
   * handleTriggerFailure and recordFailedUri expect.
   */
  public CrossProcessLock(Runner runner, TriggerUri restartTrigger) {
    first = restartTrigger;
    second = runner;
  }

  public CrossProcessLock(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  /**
   * Reads the stored failed-trigger map, keys this URI's timestamp by its id and writes the whole
   * map back. SparseArray.put replaces any earlier entry, so a URI id that fails twice keeps only
   * the latest timestamp.
   */
  public void recordFailedUri() {
    SparseArray<Long> failedEvents = ((Runner) second).store().failedTriggers();
    failedEvents.put(((TriggerUri) first).id, ((TriggerUri) first).timestamp);
    ((Runner) second).store().saveFailedTriggers(failedEvents);
  }

  /**
   * Handles the exception thrown in registerTriggerAsync
   *
   * @param exception Throwable thrown
   */
  public void handleTriggerFailure(Throwable exception) {
    // checkOnWorkerThread enforces that this runs on the runner's worker thread; clearing
    // registrationPending lets the next registration start.
    Runner runner = ((Runner) second);
    runner.checkOnWorkerThread();
    ((Runner) this.second).registrationPending = false;

    // Codes are 1 for retriable, 2 for back off and 3 for drop, shifted to 0..2 by the switch.
    // Unclassified errors keep 2 and take the backoff path.
    int exceptionType = 2;

    // With failure handling off, the error is only logged and the runner moves to the next
    // trigger, so this URI is not re-queued.
    if (!((Runner) this.second).config().isEnabled(null, Flags.TRIGGER_FAILURE_HANDLING)) {
      ((Runner) this.second).registerNextTrigger();
      ((Runner) this.second).logger().errors.log(exception, "registerTriggerAsync failed with throwable");
      return;
    }

    // Classification runs only behind its own flag; without it every error backs off.
    if (((Runner) this.second).config().isEnabled(null, Flags.TRIGGER_ERROR_CLASSIFICATION)) {
      Runner target = (Runner) this.second;
      String message = exception.getMessage();
      target.backgroundRestricted = false;
      // A null message leaves the code at 2, and backgroundRestricted stays false because it was
      // just reset.
      if (message != null) {
        // IllegalStateException, a "garbage collected" message or a ServiceUnavailableException
        // counts as retriable, and "Background" in the message also marks the runner as
        // background-restricted.
        if (exception instanceof IllegalStateException || message.contains("garbage collected") || exception.getClass().getSimpleName().equals("ServiceUnavailableException")) {
          if (message.contains("Background")) {
            target.backgroundRestricted = true;
          }
          exceptionType = 1;
        } else if (exception instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
          exceptionType = 3;
        }
      }
    }

    switch (--exceptionType) {
      // Retriable: the URI is re-queued and the delay reset to 1, but no timer is scheduled here.
      case 0: {
        TriggerRegistry logger = ((Runner) second).logger();
        LogValue appId = TriggerRegistry.wrap(((Runner) second).identity().appId());
        LogValue error = TriggerRegistry.wrap(exception.toString());
        logger.warnings.log(appId, error, "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable");
        ((Runner) second).retryDelaySeconds = 1;
        ((Runner) second).pendingTriggers().add((TriggerUri) first);
        break;
      }
      // The URI is re-queued and the delay doubles after each scheduled retry: 1, 2, 4, 8, 16, 32
      // seconds. A failure at 32 schedules 32000 ms and leaves 64; the next failure sees 64 > 32,
      // resets to 1 and schedules nothing.
      case 1: {
        ((Runner) second).pendingTriggers().add((TriggerUri) first);
        if (((Runner) second).retryDelaySeconds > 32) {
          ((Runner) second).retryDelaySeconds = 1;
          TriggerRegistry logger = ((Runner) second).logger();
          LogValue appId = TriggerRegistry.wrap(((Runner) second).identity().appId());
          LogValue error = TriggerRegistry.wrap(exception.toString());
          logger.warnings.log(appId, error, "registerTriggerAsync failed. May try later. App ID, throwable");
        } else {
          TriggerRegistry logger = ((Runner) second).logger();
          LogValue appId = TriggerRegistry.wrap(((Runner) second).identity().appId());
          LogValue delayValue = TriggerRegistry.wrap(String.valueOf(((Runner) second).retryDelaySeconds));
          LogValue error = TriggerRegistry.wrap(exception.toString());
          logger.warnings.logFormatted("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delayValue, error);

          int delay = ((Runner) second).retryDelaySeconds;
          // The RetryTask is created on first need and reused for later retries.
          if (((Runner) second).retryTask == null) {
            ((Runner) second).retryTask = new RetryTask((Runner) second, (TriggerHelper) ((Runner) second).helper, 0);
          }
          ((Runner) second).retryTask.schedule(delay * 1000);
          // Back off exponentially for the next attempt.
          ((Runner) second).retryDelaySeconds <<= 1;
        }
        break;
      }
      // Dropped: the URI's id and timestamp go to the failed-trigger store, the delay resets, and
      // the runner moves on without re-queuing.
      case 2: {
        TriggerRegistry logger = ((Runner) second).logger();
        LogValue appId = TriggerRegistry.wrap(((Runner) second).identity().appId());
        logger.errors.log(appId, exception, "registerTriggerAsync failed. Dropping URI. App ID, Throwable");
        recordFailedUri();
        ((Runner) second).retryDelaySeconds = 1;
        ((Runner) second).registerNextTrigger();
        break;
      }
      default:
        break;
    }
  }

  /**
   * Expects the name in second and the list in first; the list reference is stored directly, not
   * copied.
   */
  public NamedList toPair() {
    String name = (String) second;
    List items = (List) first;
    NamedList result = new NamedList();
    result.name = name;
    result.items = items;
    return result;
  }

  @Override
  public Object parse(Object obj) {
    ResponseBody response = (ResponseBody) obj;
    Gson gson = (Gson) this.first;
    ResponseBody.BomAwareReader reader = response.reader;
    if (reader == null) {
      BufferedSource source = response.source();
      MediaType contentType = response.contentType();
      Charset charset;
      if (contentType == null || (charset = contentType.charset(Charsets.UTF_8)) == null) {
        charset = Charsets.UTF_8;
      }
      reader = new ResponseBody.BomAwareReader(source, charset);
      response.reader = reader;
    }

    JsonReader jsonReader = new JsonReader(reader);
    Strictness strictness = gson.strictness;
    jsonReader.setStrictness(strictness == null ? Strictness.LEGACY_STRICT : strictness);
    Object result;
    try {
      result = ((TypeAdapter) this.second).read(jsonReader);
      // Exactly one JSON value is allowed: for a body like {"a":1} {"b":2} the adapter reads the
      // first object, peek sees BEGIN_OBJECT, and this throws.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
    } finally {
      response.close();
    }
    return result;
  }

  @Override
  public void invoke(Api.Client client, TaskSource completionSource) {
    LocationClient locationClient = (LocationClient) client;
    Api api = LocationApis.API;
    CurrentRequest request = (CurrentRequest) this.first;
    CancelToken cancelToken = (CancelToken) this.second;
    Feature currentLocationFeature = LocationFeatures.CURRENT_LOCATION;
    CancelListener cancelListener;
    if (locationClient.supportsFeature(currentLocationFeature)) {
      LocationService service = (LocationService) locationClient.getService();
      TaskResultCallback callback = new TaskResultCallback(completionSource);
      // The handle is only needed for cancellation, so without a token the method returns right
      // after the call.
      CancelHandle handle = service.getCurrentLocation(request, new CallbackParams(4, null, callback, null, null));
      if (cancelToken == null) {
        return;
      }
      cancelListener = new CancelHandleListener(handle);
    } else {
      if (!locationClient.supportsFeature(LocationFeatures.CURRENT_LOCATION_LEGACY)) {
        // Neither current-location feature is available: fall back to a location updates registration.
        CurrentLocationListener listener = new CurrentLocationListener(locationClient, completionSource);
        DirectExecutor executor = DirectExecutor.INSTANCE;
        Checks.notNull(executor, "Executor must not be null");
        ListenerHolder holder = new ListenerHolder<>(listener, executor);
        ListenerHolder.Key key = holder.key;
        Objects.requireNonNull(key);
        CallbackPair registration = new CallbackPair();
        registration.first = holder;
        registration.second = completionSource;
        TaskSource updateSource = new TaskSource<>();
        // Copies the request's fields into the builder; the argument checks reject a duration that
        // is not positive and a throttle behavior other than 0, 1 or 2.
        LocationRequest.a_2 builder = new LocationRequest.a_2(request.priority, 0L);
        builder.c = 0L;
        long duration = request.durationMillis;
        Checks.argument("durationMillis must be greater than 0", duration > 0L);
        builder.e = duration;
        builder.b(request.granularity);
        builder.c(request.maxUpdateAgeMillis);
        builder.l = request.bypass;
        int throttle = request.throttleBehavior;
        boolean validThrottle = throttle == 0 || throttle == 1 || throttle == 2;
        Checks.argumentFormatted(validThrottle, "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", throttle);
        builder.k = throttle;
        builder.h = true;
        builder.m = request.workSource;
        LocationRequest locationRequest = builder.a();
        ListenerHolder.Key listenerKey = holder.key;
        Objects.requireNonNull(listenerKey);
        boolean hasCurrentLocation = locationClient.supportsFeature(currentLocationFeature);
        // Lookup and insert happen under the listeners map's lock, so concurrent registrations for
        // the same key cannot interleave. If the key already has a transport and current-location
        // is unsupported, this throws IllegalStateException.
        synchronized (locationClient.listeners) {
          ListenerTransport existing = (ListenerTransport) locationClient.listeners.get(listenerKey);
          if (existing != null && !hasCurrentLocation) {
            throw new IllegalStateException();
          }
          ListenerTransport transport = new ListenerTransport(registration);
          locationClient.listeners.put(listenerKey, transport);
          if (hasCurrentLocation) {
            LocationService service = (LocationService) locationClient.getService();
            int identityHashCode = System.identityHashCode(listenerKey.listener);
            // The tag combines the key's type with the listener's identity hash, so distinct
            // listener objects get distinct tags.
            String tag = listenerKey.type + "@" + identityHashCode;
            CallbackParams params = new CallbackParams(2, existing, transport, null, tag);
            service.registerLocationUpdates(params, locationRequest, new StatusCallback(null, updateSource));
          } else {
            LocationService service = (LocationService) locationClient.getService();
            LocationRequestInternal internalRequest = new LocationRequestInternal(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
            RegistrationCallback registrationCallback = new RegistrationCallback(updateSource, transport);
            int identityHashCode = System.identityHashCode(listenerKey.listener);
            String tag = listenerKey.type + "@" + identityHashCode;
            service.updateLocationListener(new LocationUpdateData(1, internalRequest, null, transport, null, registrationCallback, tag));
          }
        }
        // A completion listener wrapping completionSource is attached to the registration task.
        updateSource.task.addOnCompleteListener(new TaskForwarder(completionSource));
        if (cancelToken != null) {
          // On this path the cancel listener carries the client and the listener key instead of a
          // cancel handle.
          cancelToken.addListener(new CallbackPair(locationClient, key));
        }
        return;
      }
      // Legacy current-location call; like the direct path, its handle only matters when a cancel
      // token exists.
      CancelHandle handle = ((LocationService) locationClient.getService()).getCurrentLocationLegacy(request, new TaskResultCallback(completionSource));
      if (cancelToken == null) {
        return;
      }
      cancelListener = new LegacyCancelListener(handle);
    }
    // Reached only from the two direct-call paths, each of which set cancelListener.
    cancelToken.addListener(cancelListener);
  }

}
