/*
 * Reads the greeting-message settings from the shared PropsStore through one lazily created
 * instance. The distribution getter parses an int and the on flag parses a boolean; each falls
 * back to 0 or false when the property is absent. The two list getters turn a comma-separated
 * property into UserJid values. Each call reads the store afresh.
 */
package app.message;

import android.text.TextUtils;

import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GreetingSettings {
    public final PropsStore propsStore;
    public static volatile GreetingSettings instance;

    public GreetingSettings(PropsStore propsStore) {
        this.propsStore = propsStore;
    }

    /**
     * Uses the same double-checked locking as AwayMessageSettings, and the volatile field makes
     * the published instance visible to threads that skip the lock.
     */
    public static GreetingSettings getInstance(){
        if(instance==null){
            synchronized (GreetingSettings.class){
                if(instance==null){
                    PropsStore propsStore = PropsStore.getInstance();
                    instance = new GreetingSettings(propsStore);
                }
            }
        }
        return instance;
    }
    public int getGreetingDistribution() {
        String greetingDistribution = propsStore.getProp("greeting_distribution");
        if (greetingDistribution == null) {
            return 0;
        }
        return Integer.parseInt(greetingDistribution);
    }

    public List getGreetingBlackList() {
        String blackListProp = this.propsStore.getProp("greeting_black_list");
        // A missing or empty property gives a new empty list, while "a,b,c" gives three converted
        // entries.
        return TextUtils.isEmpty(blackListProp) ? new ArrayList() : GeneralUtils.convertList(UserJid.class, Arrays.asList(blackListProp.split(",")));
    }

    public List getGreetingWhiteList() {
        String whiteListProp = this.propsStore.getProp("greeting_white_list");
        return TextUtils.isEmpty(whiteListProp) ? new ArrayList<UserJid>() : GeneralUtils.convertList(UserJid.class, Arrays.asList(whiteListProp.split(",")));
    }

    /** The greeting's text, or null when none was saved. */
    public String getGreetingMessage() {
        return propsStore.getProp("greeting_message");
    }

    public boolean isGreetingOn() {
        String greetingOn = propsStore.getProp("greeting_on");
        if (greetingOn == null) {
            return false;
        }
        // parseBoolean returns true only for "true", in any letter case. Other text such as "1"
        // gives false instead of throwing.
        return Boolean.parseBoolean(greetingOn);
    }
}
