/*
 * A protobuf-lite message: readField parses tagged string fields from the wire, getSerializedSize
 * and writeTo emit them in field order 1, 2, 3 followed by the unknown fields, and visitFields
 * merges another message into this one. Presence of templateText is tracked by bit 1 of bitField0,
 * while content is present only when contentCase is 2.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The payload of a template message: the template's text (field 1, bit 1), a one-of content whose
 * case 2 is the message's own text (field 2), and the labels of the template's buttons (field 3).
 */
public final class DirectExtension extends DetailExtra {
    public static final DirectExtension DEFAULT_INSTANCE = new DirectExtension();
    public int bitField0;
    public String templateText = "";
    public int contentCase;
    public Object content;
    public List<String> buttons = new ArrayList<>();

    @Override
    public MessageBuilder newBuilderForType() {
        return new DirectExtensionBuilder();
    }

    @Override
    public void visitFields(Visitor visitor, LiteMessage message) {
        DirectExtension o = (DirectExtension) message;
        // The visitor receives both values with both presence flags and decides the result; the
        // presence bits are OR-ed afterwards, so a field set on either side stays set.
        templateText = visitor.visitString((bitField0 & 1) != 0, templateText, (o.bitField0 & 1) != 0, o.templateText);
        if (o.contentCase == 2) {
            content = o.content;
            contentCase = 2;
        }
        // A fresh list is made before appending, so the list this message held before the merge is
        // left unchanged; the other message's buttons come after this message's.
        buttons = new ArrayList<>(buttons);
        buttons.addAll(o.buttons);
        bitField0 |= o.bitField0;
    }

    @Override
    public boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Tags are (field << 3) | 2 for length-delimited strings: 10 is field 1, 18 is field 2, 26
        // is field 3.
        if (tag == 10) {
            templateText = input.readString();
            bitField0 |= 1;
        } else if (tag == 18) {
            content = input.readString();
            contentCase = 2;
        } else if (tag == 26) {
            buttons.add(input.readString());
        } else {
            // Returning false leaves any other tag for the caller to handle.
            return false;
        }
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = (bitField0 & 1) != 0 ? CodedOutputStream.computeStringSize(1, templateText) : 0;
        if (contentCase == 2) {
            size += CodedOutputStream.computeStringSize(2, (String) content);
        }
        for (String button : buttons) {
            size += CodedOutputStream.computeStringSize(3, button);
        }
        return size + unknownFields.A00();
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        if ((bitField0 & 1) != 0) {
            output.writeString(1, templateText);
        }
        if (contentCase == 2) {
            output.writeString(2, (String) content);
        }
        for (String button : buttons) {
            output.writeString(3, button);
        }
        unknownFields.A02(output);
    }
}
