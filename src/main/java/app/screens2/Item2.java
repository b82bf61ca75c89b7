/*
 * Marker screen contract adding no methods; ItemSink and RenderSink use it as their item type.
 */
package app.screens2;

public interface Item2 extends ScreenContract {
}
