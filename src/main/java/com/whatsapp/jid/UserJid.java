package com.whatsapp.jid;

import android.os.Parcel;
import android.os.Parcelable;

import app.message.Jid2;

/**
 * The jid of a user, a chat jid as the stores keep it. It goes into bundles and intents as its raw
 * string.
 */
public class UserJid extends Jid2 implements Parcelable {
    public static final Parcelable.Creator<UserJid> CREATOR = new Parcelable.Creator<UserJid>() {
        @Override
        public UserJid createFromParcel(Parcel in) {
            return new UserJid(in.readString());
        }

        @Override
        public UserJid[] newArray(int size) {
            return new UserJid[size];
        }
    };

    public UserJid(String rawString) {
        super(rawString);
    }

    /** The jid as a user jid, or null when it is none. */
    public static UserJid of(Jid jid) {
        return jid instanceof UserJid ? (UserJid) jid : null;
    }

    /** The user's own device (device 0) goes by the user's jid. */
    public UserJid getPrimaryDevice() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.rawString);
    }
}
