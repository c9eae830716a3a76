/*
 * Reads the away-message settings as typed values from a shared PropsStore, through one lazily
 * created instance. Each numeric getter fetches a string property and returns 0 when it is absent.
 * The two list getters split a comma-separated property and turn each piece into a UserJid through
 * GeneralUtils.convertList. No value is cached, so every call reads the store's current contents.
 */
package app.message;

import android.text.TextUtils;

import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AwayMessageSettings {
    public final PropsStore propsStore;
    /**
     * volatile so that a thread reading the field outside the lock in getInstance sees a fully
     * built object.
     */
    public static volatile AwayMessageSettings instance;

    public AwayMessageSettings(PropsStore propsStore) {
        this.propsStore = propsStore;
    }

    public static AwayMessageSettings getInstance(){
        // Double-checked locking: the unlocked test skips the lock once the field is set, and the
        // second test inside stops two racing threads from each building an instance.
        if(instance==null) {
            synchronized (AwayMessageSettings.class){
                if(instance==null){
                    PropsStore propsStore = PropsStore.getInstance();
                    instance = new AwayMessageSettings(propsStore);
                }
            }
        }
        return instance;
    }

    public int getAwayDistribution() {
        String awayDistribution = propsStore.getProp("away_distribution");
        if (awayDistribution == null) {
            return 0;
        }
        // Only a missing property maps to 0; a present but non-numeric value makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(awayDistribution);
    }

    public int getAwayState() {
        String awayState = propsStore.getProp("away_state");
        if (awayState == null) {
            return 0;
        }
        return Integer.parseInt(awayState);
    }

    public long getAwayEndTime() {
        String awayEndTime =propsStore.getProp("away_end_time");
        if (awayEndTime == null) {
            return 0;
        }
        return Long.parseLong(awayEndTime);
    }

    public long getAwayStartTime() {
        String  awayStartTime = propsStore.getProp("away_start_time");
        if (awayStartTime == null) {
            return 0;
        }

        return Long.parseLong(awayStartTime);
    }

    public List getAwayBlackList() {
        String prop = this.propsStore.getProp("away_black_list");
        // isEmpty covers both null and "", which give a new mutable empty list; otherwise "a,b"
        // splits into two entries before conversion.
        return TextUtils.isEmpty(prop) ? new ArrayList<UserJid>() : GeneralUtils.convertList(UserJid.class, Arrays.asList(prop.split(",")));
    }

    public List getAwayWhiteList() {
        String prop = this.propsStore.getProp("away_white_list");

        return TextUtils.isEmpty(prop) ? new ArrayList<UserJid>() : GeneralUtils.convertList(UserJid.class, Arrays.asList(prop.split(",")));
    }
}
