/*
 * An error result holding a set of ErrorCode values, exposed through a read-only view of the given
 * set.
 */
package app.message;

import java.util.Collections;
import java.util.Set;

public class ImportErrorResult extends ErrorResultBase {
    public final Set<ErrorCode> errorCodes;

    public ImportErrorResult(Set<ErrorCode> set) {
        this.errorCodes = Collections.unmodifiableSet(set);
    }
}
