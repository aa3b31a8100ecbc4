/*
 * Sends HTTP requests through one OkHttpClient shared by all three request methods and reports
 * each outcome to a NetWorkListener. makeHttpPostRequest builds its JSON body on a new thread,
 * adding app and device fields, sends the result of native log under a params key, and passes a
 * successful response through native log1 before delivering it. The two WithoutEncry methods send
 * the caller's body, or a plain GET, without change and deliver the raw response text. Parameter
 * and connectivity failures are reported on the calling thread, while response and transport
 * outcomes arrive on OkHttp's callback threads.
 */
package com.selnelio.illegal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class NetWorkHelper {
    /**
     * Media type for both POST bodies.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Created on first use by whichever request method runs first, then reused by all later
     * requests.
     */
    private static OkHttpClient mAsyncHttpClient = null;

    static {
        // Runs when the class is initialised, so the base library is loaded before any native
        // method here can be called.
        System.loadLibrary("base");
    }

    public native static String nativeKey();

    /**
     * Native text transforms: FileHelper.writeFile and makeHttpPostRequest apply log to outgoing
     * text, while FileHelper.readFile and the POST response path apply log1 to incoming text.
     */
    public native static String log(String strPlain);
    public native static String log1(String strData);

    public static void makeHttpPostRequest(final Context context, final String url, final JSONObject jsonParams, final NetWorkListener listener) {

        // Bad params return early; the listener is only told about the failure when it is non-null.
        if (context == null || TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onRequestFailed(-1, "unavailable params!");
            }
            return;
        }

        if (!Tools.isNetworkAvailable(context) && listener != null) {
            listener.onRequestFailed(-1, "no network!");
            return;
        }

        if (mAsyncHttpClient == null) {
            mAsyncHttpClient = new OkHttpClient();
        }

        // The body is built off the calling thread because the advertising ID lookup blocks and
        // cannot run on the main thread.
        new Thread(new Runnable() {

            @Override
            public void run() {

                //0.0 获取IDFA
                if (TextUtils.isEmpty(Tools.IDFA)) {
                    try {
                        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                        Tools.IDFA = adInfo == null ? null : adInfo.getId();
                    } catch (Exception e) {

                    }

                }

                //0.1 系统参数
                // A caller-supplied jsonParams is modified in place, so the added keys remain on
                // the caller's object.
                JSONObject requestParams = jsonParams == null ? new JSONObject() : jsonParams;
                PackageInfo pinfo = null;
                // If the lookup fails, pinfo stays null and the version fields are left out of the
                // request.
                try {
                    pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (Exception e) {

                }

                //1.0 添加参数
                try {
                    // Keys the caller already set are kept, but idfa and mac are always
                    // overwritten; one exception skips the remaining puts and the request is still
                    // sent.
                    if (!requestParams.has("packageName")) {
                        requestParams.put("packageName", context.getPackageName());
                    }

                    if (!requestParams.has("platform")) {
                        requestParams.put("platform", "android");
                    }

                    if (!requestParams.has("_cloudApiVersion")) {
                        requestParams.put("_cloudApiVersion", 3);
                    }

                    if (!requestParams.has("uId")) {
                        requestParams.put("uId", Tools.getUserId(context));
                    }

                    if (!requestParams.has("dId")) {
                        requestParams.put("dId", Tools.getDeviceId(context));
                    }

                    requestParams.put("idfa", Tools.IDFA);
                    requestParams.put("mac", Tools.getMacAddress());

                    if (pinfo != null) {
                        requestParams.put("versionName", pinfo.versionName);
                        requestParams.put("versionCode", pinfo.versionCode);
                    }
                } catch (Exception e) {
                }

                //2.0 加密,这里已经确定数据不会为null了
                try {
                    // The whole parameter object is serialised, passed through log and sent as the
                    // single field {"params": <log output>}; if this throws, requestParams is not
                    // reassigned and the unwrapped object is sent.
                    JSONObject json = new JSONObject();
                    json.put("params", NetWorkHelper.log(requestParams.toString()));
                    requestParams = json;
                } catch (Exception e) {
                }

                RequestBody body = RequestBody.create(JSON, requestParams.toString());
                // The v header carries 3, the same value as the _cloudApiVersion default.
                Request request = new Request.Builder()
                        .addHeader("v", "3")
                        .url(url)
                        .post(body)
                        .build();

                mAsyncHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        if (listener != null) {
                            listener.onRequestFailed(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Only 2xx responses take this path; the body is read in full and passed
                        // through log1 before it reaches onRequestSuccess.
                        if (response.isSuccessful()) {
                            String strResult = response.body().string();
                            strResult = NetWorkHelper.log1(strResult);

                            if (listener != null) {
                                listener.onRequestSuccess(strResult);
                            }
                        } else {
                            // Responses outside 2xx are closed and reported with the HTTP code and
                            // status message.
                            response.close();
                            if (listener != null) {
                                listener.onRequestFailed(response.code(), response.message());
                            }
                        }
                    }
                });
            }
        }).start();

    }

    public static void makeHttpPostRequestWithoutEncry(Context context, String url, String params,final NetWorkListener listener) {
        // params is sent as the JSON body exactly as given, so a null params is rejected with the
        // same message as a bad url.
        if (context == null || TextUtils.isEmpty(url) || params == null) {
            if (listener != null) {
                listener.onRequestFailed(-1, "unavailable params!");
            }
            return;
        }

        if (!Tools.isNetworkAvailable(context) && listener != null) {
            listener.onRequestFailed(-1, "no network!");
            return;
        }

        if (mAsyncHttpClient == null) {
            mAsyncHttpClient = new OkHttpClient();
        }

        // Unlike makeHttpPostRequest, this runs on the caller's thread up to enqueue.
        RequestBody body = RequestBody.create(JSON, params);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        mAsyncHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                if (listener != null) {
                    listener.onRequestFailed(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String strResult = response.body().string();
                    if (listener != null) {
                        listener.onRequestSuccess(strResult);
                    }
                } else {
                    response.close();
                    if (listener != null) {
                        // This failure path reports response.toString() instead of the status
                        // message.
                        listener.onRequestFailed(response.code(), response.toString());
                    }
                }
            }
        });
    }

    /**
     * 不加密的GET请求
     */
    public static void makeHttpGetRequestWithoutEncry(Context context, String url, final NetWorkListener listener) {

        if (context == null || TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onRequestFailed(-1, "unavailable url!");
            }
            return;
        }

        // Here an offline device returns early whether or not a listener is present.
        if (!Tools.isNetworkAvailable(context)) {
            if (listener != null) {
                listener.onRequestFailed(-1, "no network!");
            }
            return;
        }

        if (mAsyncHttpClient == null) {
            mAsyncHttpClient = new OkHttpClient();
        }

        // With no method set, the builder makes a GET, so no body or header is sent.
        Request request = new Request.Builder()
                .url(url)
                .build();

        mAsyncHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                if (listener != null) {
                    listener.onRequestFailed(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String strResult = response.body().string();
                    if (listener != null) {
                        listener.onRequestSuccess(strResult);
                    }
                } else {
                    response.close();
                    if (listener != null) {
                        listener.onRequestFailed(response.code(), response.message());
                    }
                }
            }
        });
    }
}
