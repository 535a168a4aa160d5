/*
 * Records each call in received and in the log; userSetOnce and userAdd only record and leave
 * userProperties as it was, while setUserProperty writes at once without waiting for userSet.
 */
package standin;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import analytics.DataTowerModule;
import utils.Log2;

/**
 * Plain stand-in for the DataTower analytics library, written for this project. It sends nothing:
 * user properties staged with putUserProperty are committed to userProperties on userSet, and it
 * keeps one line per call it got, in order, and logs it.
 */
public class DataTowerStandIn extends DataTowerModule {

    public final List<String> received = new ArrayList<>();
    public final Map<String, String> userProperties = new LinkedHashMap<>();
    private final Map<String, String> mStaged = new LinkedHashMap<>();

    private void keep(String line) {
        received.add(line);
        Log2.log("nf_datatower_lib", line);
    }

    @Override
    public void putUserProperty(String key, String value) {
        mStaged.put(key, value);
        keep("putUserProperty " + key + " " + value);
    }

    @Override
    public void userSet() {
        userProperties.putAll(mStaged);
        mStaged.clear();
        keep("userSet " + userProperties);
    }

    @Override
    public void setUserProperty(String key, String value) {
        userProperties.put(key, value);
        keep("setUserProperty " + key + " " + value);
    }

    @Override
    public void userSetOnce(JSONObject properties) {
        keep("userSetOnce " + properties);
    }

    @Override
    public void userAdd(JSONObject properties) {
        keep("userAdd " + properties);
    }

    @Override
    public void setPublicProperties(JSONObject properties) {
        keep("setPublicProperties " + properties);
    }

    @Override
    public void track(String eventName, JSONObject properties) {
        keep("track " + eventName + " " + properties);
    }

    @Override
    public void trackTimerStart(String eventName) {
        keep("trackTimerStart " + eventName);
    }

    @Override
    public void trackTimerPause(String eventName) {
        keep("trackTimerPause " + eventName);
    }

    @Override
    public void trackTimerResume(String eventName) {
        keep("trackTimerResume " + eventName);
    }

    @Override
    public void trackTimerEnd(String eventName, JSONObject properties) {
        keep("trackTimerEnd " + eventName + " " + properties);
    }
}
