/*
 * Decodes the elements of one JSON array from a lexer with the given serializer. hasNext detects
 * the end of the array and checks what follows it, while next consumes a comma before every
 * element except the first.
 */
package app.json2;

import java.util.Iterator;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;

import json.elements.Json;

import app.markers.MappedMarker;

public final class StreamIterator<T> implements Iterator<T>, MappedMarker {

  public final Json json;
  public final JsonReaderLexer reader;
  public final DeserializationStrategy<T> serializer;

  public boolean ended;
  public boolean first;

  public StreamIterator(Json json, JsonReaderLexer reader, KSerializer kSerializer) {
    this.json = json;
    this.reader = reader;
    this.serializer = kSerializer;
    this.first = true;
  }

  @Override
  public final boolean hasNext() {
    // Once ended, later calls return false without touching the lexer.
    if (this.ended) {
      return false;
    }
    JsonLexer lexer = this.reader;
    // Any token other than 9 or 10 means another element follows.
    if (lexer.peekNextToken() != 9) {
      if (lexer.peekNextToken() != 10) {
        return true;
      }
      if (this.ended) {
        return true;
      }
      lexer.fail((byte) 9, true);
      throw null;
    }
    // Token 9 ends the sequence: it is marked ended and consumed, after which only token 10 or end
    // of input may follow; token 8 gets its own error pointing to WHITESPACE_SEPARATED mode.
    this.ended = true;
    lexer.consumeNextToken((byte) 9);
    if (lexer.peekNextToken() != 10) {
      if (lexer.peekNextToken() == 8) {
        JsonLexer.fail(lexer, "There is a start of the new array after the one parsed to sequence. ARRAY_WRAPPED mode doesn't merge consecutive arrays.\nIf you need to parse a stream of arrays, please use WHITESPACE_SEPARATED mode instead.", 0, null, 6);
        throw null;
      }
      lexer.expectEof();
    }
    return false;
  }

  @Override
  public final T next() {
    // The first element has no leading comma, and each later one requires one.
    if (this.first) {
      this.first = false;
    } else {
      this.reader.consumeNextToken(',');
    }
    // Each element gets a fresh decoder over the same lexer, so decoding advances the shared
    // stream position.
    return new JsonStreamDecoder(this.json, StructureMode.OBJ, this.reader, this.serializer.getDescriptor(), null).decodeSerializableValue(this.serializer);
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
