/*
 * Defines three named parameter sets, each built once in the static block from a name, a code and
 * a count. Only the name and the code are stored as fields.
 */
package app.crypto.bike;

import sampler.Sampler;
import spec.ParametersSpec;

public final class BikeParameters implements ParametersSpec {

    public static final BikeParameters BIKE128;
    public static final BikeParameters BIKE192;
    public static final BikeParameters BIKE256;
    public final String name;
    public final int code;

    public BikeParameters(String name, int code, int count) {
        this.name = name;
        this.code = code;
        int half = count / 2;
        new Sampler(code);
    }

    static {
        // Each set's code is also handed to a new Sampler inside the constructor.
        BIKE128 = new BikeParameters("bike128", 12323, 142);
        BIKE192 = new BikeParameters("bike192", 24659, 206);
        BIKE256 = new BikeParameters("bike256", 40973, 274);
    }
}
