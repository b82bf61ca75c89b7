/*
 * Declares a Parser built from a single string, with no members.
 */
package app.parser

internal class TextToken<T>(string: String): Parser<T>
