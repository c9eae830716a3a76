/*
 * Stores groups in one preferences file. A "groups" string set lists every group jid, and each
 * group has a "subject:" key and a "members:" key with its jid appended. createGroup writes all
 * three, and getSubject, getParticipants and getGroups read them back, falling back to the jid or
 * to an empty set when a key is missing.
 */
package app.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the groups the user made: each group's subject and members, in the "groups" preferences.
 */
public class GroupParticipantStore {
    public static volatile GroupParticipantStore instance;
    public final SharedPreferences preferences;

    public GroupParticipantStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static GroupParticipantStore getInstance() {
        if (instance == null) {
            synchronized (GroupParticipantStore.class) {
                if (instance == null) {
                    instance = new GroupParticipantStore(AppContext.instance.context.getSharedPreferences("groups", Context.MODE_PRIVATE));
                }
            }
        }
        return instance;
    }

    /** Keeps the group that the server made of the members, under its jid. */
    public ListKey createGroup(String jid, String subject, List<UserJid> members) {
        ListKey key = new ListKey(jid);
        Set<String> jids = new HashSet<>();
        for (UserJid member : members) {
            jids.add(member.getRawString());
        }
        // The set is copied into a new one because the set returned by getStringSet must not be
        // modified. Adding a jid that is already listed leaves it there only once.
        Set<String> groups = new HashSet<>(preferences.getStringSet("groups", Collections.emptySet()));
        groups.add(key.getRawString());
        // One editor writes the list, the subject and the members together. apply saves to disk in
        // the background, while reads through this preferences object see the new values at once.
        preferences.edit().putStringSet("groups", groups).putString("subject:" + key.getRawString(), subject)
                .putStringSet("members:" + key.getRawString(), jids).apply();
        return key;
    }

    /** The group's subject, or its jid when it has none. */
    public String getSubject(ListKey key) {
        return preferences.getString("subject:" + key.getRawString(), key.getRawString());
    }

    public GroupParticipants getParticipants(ListKey key) {
        List<GroupMember> members = new ArrayList<>();
        // Members come back in the set's order, not the order they were added in, and a group that
        // was never stored yields an empty list.
        for (String jid : preferences.getStringSet("members:" + key.getRawString(), Collections.emptySet())) {
            members.add(new GroupMember(new UserJid(jid)));
        }
        return new GroupParticipants(members);
    }

    /** The groups as picker rows, by subject. */
    public List<ContactEntry> getGroups() {
        List<ContactEntry> groups = new ArrayList<>();
        for (String jid : preferences.getStringSet("groups", Collections.emptySet())) {
            ContactEntry group = new ContactEntry();
            group.jid = new ListKey(jid);
            group.displayName = preferences.getString("subject:" + jid, jid);
            group.registered = true;
            group.selectable = true;
            groups.add(group);
        }
        // Sorts by the shown name, ignoring case, so a group with no subject sorts by its jid.
        groups.sort((a, b) -> a.displayName.compareToIgnoreCase(b.displayName));
        return groups;
    }
}
