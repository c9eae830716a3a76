/*
 * Tests IqNode lookups on a small tree. It covers attributes by name, the first child and all
 * children by tag, and null for absent names. It also covers string content decoded from data
 * bytes, and a request node whose server jid attribute reads back as its raw string.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class IqNodeTest {

    @Test
    public void findsAttributesAndChildrenByName() {
        // Constructor arguments as used here: tag, attributes, children and data bytes.
        IqNode url = new IqNode("url", null, null, "http://x".getBytes(StandardCharsets.UTF_8));
        IqNode bytes = new IqNode("bytes", null, null, new byte[]{1});
        IqNode other = new IqNode("url", null, null, "second".getBytes(StandardCharsets.UTF_8));
        IqNode picture = new IqNode("profile_picture", new IqNodeValue[]{new IqNodeValue("id", "7", null, (byte) 0)},
                new IqNode[]{url, bytes, other}, null);

        assertEquals("7", picture.getAttribute("id").value);
        // A name the node doesn't have gives null.
        assertNull(picture.getValueNode("state"));
        // getChild returns the first url child, whose bytes read back as its text; getChildren
        // still counts the second url child, giving 2.
        assertEquals("http://x", picture.getChild("url").getString());
        assertEquals(2, picture.getChildren("url").size());
        assertNull(picture.getChild("none"));
        // picture was built with no data bytes, so getString is null.
        assertNull(picture.getString());
    }

    @Test
    public void requestNodeCarriesServerJidAsAttribute() {
        // A single child is passed directly, and the ServerJid attribute value is stored as the
        // jid's raw string.
        IqNode iq = new IqNode("iq", new IqNodeValue[]{new IqNodeValue("to", ServerJid.INSTANCE)}, new IqNode("query", null, null, null));
        assertEquals(ServerJid.INSTANCE.getRawString(), iq.getAttribute("to").value);
        assertEquals("query", iq.getChildByTag("query").tag);
    }
}
