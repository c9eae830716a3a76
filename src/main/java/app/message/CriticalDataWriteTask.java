/*
 * Serializes the certificate id and the v2 registration flag to smb_critical_store in the app's
 * files directory, after moving the current file aside as smb_critical_store.bak.
 */
package app.message;

import com.whatsapp.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes the critical data as JSON. The old file is kept as the backup until the new one is
 * written, so a write cut short leaves the old data for the next load.
 */
public class CriticalDataWriteTask implements Runnable {
    public final BusinessCriticalDataStore store;
    public final VNameCertData data;

    public CriticalDataWriteTask(BusinessCriticalDataStore store, VNameCertData data) {
        this.store = store;
        this.data = data;
    }

    @Override
    public void run() {
        File dir = this.store.waContext.context.getFilesDir();
        File file = new File(dir, "smb_critical_store");
        File bakFile = new File(dir, "smb_critical_store.bak");
        try {
            JSONObject json = new JSONObject();
            json.put("VNAME_CERT_ID_KEY", this.data.vNameCertId);
            json.put("smb_using_v2_reg", this.data.usingV2Reg);
            // The rename happens only when no backup exists yet, so a backup left by an earlier
            // write that was cut short is kept rather than replaced by a possibly partial file.
            if (file.exists() && !bakFile.exists() && !file.renameTo(bakFile)) {
                Log.w("BusinessCriticalDataStore/writing/backup failed");
            }
            // FileOutputStream truncates the file, so the new JSON, written as UTF-8 bytes,
            // replaces the old contents completely.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            // The backup is deleted only after the stream has closed without an exception.
            bakFile.delete();
        } catch (IOException | JSONException e) {
            Log.e("BusinessCriticalDataStore/writing/error", e);
            this.store.crashLogs.log("BusinessCriticalDataStore/writing/error", null, false);
        }
    }
}
