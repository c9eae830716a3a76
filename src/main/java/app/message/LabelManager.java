/*
 * Manages labels through a lazily created singleton that pairs a CoreLabelStore with a
 * LabelObserver, which here is LabelsStore. Each write first announces the pending change to the
 * observer, then updates the store, then calls onLabelsRefreshed. insertPredefinedLabels seeds the
 * labels table in one transaction. It does so only when the store holds no labels and the table
 * schema has a predefined_id column, and it mirrors each inserted row into the store's cache.
 */
package app.message;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabaseCorruptException;

import com.whatsapp.util.Log;

import java.util.List;

public class LabelManager {
    public final CoreLabelStore coreLabelStore;
    public final LabelObserver labelObserver;
    public static volatile LabelManager instance;

    public LabelManager(final CoreLabelStore coreLabelStore, final LabelObserver labelObserver) {
        this.labelObserver = labelObserver;
        this.coreLabelStore = coreLabelStore;
    }

    public static LabelManager getInstance() {
        if (instance == null) {
            synchronized (LabelManager.class) {
                if (instance == null) {
                    instance = new LabelManager(CoreLabelStore.getInstance(), LabelsStore.getInstance());
                }
            }
        }
        return instance;
    }

    /** The stored label of this id, or null. */
    public LabelInfo getLabelById(long id) {
        return coreLabelStore.getLabel(id);
    }

    /**
     * Returns -1 without touching the store or calling a refresh when no label has this id.
     * Otherwise the observer first receives a copy that carries the new colour, and the method
     * returns the store's result.
     */
    public long updateLabelColor(long id, int color) {
        LabelInfo labels = coreLabelStore.getLabel(id);
        if (labels != null) {
            labelObserver.onLabelUpdated(new LabelInfo(labels.labelId, labels.labelName, labels.predefinedId, color));
        } else {
            return -1;
        }

        long colorLong = coreLabelStore.setLabelColor(id, color);

        labelObserver.onLabelsRefreshed();
        return colorLong;
    }

    /** Saves a new label of this name, coloured next in turn. */
    public void addLabel(String name) {
        // Colours cycle through LabelColors.COLORS by the current label count. For example, with
        // 10 stored labels and 8 colours, 10 % 8 gives colour 2.
        int color = coreLabelStore.getLabels().size() % LabelColors.COLORS.length;
        // The observer hears of the label with id -1 before the store inserts it and assigns a
        // real id.
        labelObserver.onLabelAdded(new LabelInfo(-1, name, 0, color));
        coreLabelStore.addLabel(name, color);
        labelObserver.onLabelsRefreshed();
    }

    public boolean insertPredefinedLabels(final List<LabelInfo> labelInfos) {
        boolean insertLabel = false;
        for (LabelInfo labels:labelInfos) {
            // Every given label is announced before any check, so observers hear of all of them
            // even when nothing is inserted below.
            labelObserver.onLabelAdded(new LabelInfo(-1, labels.labelName, labels.predefinedId, labels.labelColorId));
        }
        try {
            DatabaseHelper databaseHelper = coreLabelStore.databaseHelper;
            try (DatabaseSession session = databaseHelper.getWritableSession();
                 DatabaseTransaction transaction = session.beginTransaction()) {
                // Seeding happens only into an empty store. If any label exists, the transaction
                // closes without setSuccessful and the method returns false.
                if (coreLabelStore.getLabels().isEmpty()) {
                    boolean containsPredefinedId;
                    try (DatabaseSession readableSession = databaseHelper.getReadableSession()) {
                        String sql = "";
                        // Reads the CREATE statement of the labels table from sqlite_master. If
                        // the query fails or finds no row, sql stays empty and the column check
                        // below fails.
                        try (Cursor cursor = readableSession.handle.rawQuery("select sql from sqlite_master where type='table' and name='" + "labels" + "';", null)) {
                            if (cursor != null && cursor.moveToNext()) {
                                sql = cursor.getString(0);
                            }
                        } catch (Exception e) {
                            LogUtils.logSchemaError("core-label-store/schema ", "labels", e);
                        }
                        // A plain substring test on the stored schema text, so the column must
                        // appear exactly as "predefined_id INTEGER".
                        containsPredefinedId = sql.contains("predefined_id INTEGER");
                    }
                    if (!containsPredefinedId) {
                        // Only logs here. insertLabel stays false and the transaction is not
                        // marked successful.
                        coreLabelStore.crashLogs.log("CoreLabelStore/insertPredefinedLabelsIfNeeded", "predefined label column missing", true);
                    } else {
                        for (LabelInfo labels : labelInfos) {
                            ContentValues contentValue = new ContentValues(3);
                            contentValue.put("label_name", labels.labelName);
                            contentValue.put("predefined_id", labels.predefinedId);
                            contentValue.put("color_id", labels.labelColorId);
                            long rowId = session.handle.insert("labels", contentValue);
                            // Caches each row under the id returned by insert, with a count of 0.
                            coreLabelStore.cache.labels.put(rowId, new LabelInfo(rowId, labels.labelName, labels.predefinedId, labels.labelColorId, 0));
                        }
                        // Success must be marked inside the block, before try-with-resources
                        // closes the transaction and then the session, in reverse order, for the
                        // inserts to be kept.
                        transaction.setSuccessful();
                        insertLabel = true;
                    }
                }
            }
        } catch (SQLiteDatabaseCorruptException corruptException) {
            Log.e(corruptException);
            // On a corrupt database the error is logged and recovery starts. The refresh notice
            // below still runs, and the method returns whatever insertLabel had reached.
            coreLabelStore.recovery.recover();
        }
        labelObserver.onLabelsRefreshed();
        return insertLabel;
    }
}
