package app.message;

/**
 * How many collections a delete asked for, and how many of them went.
 */
public class DeleteResult {
    public final Integer count;
    public final Integer successCount;

    public DeleteResult(Integer count, Integer successCount) {
        this.count = count;
        this.successCount = successCount;
    }
}
