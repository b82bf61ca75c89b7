/*
 * Makes values.DateValue available under the date package.
 */
package date

typealias DateValue = values.DateValue
