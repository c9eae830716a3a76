/*
 * An immutable pair of a screen name and the ComponentContext whose values ActionListener turns
 * into that screen's parameters.
 */
package app.message;

/**
 * An action of a server-driven screen: the screen it opens, with the values that the screen's
 * components hold.
 */
public class ActionTask {
    public final String action;
    public final ComponentContext context;

    public ActionTask(String action, ComponentContext context) {
        this.action = action;
        this.context = context;
    }
}
