/*
 * Turns one cursor row into a ChatMessage, choosing the kind by whether the cursor has a
 * product_id column. Both kinds then get the row id and the selectable flag.
 */
package app.message;

import android.database.Cursor;

import java.math.BigDecimal;

/**
 * Builds a chat message from a row of a messages query that has its _id and data (text) columns,
 * or a product message from a row of the product messages.
 */
public class ChatMessageBuilder {
    public ChatMessage build(Cursor cursor, Jid2 chatJid, boolean loadThumbnail, boolean selectable) {
        ChatMessage message;
        int product = cursor.getColumnIndex("product_id");
        // The test is on the column's presence, not its value, so a row with a null product_id
        // still builds a ProductMessage.
        if (product >= 0) {
            String price = cursor.getString(cursor.getColumnIndexOrThrow("price"));
            // A null price stays null. Otherwise the string must parse as a decimal, such as
            // "12.50", or BigDecimal throws NumberFormatException.
            ProductMessage productMessage = new ProductMessage(chatJid, cursor.getString(product), cursor.getString(cursor.getColumnIndexOrThrow("title")),
                    cursor.getString(cursor.getColumnIndexOrThrow("description")), price == null ? null : new BigDecimal(price),
                    cursor.getString(cursor.getColumnIndexOrThrow("currency_code")), cursor.getString(cursor.getColumnIndexOrThrow("url")),
                    cursor.getString(cursor.getColumnIndexOrThrow("retailer_id")), cursor.getInt(cursor.getColumnIndexOrThrow("image_count")), null);
            productMessage.thumbnailPath = cursor.getString(cursor.getColumnIndexOrThrow("thumbnail_path"));
            message = productMessage;
        } else {
            message = new ChatMessage();
            message.text = cursor.getString(cursor.getColumnIndexOrThrow("data"));
        }
        message.rowId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        message.selectable = selectable;
        return message;
    }
}
