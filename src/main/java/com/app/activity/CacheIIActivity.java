/*
 * Same cleaner screen as CacheActivity, but it inflates ymwa_cachev2. The cache, .Shared and
 * databases folders are under Android/media/<BaseApplication.getModPackageName()>/<folder name> on
 * external storage, and sizes include nested subdirectories. Logs is still read from the internal
 * files directory. onCreate measures and labels each folder, and a tap on an entry deletes that
 * folder, resets its title to zero and shows a toast. This activity also publishes itself through
 * BaseApplication.A0A.
 */
package com.app.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.Preference;

import com.app.base.BaseApplication;
import com.app.base.ResourcesContext;
import com.app.preference.PreferenceActivity;

import java.io.File;

@SuppressWarnings("deprecation")
public class CacheIIActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener{
    
    

    Preference cachePref;
    Preference sharedPref;
    Preference logsPref;
    Preference dbPref;

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static long[] computeSize(File file) {
        long[] ar = new long[2];
        if (file != null && file.isDirectory()) {
            String[] dir = file.list();
            // A null listing, from an I/O error or denied permission, at any depth adds zero for
            // that directory.
            if (dir == null) {
                return ar;
            }
            ar[1] = dir.length;
            for (int ii = 0; ii < dir.length; ii++) {
                File temp = new File(file, dir[ii]);
                temp.getName();
                // Only index 0 of the nested result is used, so index 1 never counts deeper
                // entries.
                ar[0] += temp.isDirectory() ? computeSize(temp)[0] : temp.length();
            }
        }
        return ar;
    }
    /**
     * Same conversion as CacheActivity.formatSize. Example: 1048576 gives unit 2, then 'M', then
     * "1.0 Mb"; 1023 gives "1023 Bytes".
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) return String.valueOf(bytes) + " " + "Bytes";
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        String pre = String.valueOf("KMGTPE".charAt(unit - 1));
        return String.format("%.1f %sb", bytes / Math.pow(1024, unit), pre);
    }
    
    /**
     * Depth-first, so each directory is already empty when its own delete runs. Results of delete
     * are ignored.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i ++) {
                    deleteRecursively(files[i]);
                }
            }
        }

        file.delete();
    }
    
    
    /**
     * Same internal Logs path as onCreate uses, so the deleted folder matches the summary.
     */
    public static void clearLogs(Preference preference){
    //clear logs
    
    File fileLog = new File(preference.getContext().getFilesDir()+"/Logs");
    
    if(fileLog.exists()){
	    
        deleteRecursively(fileLog);
        
        preference.setTitle(ResourcesContext.getString("ymwa_clean_wa_logs", preference.getContext()) + ": " +formatSize(0));
        
	}
	
	com.app.settings.SettingsActivity.showToast(ResourcesContext.intString("ymwa_clean_wa_toast"), preference.getContext());
    
    
    }
    
public static void clearCache(Preference preference){

    // File.separator followed by "/cache" produces a doubled slash, which java.io.File normalises,
    // so the path ends in .../cache.
    File fileCache = new File(Environment.getExternalStorageDirectory(),"Android" + File.separator + "media" + File.separator + BaseApplication.getModPackageName()+File.separator + BaseApplication.getWhatsAppFolderName()+File.separator+"/cache");

	if(fileCache.exists()){

		deleteRecursively(fileCache);
		
		// The title shows zero without measuring again, even if some files could not be deleted.
		preference.setTitle(ResourcesContext.getString("ymwa_clean_wa_cache", preference.getContext()) + ": " +formatSize(0));

	}
	
	// The toast is shown whether or not the folder existed.
	com.app.settings.SettingsActivity.showToast(ResourcesContext.intString("ymwa_clean_wa_toast"), preference.getContext());
    
    
}

public static void clearShared(Preference preference){

        File fileShared = new File(Environment.getExternalStorageDirectory(),"Android" + File.separator + "media"+  File.separator + BaseApplication.getModPackageName()+ File.separator + BaseApplication.getWhatsAppFolderName()+File.separator+"/.Shared");

	if(fileShared.exists()){
	    
        deleteRecursively(fileShared);
    
        preference.setTitle(ResourcesContext.getString("ymwa_clean_wa_shared", preference.getContext()) + ": " +formatSize(0));

	}
	
	com.app.settings.SettingsActivity.showToast(ResourcesContext.intString("ymwa_clean_wa_toast"), preference.getContext());

}

public static void clearDatabases(Preference preference){
    // The layout is the same as in clearCache, so the deleted folder matches the summary path set
    // in onCreate.
    File fileDatabases = new File(Environment.getExternalStorageDirectory(),"Android" + File.separator + "media" + File.separator + BaseApplication.getModPackageName()+File.separator + BaseApplication.getWhatsAppFolderName()+File.separator+"/databases");

	if(fileDatabases.exists()){

		deleteRecursively(fileDatabases);
		
		preference.setTitle(ResourcesContext.getString("ymwa_clean_wa_databases", preference.getContext()) + ": " +formatSize(0));

	}
	
	com.app.settings.SettingsActivity.showToast(ResourcesContext.intString("ymwa_clean_wa_toast"), preference.getContext());
    
}

