/*
 * Compatibility init hook; its body is empty, so calling it does nothing.
 */
package grill24.fishtastic.compat;

public class GelatinMenusCompat {
    public static void init() {
    }
}
