/*
 * Keeps the last resource id passed to setMessageResource in messageRes.
 */
package app.message;

public class MessageResourceHolder implements MessageResourceSink {
    public int messageRes;

    @Override
    public void setMessageResource(int res) {
        this.messageRes = res;
    }
}
