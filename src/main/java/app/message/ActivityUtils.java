/*
 * A stateless set of static helpers. The lifecycle checks guard dialog work, parseAlign maps
 * layout strings to LayoutAlign and rejects unknown ones, and toBusinessHours flattens a record's
 * open days into DayConfig entries.
 */
package app.message;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity helpers for dialog listeners (checks on a screen's life before its dialogs are
 * touched), the layout values of the server-driven screens, the preparing of an inflated catalog
 * row, spoken announcements and the hours that the edit screens pass on.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** True once the screen is finishing or destroyed, when it should show no more dialogs. */
    public static boolean isActivityClosing(Activity activity) {
        // Runs the same test as isFinishingOrDestroyed, so the activity must not be null here.
        return isFinishingOrDestroyed(activity);
    }

    public static boolean isActivityDestroyed(Activity activity) {
        // A null activity counts as destroyed, so callers need no separate null check.
        return activity == null || activity.isDestroyed();
    }

    /** True once the screen is going away, when it may show no more dialogs. */
    public static boolean isFinishingOrDestroyed(Activity activity) {
        // Unlike isActivityDestroyed, this throws when given a null activity.
        return activity.isFinishing() || activity.isDestroyed();
    }

    /** True while the screen is finishing or once it is destroyed. */
    public static boolean isClosing(Activity activity) {
        return isFinishingOrDestroyed(activity);
    }

    /** Records how a picker dialog ended (1 ok, 2 confirmed, 3 dismissed) for the activity. */
    public static void logEvent(Activity activity, int code) {
        // Writes only to logcat under the ActivityUtils tag, producing a line such as
        // "EditActivity event 3".
        Log.i("ActivityUtils", activity.getClass().getSimpleName() + " event " + code);
    }

    /** Makes the row take clicks and long presses. */
    public static void setupView(View view) {
        view.setClickable(true);
        view.setLongClickable(true);
    }

    /** The alignment a layout names: auto, flex-start, center, flex-end or stretch. */
    public static LayoutAlign parseAlign(String value) throws IOException {
        // Matching is exact and case sensitive, so "Center" is not recognised. An unknown name
        // throws IOException so the layout parser fails, and a null value throws
        // NullPointerException from the string switch.
        switch (value) {
            case "auto":
                return LayoutAlign.AUTO;
            case "flex-start":
                return LayoutAlign.FLEX_START;
            case "center":
                return LayoutAlign.CENTER;
            case "flex-end":
                return LayoutAlign.FLEX_END;
            case "stretch":
                return LayoutAlign.STRETCH;
            default:
                throw new IOException("unknown align " + value);
        }
    }

    public static void announceForAccessibility(Activity activity, View view, String text) {
        view.announceForAccessibility(text);
    }

    /**
     * The record's open days as day configs: one a period for specific hours (mode 0), one a day
     * for the other modes. Null when no day is open.
     */
    public static BusinessHours toBusinessHours(ParcelableRecord record) {
        // Days and periods arrive as raw lists and are cast element by element.
        List configs = new ArrayList();
        if (record.days != null) {
            for (Object entry : record.days) {
                BusinessHoursDay day = (BusinessHoursDay) entry;
                if (!day.isOpen) {
                    continue;
                }
                // For example, mode 0 with a day holding two periods adds two DayConfigs for that
                // day, each with its own start and end times. Mode 1 adds a single DayConfig with
                // no times, whatever periods the day has. A mode-0 day with null periods adds
                // nothing.
                if (record.mode == 0 && day.periods != null) {
                    for (Object period : day.periods) {
                        OpeningPeriod opening = (OpeningPeriod) period;
                        configs.add(new DayConfig(day.dayOfWeek, 0, opening.startTimeOfDay, opening.endTimeOfDay));
                    }
                } else if (record.mode != 0) {
                    configs.add(new DayConfig(day.dayOfWeek, record.mode, null, null));
                }
            }
        }
        // Returns null instead of an empty BusinessHours, including when days is null or every day
        // is closed.
        return configs.isEmpty() ? null : new BusinessHours(configs);
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
