/*
 * Supplies a label title and a label URL as two strings.
 */
package app.returns;

public interface ReturnLabelsHolder {
    String getLabelTitle();

    String getLabelUrl();
}
