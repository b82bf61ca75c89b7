/*
 * Supplies four strings to a caller: title, subtitle, action label and icon URL.
 */
package app.account;

public interface LabelSource {
    String actionLabel();

    String iconUrl();

    String subtitle();

    String title();
}
