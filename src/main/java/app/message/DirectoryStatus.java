/*
 * Holds the state string exactly as the server sent it; nothing checks it against the listed
 * values.
 */
package app.message;

import java.io.Serializable;

/**
 * The business's state in the business directory: NOT_APPLIED, UNDER_REVIEW, APPROVED,
 * PENDING_NEEDS_MORE_INFO, REJECTED or REVOKED.
 */
public class DirectoryStatus implements Serializable {
    public final String state;

    public DirectoryStatus(String state) {
        this.state = state;
    }
}
