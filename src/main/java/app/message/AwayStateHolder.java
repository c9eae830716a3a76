/*
 * Holds one non-null AwayState reference and nothing else.
 */
package app.message;

import androidx.annotation.NonNull;

public final class AwayStateHolder {
    public final AwayState state;

    public AwayStateHolder(
            @NonNull final AwayState state) {
        this.state = state;
    }
}
