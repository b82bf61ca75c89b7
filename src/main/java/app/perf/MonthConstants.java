/*
 * Exposes the twelve Month enum values as a shared entries list built by a_2.z.
 */
package app.perf;

import app.enums.EnumEntriesList;

import j$.time.Month;

public final class MonthConstants {
    public static final EnumEntriesList MONTHS = com.google.firebase.perf.util.a_2.z(Month.values());
}
