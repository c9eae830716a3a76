/*
 * Callback that receives the exception from a failed device task.
 */
package app.message;

/**
 * Hears that a device task (such as starting the SMS retriever) failed.
 */
public interface TaskFailureListener {
    void onTaskFailure(Exception exception);
}
