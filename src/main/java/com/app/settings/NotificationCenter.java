/*
 * A singleton event bus that keeps one PublicObservable per NotificationName. addObserver creates
 * it on first use, post marks it changed and notifies its observers with the payload, and
 * removeObserver detaches one observer.
 */
package com.app.settings;

import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

public class NotificationCenter {

    HashMap<NotificationName, PublicObservable> observers = new HashMap<>();

    private static final NotificationCenter ourInstance = new NotificationCenter();

    public static NotificationCenter getInstance() {
        return ourInstance;
    }

    private NotificationCenter() {

    }

    public void addObserver(NotificationName name, Observer observer) {
        PublicObservable observable = observers.get(name);
        if (observable == null){
            observable = new PublicObservable();
            observers.put(name, observable);
        }
        observable.addObserver(observer);
    }

    public void post(NotificationName name, Object obj) {
        PublicObservable observable = observers.get(name);
        // A post for a name with no registered observer is silently dropped; setChanged is needed
        // because Observable notifies nobody unless it is marked changed.
        if (observable != null){
            observable.publicSetChanged();
            observable.notifyObservers(obj);
        }
    }

    public void removeObserver(NotificationName name, Observer observer) {
        Observable observable = observers.get(name);
        if (observable != null){
            observable.deleteObserver(observer);
        }
    }
}
