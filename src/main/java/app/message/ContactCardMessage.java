/*
 * Reads, merges, sizes and writes its single vcard field, and counts or writes it only when its
 * presence bit is set.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A contact card's end-to-end message: its vCard (field 2, bit 2).
 */
public final class ContactCardMessage extends LiteMessage {
    public static final ContactCardMessage DEFAULT_INSTANCE = new ContactCardMessage();
    public int bitField0;
    public String vcard = "";

    @Override
    public void visitFields(Visitor visitor, LiteMessage message) {
        ContactCardMessage o = (ContactCardMessage) message;
        // Merging keeps presence. The visitor sees whether each side has vcard, and the bits are
        // ORed, so a field set on either side stays set.
        vcard = visitor.visitString((bitField0 & 2) != 0, vcard, (o.bitField0 & 2) != 0, o.vcard);
        bitField0 |= o.bitField0;
    }

    @Override
    public boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        switch (tag) {
            // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2 = 18. Any other
            // tag returns false.
            case 18: vcard = input.readString(); bitField0 |= 2; break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        // Without bit 2, the field adds no bytes.
        if ((bitField0 & 2) != 0) size += CodedOutputStream.computeStringSize(2, vcard);
        return size + unknownFields.A00();
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        if ((bitField0 & 2) != 0) output.writeString(2, vcard);
        unknownFields.A02(output);
    }
}
