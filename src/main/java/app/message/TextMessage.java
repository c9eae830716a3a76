/*
 * Models a text message that is built from plain text, page info, an extended-text proto or ad
 * content, and writes itself back into outgoing metadata through addToProto. While a TextData is
 * set, setThumbnail and getThumbnail route the thumbnail through it, and setTextData moves a
 * pending thumbnail into it. addToProto writes one metadata field, chosen by subtype, then
 * payment, structured content, extended-text content, and finally plain conversation text.
 * copyForForward and cloneWithKey build copies under a new key, and copyDetailsTo restyles the
 * copy for broadcast keys or carries over only the thumbnail otherwise.
 */
package app.message;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.ByteString;
import com.whatsapp.TextData;

import java.util.ArrayList;
import java.util.List;

/**
 * A text message with optional link preview, colored text styling, thumbnail and attached preview
 * media; subtypes such as TemplateMessage, PairedMessage, ListMessage and RecordTextMessage share it
 * and are handled by instanceof checks here.
 */
public class TextMessage extends MessageBase implements Displayable, Forwardable, Mentionable {

    public String title;
    public String caption;
    public String description;
    public String matchedText;
    /**
     * 1 is written out as a video preview in addToProto, and every other value is written as none.
     */
    public int previewType = 0;

    /**
     * Holds background color, text color, font style and, once set, the thumbnail that would
     * otherwise sit in the thumbnail field.
     */
    public TextData textData;
    /**
     * Read by getThumbnail only while textData is null; setTextData moves a non-null value into a
     * new TextData and clears this field.
     */
    public byte[] thumbnail;

    /**
     * Type byte 0 is the default; the next constructor lets callers pass another type.
     */
    public TextMessage(MessageKey mkey, long timestamp) {
        super(mkey, timestamp, (byte) 0);
    }

    public TextMessage(MessageKey mkey, long timestamp, byte type) {
        super(mkey, timestamp, type);
    }

    public TextMessage(MessageKey key, long timestamp, String text) {
        super(key, timestamp, (byte) 0);
        // Text is capped at 65536 by StreamUtils.truncate, unlike the page-info constructor, which
        // sets text as given.
        setText(StreamUtils.truncate(text, 65536));
    }

    public TextMessage(MessageKey key, long timestamp, String text, PageInfo pageInfo, List mentionedJids) {
        super(key, timestamp, (byte) 0);
        setText(text);
        // Preview fields are copied only from a valid pageInfo; the caption takes the page's
        // matched text.
        if (pageInfo != null && pageInfo.isValid()) {
            title = pageInfo.title;
            description = pageInfo.description;
            caption = pageInfo.matchedText;
            previewType = pageInfo.previewType;
            setThumbnail(pageInfo.thumbnail);
        }
        setMentions(mentionedJids);
    }

