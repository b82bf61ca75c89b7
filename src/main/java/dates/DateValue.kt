/*
 * Lets code in the dates package refer to values.DateValue as DateValue.
 */
package dates

typealias DateValue = values.DateValue
