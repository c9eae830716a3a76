package app.message;

import java.util.concurrent.CompletableFuture;

/**
 * A result that comes later: whoever makes it completes it, whoever holds it waits with get.
 */
public class ResultFuture extends CompletableFuture {
}
