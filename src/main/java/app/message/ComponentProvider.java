/*
 * One method, which returns the component as a plain Object.
 */
package app.message;

/**
 * A part that Android creates (a screen, a view, a service) and that hands out the component which
 * injects its members.
 */
public interface ComponentProvider {
    Object generatedComponent();
}