    public TextMessage(MessageKey key, long timestamp, ExtendedTextMessage extendedTextMessage) {
        super(key, timestamp, (byte) 0);

        String descriptionText = StreamUtils.truncate(extendedTextMessage.text, 65536);
        setText(descriptionText);

        // Preview fields are kept only when the proto's matched URL is empty or equals the first
        // URL extracted from the text; e.g. text "see a.com" with matchedText "b.com" drops title,
        // description, caption, preview type and thumbnail.
        String mUrl = extendedTextMessage.matchedText;
        String bUrl = LinkUtils.extractUrl(extendedTextMessage.text);

        if (TextUtils.isEmpty(mUrl) || mUrl.equals(bUrl)) {
            // Each bitField0 bit marks a present proto field: 0x10 title, 8 description, 4
            // caption, 0x100 preview type, 0x200 thumbnail; addToProto sets the same bits when
            // writing.
            if ((extendedTextMessage.bitField0 & 0x10) == 0x10) {
                title = StreamUtils.truncate(extendedTextMessage.title, 65536);
            }
            if ((extendedTextMessage.bitField0 & 8) == 8) {
                description = StreamUtils.truncate(extendedTextMessage.description, 65536);
            }
            if ((extendedTextMessage.bitField0 & 4) == 4) {
                caption = extendedTextMessage.caption;
            }
            if ((extendedTextMessage.bitField0 & 0x100) == 0x100) {
                // 1 marks a video preview, any other value none
                previewType = extendedTextMessage.previewType == 1 ? 1 : 0;
            }
            if ((extendedTextMessage.bitField0 & 0x200) == 0x200) {
                // If styling bits follow, setTextData below moves this thumbnail into the new
                // TextData.
                setThumbnail(extendedTextMessage.thumbnail.toByteArray());
            }
        }

        // A TextData is created only when background (0x40), text color (0x20) or font (0x80) is
        // present; absent ones keep the TextData defaults.
        if ((extendedTextMessage.bitField0 & 0x40) == 0x40 || (extendedTextMessage.bitField0 & 0x20) == 0x20
                || (extendedTextMessage.bitField0 & 0x80) == 0x80) {
            TextData textData = new TextData();
            if ((extendedTextMessage.bitField0 & 0x40) == 0x40) {
                textData.backgroundColor = extendedTextMessage.backgroundColor;
            }
            if ((extendedTextMessage.bitField0 & 0x20) == 0x20) {
                textData.textColor = extendedTextMessage.textColor;
            }
            if ((extendedTextMessage.bitField0 & 0x80) == 0x80) {
                FontStyle fontStyle = FontStyle.fromValue(extendedTextMessage.fontStyle);
                // An unrecognised font value gives null from fromValue and falls back to
                // SANS_SERIF.
                if (fontStyle == null) {
                    fontStyle = FontStyle.SANS_SERIF;
                }
                textData.fontStyle = fontStyle.value;
            }
            setTextData(textData);
        }

        // Preview media is kept only when URL (0x1000), media key (0x8000), file hash (0x2000) and
        // encrypted file hash (0x4000) are all present; both hashes are stored as unwrapped Base64
        // and decoded again in addToProto.
        if ((extendedTextMessage.bitField0 & 0x1000) == 0x1000 && (extendedTextMessage.bitField0 & 0x8000) == 0x8000
                && (extendedTextMessage.bitField0 & 0x2000) == 0x2000 && (extendedTextMessage.bitField0 & 0x4000) == 0x4000) {
            PreviewContent previewContent = new PreviewContent();

            previewContent.contentUrl = extendedTextMessage.contentUrl;
            previewContent.mediaKey = extendedTextMessage.mediaKey.toByteArray();
            previewContent.fileSha256 = Base64.encodeToString(extendedTextMessage.fileSha256.toByteArray(), Base64.NO_WRAP);
            previewContent.fileEncSha256 = Base64.encodeToString(extendedTextMessage.fileEncSha256.toByteArray(), Base64.NO_WRAP);

            if ((extendedTextMessage.bitField0 & 0x10000) == 0x10000) {
                // seconds to milliseconds
                previewContent.timestamp = extendedTextMessage.timestamp * 1000L;
            }
            if ((extendedTextMessage.bitField0 & 0x40000) == 0x40000) {
                previewContent.width = extendedTextMessage.width;
            }
            if ((extendedTextMessage.bitField0 & 0x20000) == 0x20000) {
                previewContent.height = extendedTextMessage.height;
            }

            this.previewContent = previewContent;
            // Flag 2048 is raised in this class only on this path, together with previewContent.
            addMessageFlag(2048);
        }
    }

    public TextMessage(MessageKey key, long timestamp, final ExternalAdContentInfo adContentInfo) {
        super(key, timestamp, (byte) 0);
        setText(adContentInfo.text);
        externalAdContent = adContentInfo;
        // Flag 1024 later makes addToProto use the extended-text branch even without title,
        // description or styling.
        addMessageFlag(1024);
    }

    /**
     * textData and thumbnail are assigned by reference, so the copy shares the same TextData
     * object and byte array with the source.
     */
    public TextMessage(TextMessage other, MessageKey key, long timestamp, boolean copy) {
        super(other, key, timestamp, copy);
        title = other.title;
        description = other.description;
        caption = other.caption;
        textData = other.textData;
        thumbnail = other.thumbnail;
        previewType = other.previewType;
    }

    public void setTextData(TextData textData) {
        // An existing TextData thumbnail is overwritten by a pending own thumbnail. With null, the
        // own thumbnail stays and any thumbnail in the previous TextData is no longer returned by
        // getThumbnail.
        if (textData != null && thumbnail != null) {
            textData.thumbnail = thumbnail;
            thumbnail = null;
        }
        this.textData = textData;
    }

