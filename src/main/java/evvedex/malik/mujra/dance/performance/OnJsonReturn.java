package evvedex.malik.mujra.dance.performance;

import org.json.JSONObject;

/**
 * Receives the result of a WebService request on the main thread.
 */
public interface OnJsonReturn {
    void onJsonReturn(boolean success, JSONObject jObj);
}
