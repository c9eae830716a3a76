/*
 * A process-wide singleton that holds the chosen video Uri, a selected path string and a split
 * duration that starts at 30.
 */
package com.app.settings;

import android.net.Uri;

public class DataStorage {
    private static final DataStorage ourInstance = new DataStorage();

    public static DataStorage getInstance() {
        return ourInstance;
    }

    private Uri videoPath;
    private String selectedVideoPath;
    private int splitDuration = 30;

    public String getSelectedVideoPath() {
        return selectedVideoPath;
    }

    public int getSplitDuration(){
        return splitDuration;
    }

    public Uri getVideoPath() {
        return videoPath;
    }

    public void setSelectedVideoPath(String path) {
        selectedVideoPath = path;
    }

    public void setSplitDuration(int duration){
        splitDuration = duration;
    }

    public void setVideoPath(Uri uri) {
        // Only this setter notifies anyone: it posts VIDEO_PATH_CHANGED with the new Uri, so
        // registered observers see every call, even a repeated or null value.
        videoPath = uri;
        NotificationCenter.getInstance().post(NotificationName.VIDEO_PATH_CHANGED, videoPath);
    }

    private DataStorage() {

    }
}
