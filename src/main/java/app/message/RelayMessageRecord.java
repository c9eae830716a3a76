/*
 * Record that sets no type or content itself. Callers either choose the relay flag or take the
 * base default.
 */
package app.message;

public class RelayMessageRecord extends MessageBase {
    public RelayMessageRecord(final CrashLogs crashLogs, final ServerProps serverProps) {
        super(crashLogs, serverProps);
    }

    public RelayMessageRecord(final CrashLogs crashLogs, final ServerProps serverProps, final boolean isRelay) {
        super(crashLogs, serverProps, isRelay);
    }

}
