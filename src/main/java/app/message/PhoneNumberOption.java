/*
 * Name and value travel through a Parcel as two strings, so the creator must read them in the
 * order writeToParcel writes them: name first, then value.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One number a contact can be reached at, as the number chooser lists it.
 */
public class PhoneNumberOption implements Parcelable {
    public static final Parcelable.Creator<PhoneNumberOption> CREATOR = new Parcelable.Creator<PhoneNumberOption>() {
        @Override
        public PhoneNumberOption createFromParcel(Parcel in) {
            return new PhoneNumberOption(in.readString(), in.readString());
        }

        @Override
        public PhoneNumberOption[] newArray(int size) {
            return new PhoneNumberOption[size];
        }
    };
    public final String name;
    public final String value;

    public PhoneNumberOption(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * The chooser's text is the name and the value joined by one space.
     */
    @Override
    public String toString() {
        return name + " " + value;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(value);
    }
}
