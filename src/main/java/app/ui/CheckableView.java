/*
 * Combines a return repository and a search input component into one view type.
 */
package app.ui;

public interface CheckableView extends ReturnRepository, fields.SearchInputComponent {}
