/*
 * Holds the suspended state of JsonTreeReader.readObject: the owning reader, the resume label, and
 * the locals kept across suspension, namely a recursion scope, the current key, a LinkedHashMap of
 * fields and a current reader.
 */
package app.json2;

import java.util.LinkedHashMap;

import app.core.RecursionScope;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
  c = "kotlinx.serialization.json.internal.JsonTreeReader",
  f = "JsonTreeReader.kt",
  l = {24},
  m = "readObject"
)
public final class ReadObjectContinuation extends ContinuationImpl {
  public Object value;
  public final JsonTreeReader this$0;
  public int label;
  public RecursionScope element;
  public String key;
  public LinkedHashMap fields;
  public JsonTreeReader current;

  public ReadObjectContinuation(JsonTreeReader receiver$0, Continuation<? super ReadObjectContinuation> continuation) {
    super((Continuation) continuation);
    this.this$0 = receiver$0;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.value = $result;
    // Flagging the label before calling readObject again with this object lets that call resume at
    // the saved label instead of starting anew.
    this.label |= Integer.MIN_VALUE;
    return JsonTreeReader.readObject(this.this$0, null, this);
  }
}