    /**
     * Get the content of this text message
     * <p/>
     * For a TemplateMessage with its own text, that text is shown in bold,
     * followed by an empty line and the template text.
     * <p/>
     *
     * @return the text to display
     */
    public String getDisplayText() {
        if (!(this instanceof TemplateMessage)) {
            return getText();
        } else {
            final TemplateMessage templateMessage = (TemplateMessage) this;
            // Without a template the message's own text is shown as is.
            if (templateMessage.template == null) {
                return templateMessage.getText();
            }

            // Example: text "Hi" and template text "Body" give "*Hi*\n\nBody"; empty own text
            // shows only the template text.
            if (!TextUtils.isEmpty(templateMessage.getText())) {
                final StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("*").append(templateMessage.getText()).append("*");
                return stringBuilder.append("\n\n").append(templateMessage.template.text).toString();
            } else {
                return templateMessage.template.text;
            }
        }
    }

    public void copyDetailsTo(TextMessage to, MessageKey key) {
        // Broadcast targets get fresh styling: formatter background, white text, font 0;
        // setTextData moves any thumbnail already on the target into it.
        if (UserJidListHelper.isBroadcastKey(key.user)) {
            TextData textData = new TextData();
            textData.backgroundColor = TextFormatter.getBackgroundColor();
            textData.textColor = Color.WHITE;
            textData.fontStyle = 0;
            to.setTextData(textData);

            if (CategoryParser.isStructured(to)) {
                // Joins the target's text, subtitle and button text with blank lines, skipping
                // empty parts; e.g. text "A", no subtitle, button "Go" gives "A\n\nGo". The target
                // text is replaced only when the result is non-empty.
                StringBuilder builder = new StringBuilder();

                String text = to.getText();
                if (!TextUtils.isEmpty(text)) {
                    builder.append(text);
                }

                String subtitle = CategoryParser.getSubtitle(to);
                if (!TextUtils.isEmpty(subtitle)) {
                    if (!TextUtils.isEmpty(builder)) {
                        builder.append("\n\n");
                    }
                    builder.append(subtitle);
                }

                ButtonInfo buttonInfo = to.getButtonContainer().buttonInfo;
                if (buttonInfo != null && !TextUtils.isEmpty(buttonInfo.text)) {
                    if (!TextUtils.isEmpty(builder)) {
                        builder.append("\n\n");
                    }
                    builder.append(buttonInfo.text);
                }

                String overrideText = builder.toString();
                if (!TextUtils.isEmpty(overrideText)) {
                    to.setText(TextFormatter.formatText(overrideText));
                }
            } else if (!TextUtils.isEmpty(getText())) {
                to.setText(TextFormatter.formatText(to.getText()));
            }
        } else {
            // Outside broadcast nothing is copied unless this message has styling; then only its
            // thumbnail carries over.
            if (textData == null) {
                return;
            }

            // Clearing the target's TextData first makes setThumbnail store into the target's own
            // field rather than into its old TextData.
            to.textData = null;
            to.setThumbnail(textData.thumbnail);
        }
    }

    public void setThumbnail(final byte[] data) {
        // While textData is set, the thumbnail field is left untouched.
        if (textData != null) {
            textData.thumbnail = data;
            return;
        }

        this.thumbnail = data;
    }

    public byte[] getThumbnail() {
        // With textData set, the own thumbnail field is ignored even if non-null.
        if (textData != null) {
            return textData.thumbnail;
        }
        return thumbnail;
    }

