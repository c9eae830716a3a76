/*
 * Builder whose MessageBuilder base starts from the Task default instance.
 */
package app.message;

public final class TaskBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public TaskBuilder() {
      super(Task.DEFAULT_INSTANCE);
   }
}
