/*
 * Adapts an existing Iterator into a Kotlin Sequence; every iterator() call returns that same
 * iterator, so a second traversal resumes where the first stopped.
 */
package app.json2;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IteratorIterable implements Sequence<Object> {

  public final Iterator source;

  public IteratorIterable(Iterator it) {
    this.source = it;
  }

  @Override
  public final Iterator<Object> iterator() {
    return this.source;
  }
}
