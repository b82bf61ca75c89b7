// Stand-in for Adyen Card component's address form configuration (minified as h4.a_2).
package h4;

public enum a_2 { NONE, POSTAL_CODE, FULL_ADDRESS }
