/*
 * Builds TextMessages with one fixed MessageKey. It checks their conversion to and from the e2e
 * ExtendedTextMessage through MessageStore.toE2E and fromE2E. It also checks the constructor that
 * reads an ExtendedTextMessage directly.
 */
package app.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TextMessage's e2e form: only the fields it sets come back, text is capped, and a preview of another link is dropped. */
@RunWith(RobolectricTestRunner.class)
public class TextMessageRulesTest {
    private static final MessageKey KEY = new MessageKey(Jid2.fromString("1@s.whatsapp.net"), true, "R1");

    @Test
    public void roundTripKeepsTheSetFieldsAndCapsTheText() {
        PageInfo page = new PageInfo("http://a.example", "A page", null);
        page.thumbnail = new byte[]{1, 2, 3};
        // The preview's title and thumbnail survive the round trip. The description, left null,
        // comes back null.
        TextMessage read = MessageStore.fromE2E(KEY, 1, MessageStore.toE2E(new TextMessage(KEY, 1, "see http://a.example", page, null)));
        assertEquals("see http://a.example", read.getText());
        assertEquals("A page", read.title);
        assertNull(read.description);
        assertArrayEquals(new byte[]{1, 2, 3}, read.getThumbnail());

        ExtendedTextMessage longText = new ExtendedTextMessage();
        // 70000 characters are made by filling a char array and replacing its zero chars. The
        // constructor keeps only the first 65536 of them.
        longText.text = new String(new char[70000]).replace('\0', 'a');
        longText.bitField0 = 1;
        assertEquals(65536, new TextMessage(KEY, 1, longText).getText().length());
    }

    @Test
    public void previewOfAnotherLinkIsDropped() {
        ExtendedTextMessage e2e = new ExtendedTextMessage();
        e2e.text = "see http://a.example";
        e2e.matchedText = "http://b.example";
        e2e.title = "B page";
        e2e.bitField0 = 1 | 2 | 0x10;
        // The title is kept only when matchedText is a link that appears in the text. b.example is
        // not in it, so title is null. a.example is, so the same title is then kept.
        assertNull(new TextMessage(KEY, 1, e2e).title);
        e2e.matchedText = "http://a.example";
        assertEquals("B page", new TextMessage(KEY, 1, e2e).title);
    }
}
