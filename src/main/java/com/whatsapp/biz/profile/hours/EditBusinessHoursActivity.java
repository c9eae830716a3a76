/*
 * Builds one row per weekday from the hours record passed in. Each row has an open checkbox and
 * from and to times, prefilled from that day's first period or else from 540 to 1020 minutes. Done
 * reads the rows back in the same order, checks each open day's times, and returns a new record. A
 * bad time keeps the screen open.
 */
package com.whatsapp.biz.profile.hours;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.Business5.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;

import app.message.BusinessHoursDay;
import app.message.BusinessHoursUtils;
import app.message.LocalizedActivity;
import app.message.OpeningPeriod;
import app.message.ParcelableRecord;

/**
 * The business's hours at their shortest: the seven days, each open or closed, an open day with
 * one opening period (its times as HH:MM); Done hands the hours record back under
 * "business_hours", as the screen that opened it gave it.
 */
public class EditBusinessHoursActivity extends LocalizedActivity {
    public LinearLayout daysView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.edit_business_hours);
        setTitle(R.string.business_edit_profile_hours);
        ParcelableRecord given = getIntent().getParcelableExtra("business_hours");
        // getWeekdays is indexed by the Calendar day constants 1 to 7, with index 0 empty, and
        // DAYS_OF_WEEK values are used directly as indexes.
        String[] names = DateFormatSymbols.getInstance(locale.getLocale()).getWeekdays();
        daysView = findViewById(R.id.business_hours_days);
        for (int day : BusinessHoursUtils.DAYS_OF_WEEK) {
            View row = getLayoutInflater().inflate(R.layout.edit_business_hours_day, daysView, false);
            BusinessHoursDay kept = null;
            // If the record holds a day twice, the last entry wins.
            for (Object entry : given == null ? new ArrayList() : given.days) {
                if (((BusinessHoursDay) entry).dayOfWeek == day) {
                    kept = (BusinessHoursDay) entry;
                }
            }
            // Only the first period is shown, and done writes back just one, so a day with more
            // periods loses the rest.
            OpeningPeriod period = kept == null || kept.periods == null ? null : (OpeningPeriod) kept.periods.get(0);
            CheckBox open = row.findViewById(R.id.business_hours_day_open);
            open.setText(names[day]);
            // A day missing from the record starts closed but still gets the default times.
            open.setChecked(kept != null && kept.isOpen);
            ((EditText) row.findViewById(R.id.business_hours_day_from)).setText(BusinessHoursUtils.time(period == null ? 9 * 60 : period.startTimeOfDay));
            ((EditText) row.findViewById(R.id.business_hours_day_to)).setText(BusinessHoursUtils.time(period == null ? 17 * 60 : period.endTimeOfDay));
            daysView.addView(row);
        }
        findViewById(R.id.business_hours_done).setOnClickListener(v -> done());
    }

    /** Hands back the week; an open day whose period is no time span keeps the screen, with its error. */
    public void done() {
        ParcelableRecord record = new ParcelableRecord();
        record.days = new ArrayList();
        // Row i is taken to be DAYS_OF_WEEK[i]; this holds because onCreate adds the rows to
        // daysView in that order and adds nothing else.
        for (int i = 0; i < BusinessHoursUtils.DAYS_OF_WEEK.length; i++) {
            View row = daysView.getChildAt(i);
            boolean open = ((CheckBox) row.findViewById(R.id.business_hours_day_open)).isChecked();
            BusinessHoursDay day = new BusinessHoursDay(BusinessHoursUtils.DAYS_OF_WEEK[i], open);
            if (open) {
                EditText to = row.findViewById(R.id.business_hours_day_to);
                int start = minutes(((EditText) row.findViewById(R.id.business_hours_day_from)).getText().toString());
                int end = minutes(to.getText().toString());
                // A start of -1 fails, and so does any end at or before the start, including an
                // unreadable end. For example, 17:00 to 09:00 gives 1020 and 540 and is refused.
                // The error is put on the to field, and the check stops at the first bad day.
                if (start < 0 || end <= start) {
                    to.setError(getString(R.string.business_hours_invalid));
                    return;
                }
                day.addPeriod(new OpeningPeriod(start, end));
            }
            record.days.add(day);
        }
        setResult(RESULT_OK, new Intent().putExtra("business_hours", record));
        finish();
    }

    /** The minutes of the day that an HH:MM text gives, or -1. */
    private static int minutes(String text) {
        // Examples: "9:30" gives 570, "24:00" gives 1440, and "24:30" gives -1. "9" lacks minutes
        // and "9:30:00" has three parts, so both give -1. Text that is empty or not numeric throws
        // and gives -1.
        String[] parts = text.trim().split(":");
        try {
            int hours = Integer.parseInt(parts[0]);
            int minutes = parts.length == 2 ? Integer.parseInt(parts[1]) : -1;
            return hours < 0 || hours > 24 || minutes < 0 || minutes > 59 || hours * 60 + minutes > 24 * 60 ? -1 : hours * 60 + minutes;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
