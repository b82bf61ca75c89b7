/*
 * Base holder for BIKE keys that passes the private flag to KeyParameters and keeps one parameter
 * set.
 */
package app.crypto.bike;

import params.KeyParameters;

public class BikeKeyParams extends KeyParameters {
    public final BikeParameters parameters;

    public BikeKeyParams(boolean isPrivate, BikeParameters bikeParameters) {
        super(isPrivate);
        this.parameters = bikeParameters;
    }
}
