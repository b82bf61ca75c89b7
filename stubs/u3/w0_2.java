// Stand-in for Adyen Card component's SocialSecurityNumberVisibility (minified as u3.w0_2).
package u3;

public enum w0_2 { SHOW, HIDE }
