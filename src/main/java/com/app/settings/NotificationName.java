/*
 * Keys for NotificationCenter; the only one is posted by DataStorage.setVideoPath.
 */
package com.app.settings;

public enum NotificationName {
    VIDEO_PATH_CHANGED
}
