/*
 * Orders versions by major number first, then by minor number when the majors match. compareTo
 * delegates to compareVersion, and toString prints major and minor separated by a space.
 */
package app.message;

public class VersionStamp implements Comparable {
    public int major;
    public long minor;

    public VersionStamp(){}

    public VersionStamp(final BaseRecord baseRecord) {
    }

    /**
     * Returns only -1, 0 or 1, taken from the sign of the difference. For example, 2.5 against 2.9
     * gives a diff of -4 and so -1, and 3.0 against 2.9 compares the majors and gives 1.
     */
    public int compareVersion(final VersionStamp versionStamp) {
        int result;
        long diff;
        if (versionStamp == this) {
            return 0;
        }
        int thisMajor = this.major;
        int otherMajor = versionStamp.major;
        if (thisMajor == otherMajor) {
            diff = this.minor - versionStamp.minor;
        } else {
            diff = thisMajor - otherMajor;
        }
        if (diff < 0) {
            result = -1;
        } else if (diff > 0) {
            result = 1;
        } else {
            return 0;
        }
        return result;
    }

    /**
     * An argument that is not a VersionStamp makes the cast throw ClassCastException.
     */
    public int compareTo(Object obj) {
        return compareVersion((VersionStamp) obj);
    }

    public String toString() {
        return this.major + " " + this.minor;
    }
}
