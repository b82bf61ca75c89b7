// Stand-in for Adyen Drop-in's DropInPrefs log tag holder (minified as b5.h_2).
package b5;

public class h_2 {
    public static final String a = "DropInPrefs";
}
