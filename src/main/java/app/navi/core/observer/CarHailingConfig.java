/*
 * A global switch that callers read and write directly as a public static field.
 */
package app.navi.core.observer;

/**
 * Whether online car hailing may be switched on in the engine; off unless set.
 */
public final class CarHailingConfig {

    public static boolean OPEN = false;
}
