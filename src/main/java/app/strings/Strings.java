/*
 * On first use of the class, reads a default label from Services.pService and keeps it in a
 * constant.
 */
package app.strings;

import app.di2.Services;

public final class Strings {
    public static final String defaultLabel;

    static {
        LabelSet labels = Services.pService;
        defaultLabel = labels.getLabel104();
        labels.getLabel232();
    }
}
