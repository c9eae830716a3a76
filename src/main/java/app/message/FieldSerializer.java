/*
 * Callback that receives each field of an event under its numeric id.
 */
package app.message;

/**
 * Takes the fields of a field-stats event, each under its numeric id.
 */
public interface FieldSerializer {
    void writeField(int id, Object value);
}
