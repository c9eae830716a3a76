/*
 * Contract with an int state getter and setter, setters for key, name and scale, and a
 * four-argument tryUpdate that returns a boolean.
 */
package app.message;

public abstract interface BannerSettingsStore {

    abstract int getState();
    abstract void setKey(String key);
    abstract void setName(String key);
    abstract void setScale(float scale);
    abstract void setState(int state);
    abstract boolean tryUpdate(String key,  boolean vo, int scale, int scale2);
}
