/*
 * The constructor queues the load, and markUsingV2Reg and setVNameCertId both wait for the loaded
 * data before doing anything. Each of them builds a new VNameCertData that changes one part and
 * queues a CriticalDataWriteTask holding that snapshot. loadCriticalData prefers a leftover backup
 * file over the main file and falls back to an empty value, a null cert id and a false flag, when
 * there is nothing readable.
 */
package app.message;

import com.whatsapp.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the cert id and the v2 registration flag in a JSON file. A single-thread executor runs the
 * load and the writes in submission order.
 */
public class BusinessCriticalDataStore {
    public ThreadPoolExecutor executor;
    /**
     * The setters replace this object rather than change it, so each queued write task keeps the
     * snapshot that was current when it was queued.
     */
    public VNameCertData criticalData;
    public final AppContext waContext;
    public final CrashLogs crashLogs;
    public final RegistrationStateManager registrationStateManager;
    /**
     * Volatile so that the double-checked read in getInstance sees a fully built store.
     */
    public static volatile BusinessCriticalDataStore instance;

    public static BusinessCriticalDataStore getInstance(){
        if(instance==null){
            synchronized (BusinessCriticalDataStore.class){
                if(instance==null){
                    // These two singletons are read as they stand; only RegistrationStateManager
                    // goes through getInstance.
                    AppContext waContext = AppContext.instance;
                    CrashLogs crashLogs = CrashLogs.instance;
                    RegistrationStateManager registrationStateManager = RegistrationStateManager.getInstance();
                    instance = new BusinessCriticalDataStore(waContext, crashLogs, registrationStateManager);
                }
            }
        }
        return instance;
    }

    public BusinessCriticalDataStore(final AppContext waContext, final CrashLogs crashLogs,
                              final RegistrationStateManager registrationStateManager) {
        this.waContext = waContext;
        this.crashLogs = crashLogs;
        this.registrationStateManager = registrationStateManager;
        // Zero core threads with a maximum of one means tasks run one at a time, and the thread is
        // released when idle.
        executor = new ThreadPoolExecutor(0, 1, 0,
                TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>());
        // In a new object criticalData is still null here, so the load is always queued.
        synchronized (this) {
            if (criticalData == null) {
                // The load runs asynchronously. Readers block in waitForData until criticalData is
                // set.
                executor.execute(new CriticalDataLoadTask(this));
            }
        }
    }

    public VNameCertData loadCriticalData() {
        // Both files live in the app's private files directory. When both exist, the main file is
        // deleted and the backup is renamed over it, so the load then reads the backup's content.
        File bakFile = new File(waContext.context.getFilesDir(), "smb_critical_store.bak");
        File file = new File(waContext.context.getFilesDir(), "smb_critical_store");
        VNameCertData vNameCertData;
        // Restore the store from the backup file if one exists
        if (bakFile.exists()) {
            Log.i("BusinessCriticalDataStore/recovering/from backup");
            // The delete result is only logged. A failed rename still falls through to the normal
            // load.
            boolean delete = file.delete();
            Log.i("BusinessCriticalDataStore/recovering/deleted:" + delete);
            LogUtils.logBoolean("BusinessCriticalDataStore/recovering/renamed:", bakFile.renameTo(file));
        }
        Log.i("BusinessCriticalDataStore/loading/begin");
        // A missing file gives a null cert id and a false v2 flag.
        if (!file.exists()) {
            Log.w("BusinessCriticalDataStore/loading/store not exist");
            vNameCertData = new VNameCertData(null, false);
        } else {
            try {
                // The bytes are decoded with the platform's default charset.
                JSONObject json = new JSONObject(new String(GeneralUtils.readFileBytes(file)));
                // This runs whenever the file parses, before the fields are read.
                registrationStateManager.markUsingV2Reg();
                String vNameCertId;
                try {
                    vNameCertId = json.getString("VNAME_CERT_ID_KEY");
                } catch (JSONException e) {
                    crashLogs.log("businesscriticaldata/failure reading BusinessCriticalData from JSONObject", e.getMessage(), false);
                    // A missing cert id is logged but still keeps the parsed v2 flag.
                    vNameCertId = null;
                }
                // optBoolean gives false when the key is absent, so a file holding only
                // VNAME_CERT_ID_KEY of "abc" loads as ("abc", false).
                vNameCertData = new VNameCertData(vNameCertId, json.optBoolean("smb_using_v2_reg", false));
            } catch (IOException | JSONException loadError) {
                Log.e("BusinessCriticalDataStore/loading/error", (Throwable) loadError);
                crashLogs.log("BusinessCriticalDataStore/loading/error", null, false);
                // A read or parse failure gives the same empty defaults as a missing file.
                vNameCertData = new VNameCertData(null, false);
            }
        }
        Log.i("BusinessCriticalDataStore/loading/finish");
        return vNameCertData;
    }

    public void markUsingV2Reg() {
        // Blocks until the load finishes, so criticalData is non-null when it is read below.
        waitForData();
        // A new object is built instead of editing the old one, so any write already queued still
        // saves what it was given; the cert id is carried over.
        criticalData = new VNameCertData(criticalData.vNameCertId, true);
        // Queued behind the load task on the same one-thread executor, so it never runs before the
        // file has been read.
        executor.execute(new CriticalDataWriteTask(this, criticalData));
    }

    /**
     * Waits at most once. On interrupt it returns with criticalData possibly still null.
     */
    public final void waitForData() {
        // wait() releases this object's lock until notify or notifyAll is called on this same
        // object, which is how a waiter is woken once the data is set.
        synchronized (this) {
            // When the data has already loaded, this returns at once without waiting.
            if (criticalData == null) {
                try {
                    Log.i("BusinessCriticalDataStore/Begin wait for criticalData to become available");
                    wait();
                    Log.i("BusinessCriticalDataStore/Done waiting");
                } catch (InterruptedException e) {
                    Log.e("BusinessCriticalDataStore/Failed to wait", e);
                }
            }
        }
    }

    public void setVNameCertId(String newCertId) {
        waitForData();
        // Only the cert id changes. The v2 flag is carried over, and the write is queued behind
        // earlier tasks.
        criticalData = new VNameCertData(newCertId, criticalData.usingV2Reg);
        executor.execute(new CriticalDataWriteTask(this, criticalData));
    }
}
