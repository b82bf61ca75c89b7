/*
 * Holds one shared named capability labelled with the standard-library class finder's name.
 */
package app.classfinder;

import modules.NamedCapability;

public final class ClassFinderLogging {
    public static final NamedCapability LOGGER = new NamedCapability("StdlibClassFinder");
}
