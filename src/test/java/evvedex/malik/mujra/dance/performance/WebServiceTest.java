/*
 * Runs WebService against a local HTTP server and records each listener call, checking the
 * delivered JSON and that delivery happens on the main thread. Results arrive asynchronously, so
 * the tests poll and idle the main looper until the expected count arrives.
 */
package evvedex.malik.mujra.dance.performance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {
    private HttpServer server;
    /** Each call of the listener as "success json onMainThread". */
    private final List<String> results = new ArrayList<>();
    /**
     * A null jObj is written as "null", which the error test matches.
     */
    private final OnJsonReturn listener = (success, jObj) ->
            results.add(success + " " + jObj + " " + (Looper.myLooper() == Looper.getMainLooper()));

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port; url() reads the bound port back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/a", "{\"n\":1}");
        serve("/b", "{\"n\":[2]}");
        serve("/text", "no json");
        server.start();
    }

    private void serve(String path, String body) {
        server.createContext(path, exchange -> {
            // The length passed is a char count, which equals the byte count only because every
            // body is ASCII.
            exchange.sendResponseHeaders(200, body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Runs the main thread until the listener has been called n times, for ten seconds at most. */
    private void awaitResults(int n) throws InterruptedException {
        // Runs up to 1000 rounds of 10 ms, and each idle delivers results posted to the main
        // looper. The final assert also fails if more than n calls arrived by then.
        for (int i = 0; i < 1000 && results.size() < n; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(n, results.size());
    }

    @Test
    public void bothStartsHandTheServersJsonToTheMainThread() throws Exception {
        // The four-argument constructor starts the request itself, while the two-argument one
        // needs getTask.
        new WebService(RuntimeEnvironment.getApplication(), listener, url("/a"), null);
        awaitResults(1);
        new WebService(RuntimeEnvironment.getApplication(), listener).getTask(url("/b"));
        awaitResults(2);
        assertEquals("true {\"n\":1} true", results.get(0));
        assertEquals("true {\"n\":[2]} true", results.get(1));
    }

    @Test
    public void errorStatusAndNonJsonBodyGiveFalseAndNull() throws Exception {
        WebService webService = new WebService(RuntimeEnvironment.getApplication(), listener);
        // No context serves /missing, so the server answers 404.
        webService.getTask(url("/missing"));
        awaitResults(1);
        webService.getTask(url("/text"));
        awaitResults(2);
        // An error status and a body that is not JSON both give success false and a null object.
        assertEquals("false null true", results.get(0));
        assertEquals("false null true", results.get(1));
    }
}
