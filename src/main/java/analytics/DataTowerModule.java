/*
 * Declares the calls made on the DataTower analytics module: user-property updates (staged and
 * then sent, set directly, set once, or added to), properties attached to every event, plain
 * events, and timed events. A timed event is started, paused, resumed and ended under the same
 * event name, and the end call carries its properties.
 */
package analytics;

import org.json.JSONObject;

import modules.BaseModule;

/**
 * The DataTower analytics module a library registers as "nf_datatower_lib".
 */
public abstract class DataTowerModule extends BaseModule {

    /** Stages a user property for the next userSet(). */
    public abstract void putUserProperty(String key, String value);

    public abstract void userSet();

    public abstract void setUserProperty(String key, String value);

    public abstract void userSetOnce(JSONObject properties);

    public abstract void userAdd(JSONObject properties);

    public abstract void setPublicProperties(JSONObject properties);

    public abstract void track(String eventName, JSONObject properties);

    public abstract void trackTimerStart(String eventName);

    public abstract void trackTimerPause(String eventName);

    public abstract void trackTimerResume(String eventName);

    public abstract void trackTimerEnd(String eventName, JSONObject properties);
}
