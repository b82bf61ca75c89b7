/*
 * A pair of callbacks receiving an Element on enter and on exit.
 */
package app.classfile;

import app.elements.Element;

public interface EventListener<T> {

  void onEnter(Element element);

  void onExit(Element element);
}
