package app.message;

public interface ActionModeCallback {
}