    @Override
    @SuppressWarnings({"deprecation", "MissingPermission"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The XML must define the four keys looked up below, or findPreference returns null.
        addPreferencesFromResource(ResourcesContext.intXml("ymwa_cachev2"));
        
        
        BaseApplication.A0A= this;
        
        
        cachePref = (Preference)findPreference("files_cache_key");
        sharedPref = (Preference)findPreference("files_shared_key");
        logsPref = (Preference)findPreference("files_log_key");
        dbPref= (Preference)findPreference("files_db_key");

        cachePref.setOnPreferenceClickListener(this);
        sharedPref.setOnPreferenceClickListener(this);
        logsPref.setOnPreferenceClickListener(this);
        dbPref.setOnPreferenceClickListener(this);
        
        
        // Joined with "/" after the storage root but otherwise the same pieces as clearCache, so
        // the summary and the deletion point at one folder.
        File filePathCache= new File(Environment.getExternalStorageDirectory() +"/" +"Android" + File.separator + "media" +File.separator + BaseApplication.getModPackageName()+File.separator+ BaseApplication.getWhatsAppFolderName()+File.separator+"/cache");
        
        cachePref.setSummary(filePathCache.getAbsolutePath());
        //Compute the file size of given directory
        long[] arrayCache = computeSize(filePathCache);
        
        cachePref.setTitle(ResourcesContext.getString("ymwa_clean_wa_cache", this) + ": " +formatSize(arrayCache[0]));
        
        
        File filePathLogs = new File(getFilesDir()+"/Logs");
        
        logsPref.setSummary(filePathLogs.getAbsolutePath());
        //Compute the file size of given directory
        long[] arrayLogs = computeSize(filePathLogs);
        
        logsPref.setTitle(ResourcesContext.getString("ymwa_clean_wa_logs", this) + ": " +formatSize(arrayLogs[0]));
        
        
        File filePathShared = new File(Environment.getExternalStorageDirectory() +"/" +"Android" + File.separator + "media" +File.separator + BaseApplication.getModPackageName()+File.separator + BaseApplication.getWhatsAppFolderName()+File.separator+"/.Shared");
        
        sharedPref.setSummary(filePathShared.getAbsolutePath());
        //Compute the file size of given directory
        long[] arrayShared = computeSize(filePathShared);
            
        sharedPref.setTitle(ResourcesContext.getString("ymwa_clean_wa_shared", this) + ": " +formatSize(arrayShared[0]));
        
        

        // Recursive measurement here can take noticeable time on large trees, because it runs in
        // onCreate on the main thread.
        File filePathDb = new File(Environment.getExternalStorageDirectory() +"/" +"Android" + File.separator + "media" +File.separator + BaseApplication.getModPackageName()+File.separator + BaseApplication.getWhatsAppFolderName()+File.separator+"/databases");
        
        
        dbPref.setSummary(filePathDb.getAbsolutePath());
        //Compute the file size of given directory
        long[] arrayDb = computeSize(filePathDb);
        
        dbPref.setTitle(ResourcesContext.getString("ymwa_clean_wa_databases", this) + ": " +formatSize(arrayDb[0]));
    }

    
   
    @Override
    protected void onPause() {
    super.onPause();
    }
    
    
    @Override
    public void onSharedPreferenceChanged(SharedPreferences p1, String p2){
    }
    
    @Override
    public boolean onPreferenceClick(Preference preference){
        // Each key calls the clear method for its own preference field, and an unknown key does
        // nothing.
        switch (preference.getKey()) {
            case "files_cache_key":
                clearCache(cachePref);
                break;
            case "files_shared_key":
                clearShared(sharedPref);
                break;
            case "files_log_key":
                clearLogs(logsPref);
                break;
            case "files_db_key":
                clearDatabases(dbPref);
                break;
        }
        // false leaves the click unconsumed, as in CacheActivity.
        return false;    
    }

    @Override
    protected void onResume() {
    
        super.onResume();
   
    }
}
