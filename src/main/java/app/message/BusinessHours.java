/*
 * dayEntries is the same list object as dayConfigs, so a change made through either name shows
 * through the other.
 */
package app.message;

import java.util.List;

/**
 * A business's opening hours: its day configs, in the order the server sent them.
 */
public final class BusinessHours {
    /**
     * A raw list of DayConfig entries; BusinessHoursUtils and BusinessProfileRequest cast each
     * element to that type.
     */
    public final List dayConfigs;
    public final List dayEntries;

    public BusinessHours(List dayConfigs) {
        this.dayConfigs = dayConfigs;
        this.dayEntries = dayConfigs;
    }

    @Override
    public String toString() {
        return "BusinessHours{dayConfigs=" + this.dayConfigs + "}";
    }
}
