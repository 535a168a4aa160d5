/*
 * Reads the JSON settings file once, in the constructor. When the file is missing or is not valid
 * JSON, the exception is logged and mJson stays an empty object. In that case every getter returns
 * its default instead of failing. The getters use opt-style reads, so keys that are absent or of
 * the wrong shape never throw.
 */
package sdk;

import android.content.Context;

import com.nf.model.NFParamAd;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import utils.Log2;

/**
 * The settings file shipped with the app, assets/nf_config.json: flat keys, the ad units, the
 * placement to scene map and the ad type of each config-ad position. Missing keys read as "" or 0.
 */
public class NFConfig {

    static final String FILE = "nf_config.json";

    /**
     * Starts as an empty object so that a failed load still leaves a usable config.
     */
    private JSONObject mJson = new JSONObject();

    NFConfig(Context context) {
        try (InputStream in = context.getAssets().open(FILE)) {
            // Reads the whole asset into memory and decodes it as UTF-8.
            mJson = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log2.logException("nf_common_lib", e);
        }
    }

    public String getString(String key) {
        return mJson.optString(key, "");
    }

    public int getInt(String key) {
        return mJson.optInt(key, 0);
    }

    public List<NFParamAd> getAdUnits() {
        List<NFParamAd> units = new ArrayList<>();
        JSONArray array = mJson.optJSONArray("ad_units");
        // When ad_units is missing or is not an array, the result is an empty list. Entries that
        // are not objects are skipped.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject unit = array.optJSONObject(i);
            if (unit != null) {
                // A unit without Type or RefreshTime gets 0 for it, and one without Value gets "".
                units.add(new NFParamAd(unit.optInt("Type"), unit.optString("Value", ""), unit.optInt("RefreshTime")));
            }
        }
        return units;
    }

    /** The TradPlus scene of a placement, or "" when none is configured. */
    public String getPlaceScene(String placeId) {
        JSONObject map = mJson.optJSONObject("place_scene");
        return map == null || placeId == null ? "" : map.optString(placeId, "");
    }

    /** The ad type shown at a config-ad position, or 0 when the position is unknown. */
    public int getConfigAdType(String pos) {
        JSONObject map = mJson.optJSONObject("config_ads");
        return map == null || pos == null ? 0 : map.optInt(pos, 0);
    }
}
