/*
 * Yields values decoded one after another from a shared lexer with the given serializer until the
 * next token is 10; unlike StreamIterator, it consumes no separators and keeps no ended state.
 */
package app.json2;

import java.util.Iterator;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;

import json.elements.Json;

import app.markers.MappedMarker;

public final class WrappedArrayIterator<T> implements Iterator<T>, MappedMarker {

  public final Json json;
  public final JsonReaderLexer reader;
  public final DeserializationStrategy<T> serializer;

  public WrappedArrayIterator(Json json, JsonReaderLexer reader, KSerializer kSerializer) {
    this.json = json;
    this.reader = reader;
    this.serializer = kSerializer;
  }

  @Override
  public final boolean hasNext() {
    return this.reader.peekNextToken() != 10;
  }

  @Override
  public final T next() {
    // Each call builds a new OBJ-mode decoder over the same reader, so the reader's position
    // carries from one element to the next.
    return new JsonStreamDecoder(this.json, StructureMode.OBJ, this.reader, this.serializer.getDescriptor(), null).decodeSerializableValue(this.serializer);
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
