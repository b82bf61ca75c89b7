/*
 * Keeps one untyped value and reads it as whatever each method needs: an OutputStream for the
 * writers, a TriggerHelper for the getters, a ResultSink in then, a keyframe list for the
 * KeyframeValue methods and a TriggerOutput in sendEvent. Using a method on the wrong kind of
 * value fails with a ClassCastException. The static size helpers count the same bytes that
 * writeRawVarint32 and writeTagAndLength emit.
 */
package app.animation;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.internal.measurement.od_2;

import cache.CacheStore;
import cache.EventSender;
import cache.GroupSchema;
import cache.HeaderSchema;
import cache.OutputSchema;
import cache.ScreenConfig;
import app.cache.Session;
import app.cache.TriggerHelper;
import cache.TriggerOutput;
import app.cache.TriggerRegistry;

import common.Preconditions;

import diagnostics.DiagnosticLogger;

import encoding.DerCodedOutput;
import encoding.DlCodedOutput;
import encoding.Encodable;
import encoding.Primitive;

import j$.util.Objects;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import location.LocationClient;

import model.Keyframe;

import support.SupportConfig;

import tasks.Continuation;
import tasks.ResultSink;
import tasks.Task;

import time.Clock;

/** Holds one value whose meaning depends on which methods are used on it. */
public class CodedOutput implements KeyframeValue, Continuation, ScreenConfig {
  public Object value;

  public CodedOutput() {}

  public CodedOutput(final Object value) {
    this.value = value;
  }

  public CodedOutput(TriggerHelper cacheKey) {
    Preconditions.checkNotNull(cacheKey);
    this.value = cacheKey;
  }

  /**
   * Picks the writer subclass by exact, case-sensitive format name, and any other name gives a
   * plain CodedOutput over the same stream.
   */
  public static CodedOutput create(ByteArrayOutputStream out, String format) {
    if (format.equals("DER")) {
      return new DerCodedOutput(out);
    } else if (format.equals("DL")) {
      return new DlCodedOutput(out);
    } else {
      return new CodedOutput(out);
    }
  }

  /** Returns the number of bytes needed to encode the given length. */
  public static int computeInt32SizeNoTag(final int value) {
    if (value < 128) {
      return 1;
    }
    // Starts at 2 for the count byte and the lowest value byte, then adds one per further nonzero
    // byte. For 300, the first shift leaves 1, so size becomes 3, and the next shift leaves 0, so
    // it returns 3.
    int size = 2;
    int i = value;
    while (true) {
      i >>>= 8;
      if (i != 0) {
        size += 1;
      } else {
        return size;
      }
    }
  }

  /** Returns the encoded size of content of the given length, plus one byte when the flag is set. */
  public static int computeTagSize(int fieldId, boolean cond) {
    int size = cond ? 1 : 0;
    int base = fieldId;
    // Example: computeTagSize(300, true) is 1 + 300 + 3 = 304.
    return size + base + computeInt32SizeNoTag(fieldId);
  }

  /** Returns the number of bytes needed to encode the given tag number. */
  public static int computeUInt32Size(int value) {
    if (value < 31) {
      return 1;
    }
    // Starts at 2 for the leading byte and the lowest seven-bit group. For 200, the first shift
    // leaves 1, so size becomes 3, and the next leaves 0, so it returns 3, matching the bytes
    // writeTagAndLength writes.
    int size = 2;
    int i = value;
    while (true) {
      i >>>= 7;
      if (i != 0) {
        size += 1;
      } else {
        return size;
      }
    }
  }

  public final OutputSchema getOutputSchema() {
    return ((TriggerHelper) value).outputSchema;
  }

  public final HeaderSchema getHeaderSchema() {
    HeaderSchema headerSchema = ((TriggerHelper) value).headerSchema;
    // Unlike getOutputSchema and getGroupSchema, the header, footer, cache store and trigger
    // registry getters pass their field to a TriggerHelper ensure method before returning it.
    TriggerHelper.ensureCreated(headerSchema);
    return headerSchema;
  }

