/*
 * Callback that receives a successful device task's result as an Object.
 */
package app.message;

/**
 * Hears that a device task (such as starting the SMS retriever) succeeded.
 */
public interface TaskSuccessListener {
    void onTaskSuccess(Object result);
}
