/*
 * Stateless VoidListener shared through the single INSTANCE field.
 */
package app.message;

public final class NoOpListener2 implements VoidListener {
    public static final NoOpListener2 INSTANCE = new NoOpListener2();
}
