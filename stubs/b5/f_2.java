// Stand-in for Adyen Drop-in's DropIn log tag holder (minified as b5.f_2).
package b5;

public class f_2 {
    public static final String a = "DropIn";
}