    // Every proto field write is preceded by copyOnWrite() and sets the field's presence bit.
    @Override
    public void addToProto(BuildE2EMessageParams params) {
        // Exactly one branch runs, in this order: TemplateMessage, PairedMessage, ListMessage,
        // RecordTextMessage, payment, structured content, extended text, plain conversation.
        if (this instanceof TemplateMessage) {
            final MetadataBuilder metadataBuilder = params.metadataBuilder;

            PayloadBuilder payloadBuilder = (PayloadBuilder) metadataBuilder.getThumbnail().toBuilder();
            final TemplateMessage templateMessage = (TemplateMessage) this;
            TemplateInfo template = templateMessage.template;
            if (template != null) {
                // CategoryParser builds the payload from the template; non-empty own text then
                // replaces its content with case 2, and the same builder is set as both extra and
                // payload.
                final DirectExtensionBuilder directExtensionBuilder = CategoryParser.buildPayload(metadataBuilder, template);
                if (!TextUtils.isEmpty(templateMessage.getText())) {
                    String text = templateMessage.getText();
                    directExtensionBuilder.copyOnWrite();
                    DirectExtension extra = (DirectExtension) directExtensionBuilder.instance;
                    extra.contentCase = 2;
                    extra.content = text;
                }
                payloadBuilder.setExtra(directExtensionBuilder);
                payloadBuilder.setPayload(directExtensionBuilder);
                metadataBuilder.setThumbnailBuilder(payloadBuilder);
            } else {
                // With no template nothing is written to the metadata; only an error is logged.
                LogHelper.logError(new StringBuilder("MessageTemplateHsm: cannot send encrypted hsm title message, "),
                        templateMessage.messageTag);
            }
        } else if (this instanceof PairedMessage) {
            final PairedMessage pairedMessage = (PairedMessage) this;
            final MessageBuilder metadataBuilder = params.metadataBuilder;

            // Starts from any pairedTextMessage already on the metadata, else the default
            // instance, so earlier fields survive unless overwritten.
            PairedTextMessage pairedTextMessage = ((Metadata) metadataBuilder.instance).pairedTextMessage;
            MessageBuilder pairedTextMessageBuilder = (pairedTextMessage == null ?
                    PairedTextMessage.DEFAULT_INSTANCE : pairedTextMessage).toBuilder();
            PairedTextMessage fields;

            String label = pairedMessage.getText();
            pairedTextMessageBuilder.copyOnWrite();
            fields = (PairedTextMessage) pairedTextMessageBuilder.instance;
            // Label (bit 2), number (bit 8) and nested item (bit 4) are always written; name (bit
            // 1) only when non-empty.
            fields.bitField0 |= 2;
            fields.label = label;
            if (!TextUtils.isEmpty(pairedMessage.name)) {
                String name = pairedMessage.name;
                pairedTextMessageBuilder.copyOnWrite();
                fields = (PairedTextMessage) pairedTextMessageBuilder.instance;
                fields.bitField0 |= 1;
                fields.name = name;
            }
            int number = pairedMessage.number;
            pairedTextMessageBuilder.copyOnWrite();
            fields = (PairedTextMessage) pairedTextMessageBuilder.instance;
            fields.bitField0 |= 8;
            fields.number = number;

            final ItemMessage item = DrawableUtils.buildItem(params.profileManager,
                    pairedMessage, params.fromMe, params.encryptionInfo, params.payloadBytes);
            pairedTextMessageBuilder.copyOnWrite();
            fields = (PairedTextMessage) pairedTextMessageBuilder.instance;
            fields.nested = item;
            fields.bitField0 |= 4;

            metadataBuilder.copyOnWrite();
            Metadata metadata = (Metadata) metadataBuilder.instance;
            metadata.pairedTextMessage = (PairedTextMessage) pairedTextMessageBuilder.build();
            // Bit 0x800000 marks pairedTextMessage present on the metadata.
            metadata.bitField0 |= 0x800000;
        } else if (this instanceof ListMessage) {
            final ListMessage listMessage = (ListMessage) this;
            final MessageBuilder metadataBuilder = params.metadataBuilder;

            ListProto listProto = ((Metadata) metadataBuilder.instance).listMessage;
            MessageBuilder listProtoBuilder = (listProto == null ? ListProto.DEFAULT_INSTANCE : listProto).toBuilder();
            ListProto fields;

            // The label comes from the template title and is always written with bit 1; the name
            // uses bit 0x10 only when non-empty.
            String label = listMessage.template.title;
            listProtoBuilder.copyOnWrite();
            fields = (ListProto) listProtoBuilder.instance;
            fields.bitField0 |= 1;
            fields.label = label;
            if (!TextUtils.isEmpty(listMessage.template.name)) {
                String name = listMessage.template.name;
                listProtoBuilder.copyOnWrite();
                fields = (ListProto) listProtoBuilder.instance;
                fields.bitField0 |= 0x10;
                fields.name = name;
            }
            // Only displayMode 1 writes a select type (bit 2) and an option (bit 4); the option's
            // value is set only when non-null.
            if (listMessage.template.displayMode == 1) {
                SelectType selectType = SelectType.SINGLE_SELECT;
                listProtoBuilder.copyOnWrite();
                fields = (ListProto) listProtoBuilder.instance;
                fields.bitField0 |= 2;
                fields.selectType = selectType.value;

                ListOption listOption = fields.option;
                MessageBuilder listOptionBuilder = (listOption == null ? ListOption.DEFAULT_INSTANCE : listOption).toBuilder();
                String value = listMessage.template.value;
                if (value != null) {
                    listOptionBuilder.copyOnWrite();
                    ListOption optionFields = (ListOption) listOptionBuilder.instance;
                    optionFields.bitField0 |= 1;
                    optionFields.value = value;
                }
                listOption = (ListOption) listOptionBuilder.build();
                listProtoBuilder.copyOnWrite();
                fields = (ListProto) listProtoBuilder.instance;
                fields.option = listOption;
                fields.bitField0 |= 4;
            }

            final EncryptionInfo encryptionInfo = params.encryptionInfo;
            final byte[] payload = params.payloadBytes;
            // Unlike the paired and record branches, the item is attached only when
            // shouldAttachItem agrees.
            if (DrawableUtils.shouldAttachItem(listMessage, encryptionInfo, payload)) {
                final ItemMessage item = DrawableUtils.buildItem(params.profileManager,
                        listMessage, params.fromMe, encryptionInfo, payload);
                listProtoBuilder.copyOnWrite();
                fields = (ListProto) listProtoBuilder.instance;
                fields.detail = item;
                fields.bitField0 |= 8;
            }

            listProto = (ListProto) listProtoBuilder.build();
            metadataBuilder.copyOnWrite();
            Metadata metadata = (Metadata) metadataBuilder.instance;
            metadata.listMessage = listProto;
            // Bit 0x40000000 marks listMessage present.
            metadata.bitField0 |= 0x40000000;
        } else if (this instanceof RecordTextMessage) {
            final RecordTextMessage recordMessage = (RecordTextMessage) this;
            final MessageBuilder metadataBuilder = params.metadataBuilder;

            Record record = ((Metadata) metadataBuilder.instance).recordMessage;
            MessageBuilder recordBuilder = (record == null ? Record.defaultInstance : record).toBuilder();
            Record fields;

            String text = recordMessage.getText();
            recordBuilder.copyOnWrite();
            fields = (Record) recordBuilder.instance;
            // Value case 2 selects the text variant of the record's value.
            fields.valueCase_ = 2;
            fields.value_ = text;

            DisplayType displayType = DisplayType.DISPLAY_TEXT;
            // Display mode is always DISPLAY_TEXT (bit 8); the label (bit 1) comes from a
            // non-empty title, and the item (bit 4) is always attached.
            recordBuilder.copyOnWrite();
            fields = (Record) recordBuilder.instance;
            fields.bitField0 |= 8;
            fields.displayMode_ = displayType.value;
            if (!TextUtils.isEmpty(recordMessage.title)) {
                String label = recordMessage.title;
                recordBuilder.copyOnWrite();
                fields = (Record) recordBuilder.instance;
                fields.bitField0 |= 1;
                fields.label_ = label;
            }

            final ItemMessage item = DrawableUtils.buildItem(params.profileManager,
                    recordMessage, params.fromMe, params.encryptionInfo, params.payloadBytes);
            recordBuilder.copyOnWrite();
            fields = (Record) recordBuilder.instance;
            fields.detail_ = item;
            fields.bitField0 |= 4;

            metadataBuilder.copyOnWrite();
            Metadata metadata = (Metadata) metadataBuilder.instance;
            metadata.recordMessage = (Record) recordBuilder.build();
            // The record presence flag lives in the second metadata bit word, bitField1, at bit 4.
            metadata.bitField1 |= 4;
        } else if (paymentInfo != null) {
            // Payment info is used only when the message is none of the four subtypes above.
            addPaymentToProto(paymentInfo, params);
        } else if (CategoryParser.isStructured(this)) {
            final MetadataBuilder metadataBuilder = params.metadataBuilder;
            final ProfileManager profileManager = params.profileManager;
            final EncryptionInfo encryptionInfo = params.encryptionInfo;
            final byte[] payload = params.payloadBytes;
            final boolean fromMe = params.fromMe;

            SettingsMessage settingsMessage = ((Metadata) metadataBuilder.instance).settingsDefault;

            SettingsBuilder settings = (SettingsBuilder) (settingsMessage == null ? SettingsMessage.DEFAULT_INSTANCE : settingsMessage).toBuilder();
            SettingsMessage fields;
            // Non-empty text gives format TEXT with content case 1; otherwise format EMPTY and no
            // content.
            if (!TextUtils.isEmpty(getText())) {
                settings.setFormat(SettingsFormat.TEXT);
                String text = getText();
                settings.copyOnWrite();
                fields = (SettingsMessage) settings.instance;
                fields.contentCase = 1;
                fields.content = text;
            } else {
                settings.setFormat(SettingsFormat.EMPTY);
            }

            CategoryParser.addSettings(settings, getButtonContainer().buttonInfo);

            // The item is set with bit 0x80 only when shouldAttachItem agrees.
            if (DrawableUtils.shouldAttachItem(this, encryptionInfo, payload)) {
                final ItemMessage item = DrawableUtils.buildItem(profileManager, this, fromMe, encryptionInfo, payload);
                settings.copyOnWrite();
                fields = (SettingsMessage) settings.instance;
                fields.item = item;
                fields.bitField0 |= 0x80;
            }

            metadataBuilder.setSettingsDefault((SettingsMessage) settings.build());
        } else if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(description)
                || textData != null || hasFlag(1024)
                || DrawableUtils.shouldAttachItem(this, params.encryptionInfo, params.payloadBytes)) {

            // Reached when title or description is non-empty, styling exists, ad flag 1024 is set
            // or an item would be attached; a caption, thumbnail or preview content alone does not
            // select this branch.
            final MessageBuilder metadataBuilder = params.metadataBuilder;

            ExtendedTextMessage extentedTextMessage = ((Metadata) metadataBuilder.instance).extendedTextMessage;
            MessageBuilder extentedTextMessageBuilder = (extentedTextMessage == null ?
                    ExtendedTextMessage.DEFAULT_INSTANCE : extentedTextMessage).toBuilder();
            ExtendedTextMessage fields;

            String text = getText();
            extentedTextMessageBuilder.copyOnWrite();
            fields = (ExtendedTextMessage) extentedTextMessageBuilder.instance;
            fields.bitField0 |= 1;
            fields.text = text;

            // The matched URL is recomputed from the text, matching the check in the extended-text
            // constructor; bit 2 is set only when a URL is found.
            String matchedText = LinkUtils.extractUrl(getText());
            if (!TextUtils.isEmpty(matchedText)) {
                extentedTextMessageBuilder.copyOnWrite();
                fields = (ExtendedTextMessage) extentedTextMessageBuilder.instance;
                fields.bitField0 |= 2;
                fields.matchedText = matchedText;
            }

            if (!TextUtils.isEmpty(title)) {
                String value = title;
                extentedTextMessageBuilder.copyOnWrite();
                fields = (ExtendedTextMessage) extentedTextMessageBuilder.instance;
                fields.bitField0 |= 0x10;
                fields.title = value;
            }

            if (!TextUtils.isEmpty(description)) {
                String value = description;
                extentedTextMessageBuilder.copyOnWrite();
                fields = (ExtendedTextMessage) extentedTextMessageBuilder.instance;
                fields.bitField0 |= 8;
                fields.description = value;
            }

            if (!TextUtils.isEmpty(caption)) {
                String value = caption;
                extentedTextMessageBuilder.copyOnWrite();
                fields = (ExtendedTextMessage) extentedTextMessageBuilder.instance;
                fields.bitField0 |= 4;
                fields.caption = value;
            }

            if (textData != null) {
                // With styling, background (0x40), text color (0x20) and font (0x80) are always
                // written together.
                int backgroundColor = textData.backgroundColor;
                extentedTextMessageBuilder.copyOnWrite();
                fields = (ExtendedTextMessage) extentedTextMessageBuilder.instance;
                fields.bitField0 |= 0x40;
                fields.backgroundColor = backgroundColor;

                int textColor = textData.textColor;
                extentedTextMessageBuilder.copyOnWrite();
                fields = (ExtendedTextMessage) extentedTextMessageBuilder.instance;
                fields.bitField0 |= 0x20;
                fields.textColor = textColor;

                FontStyle fontStyle = FontStyle.fromValue(textData.fontStyle);
                extentedTextMessageBuilder.copyOnWrite();
                fields = (ExtendedTextMessage) extentedTextMessageBuilder.instance;
                fields.bitField0 |= 0x80;
                fields.fontStyle = fontStyle.value;

                // The thumbnail comes from textData when styled, else from the own field, the same
                // lookup getThumbnail uses.
                if (textData.thumbnail != null) {
                    // ByteString.copyFrom copies the bytes, so later changes to the array do not
                    // reach the proto.
                    ByteString thumbnailBytes = ByteString.copyFrom(textData.thumbnail, 0, textData.thumbnail.length);
                    extentedTextMessageBuilder.copyOnWrite();
                    fields = (ExtendedTextMessage) extentedTextMessageBuilder.instance;
                    fields.bitField0 |= 0x200;
                    fields.thumbnail = thumbnailBytes;
                }
            } else if (thumbnail != null) {
                ByteString thumbnailBytes = ByteString.copyFrom(thumbnail, 0, thumbnail.length);
                extentedTextMessageBuilder.copyOnWrite();
                fields = (ExtendedTextMessage) extentedTextMessageBuilder.instance;
                fields.bitField0 |= 0x200;
                fields.thumbnail = thumbnailBytes;
            }

            if (previewContent != null) {
                PreviewContent content = previewContent;
                // Preview media is written only when all four required values are non-null, the
                // same set the constructor requires as bits.
                if (content.contentUrl != null && content.mediaKey != null && content.fileSha256 != null && content.fileEncSha256 != null) {
                    String contentUrl = content.contentUrl;
                    extentedTextMessageBuilder.copyOnWrite();
                    fields = (ExtendedTextMessage) extentedTextMessageBuilder.instance;
                    fields.bitField0 |= 0x1000;
                    fields.contentUrl = contentUrl;

                    ByteString mediaKey = ByteString.copyFrom(content.mediaKey);
                    extentedTextMessageBuilder.copyOnWrite();
                    fields = (ExtendedTextMessage) extentedTextMessageBuilder.instance;
                    fields.bitField0 |= 0x8000;
                    fields.mediaKey = mediaKey;

                    // The hashes are stored as Base64 strings and decoded back to raw bytes here.
                    ByteString fileSha256 = ByteString.copyFrom(Base64.decode(content.fileSha256, Base64.DEFAULT));
                    extentedTextMessageBuilder.copyOnWrite();
                    fields = (ExtendedTextMessage) extentedTextMessageBuilder.instance;
                    fields.bitField0 |= 0x2000;
                    fields.fileSha256 = fileSha256;

                    ByteString fileEncSha256 = ByteString.copyFrom(Base64.decode(content.fileEncSha256, Base64.DEFAULT));
                    extentedTextMessageBuilder.copyOnWrite();
                    fields = (ExtendedTextMessage) extentedTextMessageBuilder.instance;
                    fields.bitField0 |= 0x4000;
                    fields.fileEncSha256 = fileEncSha256;

                    // Timestamp, height and width are optional and written only when positive.
                    if (content.timestamp > 0) {
                        // milliseconds to seconds
                        long seconds = content.timestamp / 1000L;
                        extentedTextMessageBuilder.copyOnWrite();
                        fields = (ExtendedTextMessage) extentedTextMessageBuilder.instance;
                        fields.bitField0 |= 0x10000;
                        fields.timestamp = seconds;
                    }
                    if (content.height > 0) {
                        int height = content.height;
                        extentedTextMessageBuilder.copyOnWrite();
                        fields = (ExtendedTextMessage) extentedTextMessageBuilder.instance;
                        fields.bitField0 |= 0x20000;
                        fields.height = height;
                    }
                    if (content.width > 0) {
                        int width = content.width;
                        extentedTextMessageBuilder.copyOnWrite();
                        fields = (ExtendedTextMessage) extentedTextMessageBuilder.instance;
                        fields.bitField0 |= 0x40000;
                        fields.width = width;
                    }
                }
            }

            // Preview type is always written with bit 0x100: VIDEO for 1, NONE for any other
            // value.
            if (previewType == 1) {
                PreviewType type = PreviewType.VIDEO;
                extentedTextMessageBuilder.copyOnWrite();
                fields = (ExtendedTextMessage) extentedTextMessageBuilder.instance;
                fields.bitField0 |= 0x100;
                fields.previewType = type.value;
            } else {
                PreviewType type = PreviewType.NONE;
                extentedTextMessageBuilder.copyOnWrite();
                fields = (ExtendedTextMessage) extentedTextMessageBuilder.instance;
                fields.bitField0 |= 0x100;
                fields.previewType = type.value;
            }

            final EncryptionInfo encryptionInfo = params.encryptionInfo;
            final byte[] payload = params.payloadBytes;
            if (DrawableUtils.shouldAttachItem(this, encryptionInfo, payload)) {
                final ItemMessage item = DrawableUtils.buildItem(params.profileManager, this, params.fromMe, encryptionInfo, payload);
                extentedTextMessageBuilder.copyOnWrite();
                fields = (ExtendedTextMessage) extentedTextMessageBuilder.instance;
                fields.item = item;
                fields.bitField0 |= 0x400;
            }

            metadataBuilder.copyOnWrite();
            Metadata metadata = (Metadata) metadataBuilder.instance;
            metadata.extendedTextMessage = (ExtendedTextMessage) extentedTextMessageBuilder.build();
            // Bit 0x20 marks extendedTextMessage present.
            metadata.bitField0 |= 0x20;
        } else {
            // Fallback: only the text is sent, as conversation with bit 1; no other field of this
            // message is written.
            final MessageBuilder metadataBuilder = params.metadataBuilder;
            String text = getText();
            metadataBuilder.copyOnWrite();
            Metadata metadata = (Metadata) metadataBuilder.instance;
            metadata.bitField0 |= 1;
            metadata.conversation = text;
        }
    }

    @Override
    public MessageBase copyForForward(MessageKey key, long messageTimestamp) {
        // A PairedMessage is forwarded as a plain TextMessage with only its text; copyDetailsTo
        // then styles or adds the thumbnail.
        if (this instanceof PairedMessage) {
            final TextMessage copy = new TextMessage(key, messageTimestamp);
            copy.setText(getText());
            copyDetailsTo(copy, key);
            return copy;
        } else if (this instanceof TemplateMessage) {
            final TemplateMessage templateMessage = (TemplateMessage) this;
            final TextMessage copy = new TextMessage(key, messageTimestamp);
            // Broadcast targets get the bold-title display text, other targets the plain text.
            final boolean displayText = UserJidListHelper.isBroadcastKey(key.user);
            copy.setText(displayText ? templateMessage.getDisplayText() : templateMessage.getPlainText());
            templateMessage.copyDetailsTo(copy, key);
            return copy;
        } else if (this instanceof PairedMessage) {
            final TextMessage copy = new TextMessage(key, messageTimestamp);
            copy.setText(getText());
            copyDetailsTo(copy, key);
            return copy;
        } else {
            // ListMessage and RecordTextMessage also reach this branch and are forwarded as plain
            // TextMessage copies with the new timestamp.
            final TextMessage copy = new TextMessage(this, key, messageTimestamp, false);
            final ButtonInfo buttonInfo = getButtonContainer().buttonInfo;
            if (buttonInfo != null) {
                // The forwarded button keeps only its id and text, with an empty sub-button list.
                List<ButtonInfo> buttonInfo1 = new ArrayList<>();
                copy.addButton(new ButtonInfo(buttonInfo.id, buttonInfo.text, buttonInfo1));
            }
            copyDetailsTo(copy, key);
            return copy;
        }
    }

    @Override
    public MessageBase cloneWithKey(MessageKey key) {
        // Each of the four subtypes is cloned through its own copy constructor and keeps its
        // timestamp, unlike copyForForward, which takes a new one.
        if (this instanceof TemplateMessage) {
            final TemplateMessage templateMessage = (TemplateMessage) this;
            return new TemplateMessage(templateMessage, key, templateMessage.timestamp);
        } else if (this instanceof PairedMessage) {
            final PairedMessage pairedMessage = (PairedMessage) this;
            return new PairedMessage(pairedMessage, key, pairedMessage.timestamp);
        } else if (this instanceof ListMessage) {
            final ListMessage listMessage = (ListMessage) this;
            return new ListMessage(listMessage, key, listMessage.timestamp);
        } else if (this instanceof RecordTextMessage) {
            final RecordTextMessage recordMessage = (RecordTextMessage) this;
            return new RecordTextMessage(recordMessage, key, recordMessage.timestamp);
        } else {
            // Plain messages are cloned with copy set to true.
            return new TextMessage(this, key, this.timestamp, true);
        }
    }
}
