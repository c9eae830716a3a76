package app.message;

/**
 * Builder that starts from the Route default instance.
 */
public final class RouteBuilder extends MessageBuilder implements MessageInterface {
   public RouteBuilder() {
      super(Route.DEFAULT_INSTANCE);
   }
}