  public final Session getFooterSchema() {
    Session session = ((TriggerHelper) value).session;
    TriggerHelper.ensureCreated(session);
    return session;
  }

  public void flushSchema() {
    CacheStore cacheStore = ((TriggerHelper) value).cacheStore;
    TriggerHelper.ensureInitialized(cacheStore);
    cacheStore.flush();
  }

  /**
   * Both converters require value to be an OutputStream and pass it to a new DER or DL writer.
   */
  public DerCodedOutput toStreamWriter() {
    return new DerCodedOutput((OutputStream) value);
  }

  public DlCodedOutput toByteWriter() {
    return new DlCodedOutput((OutputStream) value);
  }

  @Override
  public final Context getContext() {
    return ((TriggerHelper) value).context;
  }

  @Override
  public final Clock getClock() {
    return ((TriggerHelper) value).clock;
  }

  @Override
  public final SupportConfig getSupportConfig() {
    return (((TriggerHelper) value).supportConfig);
  }

  @Override
  public final CacheStore getCacheStore() {
    CacheStore cacheStore = ((TriggerHelper) value).cacheStore;
    TriggerHelper.ensureInitialized(cacheStore);
    return cacheStore;
  }

  public final GroupSchema getGroupSchema() {
    return ((TriggerHelper) value).groupSchema;
  }

  @Override
  public final Object then(Task task) {
    // Reads the shared logger before handling the result.
    DiagnosticLogger logger = LocationClient.logger;
    ResultSink sink = (ResultSink) value;
    // On success the result is cast to Location for the sink. On failure, a null exception throws
    // NullPointerException instead of reaching the sink.
    if (task.isSuccessful()) {
      sink.setResult((Location) task.getResult());
    } else {
      Exception exception = task.getException();
      Objects.requireNonNull(exception);
      sink.setException(exception);
    }
    return null;
  }

  @Override
  public final TriggerRegistry getTriggerRegistry() {
    TriggerRegistry triggerRegistry = ((TriggerHelper) value).triggerRegistry;
    TriggerHelper.ensureInitialized(triggerRegistry);
    return triggerRegistry;
  }

  public final void writeRawByte(int buffer) throws IOException {
    ((OutputStream) value).write(buffer);
  }

  public final void writeRawBytes(byte[] buffer, int offset, int length) throws IOException {
    ((OutputStream) value).write(buffer, offset, length);
  }

  // Short form below 128, otherwise a count byte followed by the big-endian value bytes.
  public final void writeRawVarint32(int value) throws IOException {
    if (value >= 128) {
      byte[] buffer = new byte[5];
      int pos = 5;
      while (true) {
        buffer[--pos] = (byte) value;
        value >>>= 8;
        if (value == 0) {
          break;
        }
      }
      // Example: 300 (0x012C) puts 0x2C at index 4 and 0x01 at index 3, leaving pos at 3. The
      // count byte 0x82 then goes at index 2, and the bytes 82 01 2C are written.
      int i = pos - 1;
      buffer[i] = (byte) ((5 - pos) | 128);
      writeRawBytes(buffer, i, 6 - pos);
      return;
    }
    writeRawByte(value);
  }

  public void writeEach(Encodable[] vals) throws IOException {
    for (Encodable ele : vals) {
      ele.toPrimitive().encodeTo(this, true);
    }
  }

  public final void writeBytesField(int fieldId, boolean isByteStringFormat, byte[] val)
      throws IOException {
    // Writes the optional single tag byte, then the length, then the raw bytes. An empty array
    // still writes its one zero length byte.
    writeTagIfNeeded(fieldId, isByteStringFormat);
    writeRawVarint32(val.length);
    writeRawBytes(val, 0, val.length);
  }

  public final void writeGroupArray(boolean isByteStringFormat, int fieldId, Encodable[] aggArray)
      throws IOException {
    writeTagIfNeeded(fieldId, isByteStringFormat);
    // 0x80 opens an indefinite length, and the two zero bytes after the elements close it, as in
    // BER encoding.
    writeRawByte(128);
    writeEach(aggArray);
    writeRawByte(0);
    writeRawByte(0);
  }

