// Stand-in for Adyen Card component's KCPAuthVisibility (minified as u3.s0_2).
package u3;

public enum s0_2 { SHOW, HIDE }
