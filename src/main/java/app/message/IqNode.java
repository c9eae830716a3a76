/*
 * Represents a protocol node as a tag, an attribute array, a child array and raw bytes; the arrays
 * and the bytes may each be null. Lookups scan the arrays linearly, so when keys or tags repeat,
 * the first attribute or child that matches wins. The ByTag variants, getValueNode, getStringValue
 * and getData only forward to the main lookups and return the same results.
 */
package app.message;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A protocol node: a tag with attributes, and either child nodes or raw bytes.
 */
public final class IqNode {
    public final String tag;
    public final IqNodeValue[] attributes;
    public final IqNode[] children;
    public final byte[] bytes;

    public IqNode(String tag, IqNodeValue[] attributes, IqNode[] children, byte[] bytes) {
        this.tag = tag;
        this.attributes = attributes;
        this.children = children;
        this.bytes = bytes;
    }

    public IqNode(String tag, IqNodeValue[] attributes, IqNode child) {
        // A null child gives a null children array rather than an empty one; every lookup treats
        // both as having no children.
        this(tag, attributes, child == null ? null : new IqNode[]{child}, null);
    }

    /** The attribute with this key, or null. */
    public IqNodeValue getAttribute(String key) {
        if (this.attributes != null) {
            for (IqNodeValue attribute : this.attributes) {
                // Exact, case-sensitive comparison; a missing key falls through to null rather
                // than throwing.
                if (attribute.key.equals(key)) {
                    return attribute;
                }
            }
        }
        return null;
    }

    public IqNodeValue getValueNode(String key) {
        return getAttribute(key);
    }

    /** The first child with this tag, or null. */
    public IqNode getChild(String tag) {
        if (this.children != null) {
            for (IqNode child : this.children) {
                // Only direct children are searched; a matching tag deeper in the tree is not
                // found.
                if (child.tag.equals(tag)) {
                    return child;
                }
            }
        }
        return null;
    }

    public IqNode getChildByTag(String tag) {
        return getChild(tag);
    }

    /** Every child with this tag, in order. */
    public List getChildren(String tag) {
        // Always a fresh list, never null; it is empty when there are no children or no matches.
        List list = new ArrayList();
        if (this.children != null) {
            for (IqNode child : this.children) {
                if (child.tag.equals(tag)) {
                    list.add(child);
                }
            }
        }
        return list;
    }

    public List getChildrenByTag(String tag) {
        return getChildren(tag);
    }

    /** The node's bytes read as UTF-8 text, or null when it has none. */
    public String getString() {
        // Decoding as UTF-8 replaces invalid byte sequences with replacement characters rather
        // than throwing.
        return this.bytes == null ? null : new String(this.bytes, StandardCharsets.UTF_8);
    }

    public String getStringValue() {
        return getString();
    }

    public String getData() {
        return getString();
    }
}
