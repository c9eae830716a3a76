/*
 * Turns an ActionTask into a request to open a screen. Every component value is keyed by its id as
 * text and passed, together with the task's action name, to the ScreenOpener.
 */
package app.message;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs a server-driven screen's actions: an action opens the screen it names, its params the values
 * of the screen's components by their ids.
 */
public class ActionListener {
    public final ScreenOpener opener;

    public ActionListener(ScreenOpener opener) {
        this.opener = opener;
    }

    public void onAction(ActionType type, ActionTask task) {
        HashMap<String, String> params = new HashMap<>();
        // String.valueOf converts both sides, so id 7 holding 3 becomes "7" mapped to "3", and a
        // null value becomes "null".
        for (Map.Entry<Integer, Object> value : task.context.values.entrySet()) {
            params.put(String.valueOf(value.getKey()), String.valueOf(value.getValue()));
        }
        opener.openScreen(task.action, params);
    }

    /** Opens a server-driven screen by name. */
    public interface ScreenOpener {
        void openScreen(String screenName, HashMap<String, String> params);
    }
}
