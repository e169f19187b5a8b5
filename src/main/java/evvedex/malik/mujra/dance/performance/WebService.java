/*
 * Fetches a URL with an HTTP GET on an AsyncTask thread and parses the whole response body as one
 * JSON object. The result goes to an OnJsonReturn listener on the main thread as a success flag
 * plus the object. The four-argument constructor starts the request at once, while the
 * two-argument one waits for a getTask(url) call. Any failure, whether network, HTTP status or
 * parsing, is reported as false with a null object.
 */
package evvedex.malik.mujra.dance.performance;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class WebService {
    String url;
    String params;
    private OnJsonReturn listener;
    private Context context;
    private final String USER_AGENT = "Mozilla/5.0";


    public WebService(Context context, OnJsonReturn listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The listener is called with no null check, so it must not be null.
     */
    public WebService(Context context, OnJsonReturn listener, String url, String para) {
        this.context = context;
        this.listener = listener;
        this.url = url;
        this.params = para;
        new GetTask().execute();
    }

    /**
     * Each call starts a new task. The outcome arrives later through the listener, not as a return
     * value.
     */
    public void getTask(String url) {
        this.url = url;
        new GetTask().execute();
    }

    private class GetTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * This stays null on every failure path, so the listener then receives false and null.
         */
        private JSONObject jObj = null;

        protected Boolean doInBackground(Void... voids) {
            StringBuffer response;
            HttpURLConnection con = null;
            try {

                con = (HttpURLConnection) new URL(WebService.this.url).openConnection();

                con.setRequestMethod("GET");

                con.setRequestProperty("User-Agent", USER_AGENT);
                // The status code is not checked here. An error status such as 404 makes
                // getInputStream throw an IOException below, and the request ends as false.
                con.getResponseCode();


                BufferedReader in = new BufferedReader(
                        new InputStreamReader(con.getInputStream()));
                String inputLine;
                response = new StringBuffer();
                // readLine strips line breaks, so a multi-line body is joined into one string
                // before parsing.
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
                in.close();
                // Throws JSONException when the body is not a JSON object, for example a top-level
                // array; the generic catch turns that into false.
                jObj = new JSONObject(response.toString());
                return true;
            } catch (UnsupportedEncodingException e) {
                return false;

            } catch (IOException e) {

                return false;
            } catch (Exception e) {

                return false;
            } finally {
                // Also closes the response stream when reading it failed midway.
                if (con != null) {
                    con.disconnect();
                }
            }

        }

        /**
         * Runs on the main thread after doInBackground, so the listener may touch views.
         */
        protected void onPostExecute(Boolean success) {
            WebService.this.listener.onJsonReturn(success, jObj);
        }
    }
}
