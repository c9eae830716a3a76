/*
 * Wraps the list it is given without copying it, and getMembers returns that same list.
 */
package app.message;

import java.util.List;

/**
 * A group's members.
 */
public class GroupParticipants {
    public final List<GroupMember> members;

    public GroupParticipants(List<GroupMember> members) {
        this.members = members;
    }

    public List<GroupMember> getMembers() {
        return members;
    }
}
