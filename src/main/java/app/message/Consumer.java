package app.message;

public interface Consumer {
    void accept(Object value);
}
