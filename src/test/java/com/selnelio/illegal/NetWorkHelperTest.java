/*
 * Robolectric tests that send NetWorkHelper's requests to a local MockWebServer and block on a
 * Reply listener until its single callback arrives. Replies are encoded with NetWorkHelper.log,
 * and recorded requests are decoded with NetWorkHelper.log1, so the encrypted tests only pass
 * while those two are inverses. They cover the encrypted POST with its added fields, the plain
 * POST and GET, and three failure paths: an HTTP error status, an empty URL and no active network.
 */
package com.selnelio.illegal;

import android.content.Context;
import android.net.ConnectivityManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetWorkHelperTest {

    private final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();

    /** The one callback that a request gives, as "code message" for a failure. */
    private static class Reply implements NetWorkListener {
        /**
         * The latch counts one callback, whichever kind comes first, and releases await.
         */
        private final CountDownLatch done = new CountDownLatch(1);
        /**
         * Written on the thread that delivers the callback and read by the test thread after
         * await.
         */
        private volatile String result;

        @Override
        public void onRequestSuccess(String result) {
            this.result = result;
            done.countDown();
        }

        @Override
        public void onRequestFailed(int code, String message) {
            this.result = code + " " + message;
            done.countDown();
        }

        String await() throws InterruptedException {
            // A request that never calls back fails after 10 seconds instead of hanging the test
            // run.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return result;
        }
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private static JSONObject sentParams(RecordedRequest request) throws Exception {
        // Every encrypted request must carry header v set to "3", the same version the params
        // report as _cloudApiVersion.
        assertEquals("3", request.getHeader("v"));
        String params = new JSONObject(request.getBody().readUtf8()).getString("params");
        // The body is a JSON object whose "params" string decodes with log1 into the sent fields.
        return new JSONObject(NetWorkHelper.log1(params));
    }

    @Test
    public void encryptedPostAddsTheSystemFieldsAndDecodesTheReply() throws Exception {
        String url = server.url("/api").toString();
        // MockWebServer serves queued responses in order, so the first request gets the coins body
        // and the second gets "{}".
        server.enqueue(new MockResponse().setBody(NetWorkHelper.log("{\"coins\":\"金币\"}")));
        server.enqueue(new MockResponse().setBody(NetWorkHelper.log("{}")));

        Reply reply = new Reply();
        NetWorkHelper.makeHttpPostRequest(context, url, new JSONObject().put("level", 2), reply);
        assertEquals("{\"coins\":\"金币\"}", reply.await());
        JSONObject sent = sentParams(server.takeRequest());
        assertEquals(2, sent.getInt("level"));
        assertEquals("com.selnelio.illegal", sent.getString("packageName"));
        assertEquals("android", sent.getString("platform"));
        assertEquals(3, sent.getInt("_cloudApiVersion"));
        assertEquals("1.0", sent.getString("versionName"));
        // Tools.IDFA starts as "" and nothing in this test sets it.
        assertEquals("", sent.getString("idfa"));

        Reply second = new Reply();
        // Null params still produce a request with the added fields. Its uId must equal the first
        // request's, so the id has to persist between calls.
        NetWorkHelper.makeHttpPostRequest(context, url, null, second);
        assertEquals("{}", second.await());
        assertEquals(sent.getString("uId"), sentParams(server.takeRequest()).getString("uId"));
    }

    @Test
    public void plainPostSendsTheParamsUnchangedAndGetDeliversTheBody() throws Exception {
        server.enqueue(new MockResponse().setBody("posted"));
        server.enqueue(new MockResponse().setBody("fetched"));

        Reply post = new Reply();
        NetWorkHelper.makeHttpPostRequestWithoutEncry(context, server.url("/post").toString(), "{\"a\":1}", post);
        assertEquals("posted", post.await());
        assertEquals("{\"a\":1}", server.takeRequest().getBody().readUtf8());

        Reply get = new Reply();
        NetWorkHelper.makeHttpGetRequestWithoutEncry(context, server.url("/get").toString(), get);
        assertEquals("fetched", get.await());
        assertEquals("GET", server.takeRequest().getMethod());
    }

    @Test
    public void failuresReachTheListener() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        Reply serverError = new Reply();
        NetWorkHelper.makeHttpPostRequest(context, server.url("/api").toString(), null, serverError);
        // The listener gets the HTTP status code followed by the status message of the 500
        // response.
        assertEquals("500 Server Error", serverError.await());

        Reply noUrl = new Reply();
        NetWorkHelper.makeHttpGetRequestWithoutEncry(context, "", noUrl);
        // An empty URL fails with code -1.
        assertEquals("-1 unavailable url!", noUrl.await());

        // This runs last because clearing the active network stays in effect for the rest of the
        // test. Tools.isNetworkAvailable then sees no connected network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Reply noNetwork = new Reply();
        NetWorkHelper.makeHttpPostRequestWithoutEncry(context, server.url("/post").toString(), "{}", noNetwork);
        assertEquals("-1 no network!", noNetwork.await());
    }
}
