/*
 * Holds a conversation's id, display name, role, conversation type and aadObjectId. All five
 * fields are initialised to null. The class declares no constructor, getter or setter of its own.
 * toString, equals and hashCode are built over the same five fields in declaration order, so equal
 * accounts always hash alike.
 */
package com.dratelix.chatbot.model;

import java.util.Objects;

/**
 * Channel account information for a conversation
 */
public final class ConversationAccount {
    /**
     * This conversation's ID
     */
    private String id = null;
    /**
     * Display friendly name
     */
    private String name = null;

    private String role = null;

    /**
     * Indicates the type of the conversation
     */
    private String conversationType = null;

    private String aadObjectId = null;

    /**
     * Swaps each null field for the string "null" before appending it. The printed text is the
     * same as appending the null directly, built one field at a time in declaration order.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConversationAccount(id=");
        Object idText = this.id;
        if (idText == null) {
            idText = "null";
        }
        sb.append(idText);
        sb.append(", name=");
        Object nameText = this.name;
        if (nameText == null) {
            nameText = "null";
        }
        sb.append(nameText);
        sb.append(", role=");
        Object roleText = this.role;
        if (roleText == null) {
            roleText = "null";
        }
        sb.append(roleText);
        sb.append(", conversationType=");

        Object conversationtype = this.conversationType;
        if (conversationtype == null) {
            conversationtype = "null";
        }
        sb.append(conversationtype);
        sb.append(", aadObjectId=");
        Object aadobjectId = this.aadObjectId;
        if (aadobjectId == null) {
            aadobjectId = "null";
        }
        sb.append(aadobjectId);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Checks the five fields with Objects.equals, so a null matches only a null, and returns false
     * at the first field that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationAccount)) {
            return false;
        }
        ConversationAccount conversationAccount = (ConversationAccount) obj;
        if (!Objects.equals(this.id, conversationAccount.id)) {
            return false;
        }
        if (!Objects.equals(this.name, conversationAccount.name)) {
            return false;
        }
        if (!Objects.equals(this.role, conversationAccount.role)) {
            return false;
        }
        if (!Objects.equals(this.conversationType, conversationAccount.conversationType)) {
            return false;
        }
        if (!Objects.equals(this.aadObjectId, conversationAccount.aadObjectId)) {
            return false;
        }
        return true;
    }

    /**
     * Chains the five hashes as ((((id * 31 + name) * 31 + role) * 31 + conversationType) * 31 +
     * aadObjectId, using 0 for null. With only id set to a value hashing to 1, the result is 31^4
     * = 923521. Larger hashes wrap on int overflow.
     */
    @Override
    public final int hashCode() {
        String id = this.id;
        int i = 0;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        int nameHash = (idHash + (name == null ? 0 : name.hashCode())) * 31;
        String role = this.role;
        int roleHash = (nameHash + (role == null ? 0 : role.hashCode())) * 31;
        String conversationType = this.conversationType;
        int typeHash = (roleHash + (conversationType == null ? 0 : conversationType.hashCode())) * 31;
        String aadObjectId = this.aadObjectId;
        if (aadObjectId != null) {
            i = aadObjectId.hashCode();
        }
        return typeHash + i;
    }
}