  public final void writeTagAndLength(int fieldId, int length) throws IOException {
    // Values of length below 31 are ORed into fieldId as one byte. Larger ones write fieldId|31,
    // then base-128 groups with the high bit set on every group but the last.
    if (length < 31) {
      writeRawByte(fieldId | length);
      return;
    }
    byte[] buffer = new byte[6];
    int pos = 5;
    // Example: 200 stores 0x48 at index 5, shifts to 1 and stores 0x81 at index 4, so fieldId|31,
    // 0x81, 0x48 are written (1*128 + 72 = 200).
    buffer[5] = (byte) (length & 127);
    while (length > 127) {
      length >>>= 7;
      buffer[--pos] = (byte) ((length & 127) | 128);
    }
    buffer[--pos] = (byte) (fieldId | 31);
    writeRawBytes(buffer, pos, 6 - pos);
  }

  public final void writeTagIfNeeded(int fieldId, boolean cond) throws IOException {
    if (cond) {
      writeRawByte(fieldId);
    }
  }

  @Override
  public final List getKeyframes() {
    return (List) value;
  }

  @Override
  public final boolean isStatic() {
    List keyframes = (List) value;
    // An empty list is not static; a static list holds exactly one static keyframe.
    return keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStatic();
  }

  @Override
  public final keyframe.KeyframeAnimation createAnimation() {
    List keyframes = (List) value;
    // Only the first keyframe decides the animation type, and an empty list throws
    // IndexOutOfBoundsException at get(0).
    return ((Keyframe) keyframes.get(0)).isStatic()
        ? new keyframe.PointKeyframeAnimation(keyframes)
        : new keyframe.PointPathKeyframeAnimation(keyframes);
  }

  public void writeSingle(Primitive objectMsg) throws IOException {
    objectMsg.encodeTo(this, true);
  }

  public void writeAll(Primitive[] objectMsgs) throws IOException {
    for (Primitive objectMsg : objectMsgs) {
      objectMsg.encodeTo(this, true);
    }
  }

  public final void sendEvent(
      od_2 event, String screenName, List values, boolean isNewUser, boolean isForegroundEvent) {
    // Ordinal 0 picks the primary sender and 3 the secondary. Ordinals 1 and 4 choose among
    // new-user, foreground and background senders, with 4 using the alternates. Any other ordinal
    // gets the default sender, and the new-user flag wins over the foreground flag.
    int kind = event.ordinal();
    EventSender metric;
    switch (kind) {
      case 0:
        metric = ((TriggerOutput) value).getTriggerRegistry().primaryEventSender;
        break;
      case 1:
        {
          TriggerRegistry metrics = ((TriggerOutput) value).getTriggerRegistry();
          if (isNewUser) {
            metric = metrics.newUserEventSender;
          } else {
            metric = isForegroundEvent ? metrics.foregroundEventSender : metrics.backgroundEventSender;
          }
          break;
        }
      case 4:
        {
          TriggerRegistry metrics = ((TriggerOutput) value).getTriggerRegistry();
          if (isNewUser) {
            metric = metrics.newUserAltEventSender;
          } else {
            metric = isForegroundEvent ? metrics.foregroundAltEventSender : metrics.backgroundAltEventSender;
          }
          break;
        }
      default:
        {
          CodedOutput output = (TriggerOutput) value;
          metric = kind == 3
              ? output.getTriggerRegistry().secondaryEventSender
              : output.getTriggerRegistry().defaultEventSender;
          break;
        }
    }
    // One to three values go to the matching overload, and the three-value form takes screenName
    // first. With no values or more than three, only screenName is sent.
    switch (values.size()) {
      case 1:
        metric.sendWithOneArg(values.get(0), screenName);
        break;
      case 2:
        metric.sendWithTwoArgs(values.get(0), values.get(1), screenName);
        break;
      case 3:
        metric.sendWithThreeArgs(screenName, values.get(0), values.get(1), values.get(2));
        break;
      default:
        metric.send(screenName);
    }
  }
}
