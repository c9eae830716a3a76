/*
 * Sets the non-business-hours summary text on the away settings activity, based on whether
 * business hours are available.
 */
package app.message;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Business5.R;
import com.whatsapp.away.AwaySettingsActivity;

public final class AwaySummaryUpdater {
    public final AwaySettingsActivity activity;

    public AwaySummaryUpdater(
            final AwaySettingsActivity activity) {
        this.activity = activity;
    }

    public final void updateSummary(
            @Nullable final BusinessHours businessHours) {
        // The activity's summary view must already exist. Null business hours select the text that
        // includes a requirement; any non-null value selects the plain summary.
        final TextView awayNonBusinessTextView = activity.nonBusinessHoursSummaryView;
        if (businessHours != null) {
            awayNonBusinessTextView
                    .setText(
                            R.string
                                    .away_non_business_hours_summary);
        } else {
            awayNonBusinessTextView
                    .setText(
                            R.string
                                    .away_non_business_hours_summary_with_requirement);
        }
    }
}
