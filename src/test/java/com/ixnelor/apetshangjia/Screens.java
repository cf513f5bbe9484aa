/*
 * Lets Robolectric tests act as the merchant app's user against a StubServer, and as the customer
 * or platform side through raw HTTP calls to that server. Every test calls server() first. It
 * starts the server once per JVM, clears what the previous test left once per Robolectric
 * application, and points ApiClient at the server. call, signIn and merchantWithShop build
 * accounts and shops directly, while the app's own calls run on ApiClient's Retrofit client on
 * OkHttp threads. settle and waitUntil pump the main looper until those calls end. start, next,
 * click, pick and pickPlace drive screens and answer the intents they start. The static fields
 * server, cleared and phones are shared by every test in the JVM.
 */
package com.ixnelor.apetshangjia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import net.ellazo.ApiClient;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowToast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnelor.apetshangjia.ui.MapLocationActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stub.server.StubServer;

/** Drives the app as a user would: the server stand-in, screens started by the app, waiting for replies. */
public final class Screens {
    /**
     * Started on first use and kept for the rest of the JVM, so data made by earlier tests stays
     * on it; each test uses fresh phone numbers to keep its accounts apart.
     */
    private static StubServer server;

    /**
     * Starts the server stand-in once and points the app's client at it (before any screen calls it).
     * The first call in a test also clears what earlier tests left in this JVM: their calls still under
     * way, their screens' EventBus subscriptions, ButterKnife's click guard, started screens and toasts.
     */
    public static StubServer server() {
        if (server == null) {
            server = StubServer.start();
        }
        // Robolectric gives each test a new application object, so a mismatch with the stored one
        // marks the first call of a test. Later calls in the same test skip the clearing.
        if (cleared != RuntimeEnvironment.getApplication()) {
            clearEarlierTests();
        }
        // Runs on every call, so a test that pointed the client elsewhere (a closed port) gets
        // back to this server by calling server() again, as the tests do in finally blocks.
        pointAt(server.url());
        return server;
    }

    /**
     * The application for which clearEarlierTests last ran; null before the first test.
     */
    private static Object cleared;

    /** Waits until no call to the server is under way and the main looper has handled the replies. */
    public static void settle() {
        ApiClient client = ApiClient.getInstance();
        // A null retrofit means no app call has been made since the client was reset, so there is
        // nothing to wait for.
        if (client.retrofit != null) {
            Dispatcher dispatcher = ((OkHttpClient) client.retrofit.callFactory()).dispatcher();
            // Quiet three checks in a row: a reply is handed to the looper just after its call ends,
            // and a reply may start the next call.
            int[] quiet = {0};
            // The counter lives in an array so the lambda can change it. Each check adds one while
            // both the dispatcher and the looper are quiet and drops to 0 otherwise. For example,
            // checks of quiet, busy, quiet, quiet, quiet count 1, 0, 1, 2, 3 and stop there.
            waitUntil(() -> (quiet[0] = dispatcher.runningCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle() ? quiet[0] + 1 : 0) >= 3);
        }
    }

    private static void clearEarlierTests() {
        // Lets the previous test's calls finish before the client they run on is dropped.
        settle();
        try {
            // Nulling EventBus's static default instance makes the next getDefault() build a new
            // bus, so screens from earlier tests stop receiving events.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // ButterKnife's click guard is a static flag turned off by a click and turned back on
            // by a runnable posted to the view. A test that ended before that runnable ran would
            // leave every later click ignored.
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowToast.reset();
        // Drops the Retrofit client, and with it any interceptor editReplies added in an earlier
        // test.
        ApiClient.getInstance().retrofit = null;
        ApiClient.getInstance().apiService = null;
        cleared = RuntimeEnvironment.getApplication();
    }

    /** One call to the server stand-in, as the app or a customer makes it; answers its JSON reply. */
    public static JsonObject call(String method, String path, String cookie, String json) {
        try {
            // Going through server() makes call work even as the first helper a test uses. The
            // path is appended as given, without a leading slash.
            HttpURLConnection connection = (HttpURLConnection) new URL(server().url() + path).openConnection();
            connection.setRequestMethod(method);
            if (cookie != null) {
                connection.setRequestProperty("Cookie", cookie);
            }
            // A body is sent only when json is given; GET calls pass null.
            if (json != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getInputStream throws on an error status, which becomes an AssertionError. A reply
            // that is not a JSON object makes getAsJsonObject throw.
            try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static int phones;

    /** A new phone number for each account a test makes. */
    public static String newPhone() {
        // Eleven digits: the first call gives 13900000001, the next 13900000002. The numbers are
        // unique only within this JVM.
        return String.format("139%08d", ++phones);
    }

    /** The last SMS code the server made for a phone. */
    public static String smsCode(String phone) {
        // The phone is appended without URL encoding.
        return call("GET", "stub/sms?phone=" + phone, null, null).get("data").getAsString();
    }

    /** The code the server answers the shop check with for this token: 0 while its session is known, 101 once it ended. */
    public static int codeOf(String token) {
        // The token is already in cookie form ("JSESSIONID=…") and is sent as the Cookie header.
        return call("GET", "petservice/ordercenter/merch/isCreatedShop", token, null).get("code").getAsInt();
    }

    /** Signs a new merchant in by SMS code through the server and stores its token as the app does; answers the cookie. */
    public static String signIn(String phone) {
        // The code must be requested before smsCode reads it back; smsCode runs while the login
        // body is being built, after this call.
        call("GET", "petservice/publicservice/sms/sendVerificationCode?phone=" + phone, null, null);
        JsonElement data = call("POST", "petservice/usercenter/user/login", null,
                "{\"username\":\"" + phone + "\",\"smsCode\":\"" + smsCode(phone) + "\",\"loginType\":\"1\",\"terminalType\":\"3\"}").get("data");
        // The session id is wrapped in cookie form here, so every helper and test passes this
        // string straight on as the Cookie header.
        String token = "JSESSIONID=" + data.getAsJsonObject().get("JSESSIONID").getAsString();
        PrefUtils.put(RuntimeEnvironment.getApplication(), "token", token);
        return token;
    }

    /** A signed-in merchant whose shop the platform approved; its token and merchId stored as the app stores them. Answers the cookie. */
    public static String merchantWithShop(String shopName) {
        String phone = newPhone();
        String token = signIn(phone);
        // The JSON is built by concatenation, so shopName must not hold quotes or backslashes. The
        // new phone doubles as the shop's contact phone and the only entry in its phone list.
        String merchId = call("POST", "petservice/ordercenter/merch/manager/add", token,
                "{\"merchName\":\"" + shopName + "\",\"merchMasterName\":\"王店长\",\"merchMasterPhone\":\"" + phone
                        + "\",\"phoneList\":[\"" + phone + "\"],\"address\":\"武林广场1号\",\"latitude\":\"30.2741\",\"longitude\":\"120.1637\"}")
                .get("data").getAsString();
        // Submitting the shop for review and then approving it through the stub endpoint leaves
        // the shop approved.
        call("POST", "petservice/ordercenter/merch/enterprise_auth_submit", token, "{\"merchId\":\"" + merchId + "\"}");
        call("GET", "stub/shop/verify?merchId=" + merchId + "&approve=true", null, null);
        // merchId and phone go into prefs only after approval; screens and the tests' merchId()
        // read them from there.
        PrefUtils.put(RuntimeEnvironment.getApplication(), "merchId", merchId);
        PrefUtils.put(RuntimeEnvironment.getApplication(), "phone", phone);
        return token;
    }

    public static void pointAt(String url) {
        ApiClient client = ApiClient.getInstance();
        // The client is reset only when the URL changes, so repeated server() calls within a test
        // keep the current client and any editReplies interceptor.
        if (!url.equals(client.baseUrl)) {
            client.baseUrl = url;
            client.retrofit = null;
            client.apiService = null;
        }
    }

    /** From now on (until the next test) the server's replies on paths holding this part reach the app edited, as a server answering so would send them. */
    public static void editReplies(String pathPart, Consumer<JsonObject> edit) {
        ApiClient client = ApiClient.getInstance();
        // Called for its effect of building retrofit, which the next line dereferences.
        client.getApiService();
        // newBuilder keeps the current client's settings and adds one more interceptor. Calling
        // editReplies twice stacks two edits.
        OkHttpClient http = ((OkHttpClient) client.retrofit.callFactory()).newBuilder().addInterceptor(chain -> {
            Response reply = chain.proceed(chain.request());
            if (!chain.request().url().encodedPath().contains(pathPart)) return reply;
            // string() consumes the reply body, so a new body with the same content type must be
            // built from the edited JSON. Replies on matching paths must be JSON objects.
            JsonObject body = JsonParser.parseString(reply.body().string()).getAsJsonObject();
            edit.accept(body);
            return reply.newBuilder().body(ResponseBody.create(body.toString(), reply.body().contentType())).build();
        }).build();
        client.retrofit = client.retrofit.newBuilder().client(http).build();
        // Cleared so the service is made again from the new Retrofit, which carries the
        // interceptor.
        client.apiService = null;
    }

    /** Runs the main looper, letting background calls finish, until the condition holds (20 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // idleFor also advances the looper clock by 100 ms, so delayed posts run too. The 10
            // ms sleep gives OkHttp's threads real time to finish calls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs whatever the change that satisfied the condition queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, postCreate and resume and makes it
        // visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Waits for the next screen the app starts and returns its intent. */
    public static Intent nextIntent() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each started screen is returned
        // only once.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the next screen the app starts, shows it and returns it. */
    public static Activity next() {
        Intent intent = nextIntent();
        try {
            // Works only for explicit intents. An implicit one, such as the camera capture, has no
            // component.
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap with the main looper run before and after, so ButterKnife's click guard lets each tap through. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the screen's view with this id, as {@link #click(View)} does. */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Runs the action and waits for the toast it leads to; answers that toast's text. */
    public static String toastAfter(Runnable action) {
        // Counting before the action ignores toasts shown earlier. If the action shows several
        // toasts, the text of the last one is returned.
        int before = ShadowToast.shownToastCount();
        action.run();
        waitUntil(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Puts the text in the screen's text field with this id, as typing does. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The text the screen shows in its text view with this id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text a view (a list row, say) shows in its text view with this id. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Waits until the list has laid out its row at this position and returns that row's view. */
    public static View row(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        // Looked up again after the wait; the holder is known to exist by then.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Answers the picker the screen started with these pictures, as the system picker would. */
    public static void pick(Activity activity, File... files) {
        Intent picker = nextIntent();
        // The first file always goes in as the data URI, for pickers that read only one. With
        // three files, data holds f0 and the ClipData holds f0, f1 and f2.
        Intent data = new Intent().setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            ClipData clip = ClipData.newRawUri(null, Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            }
            data.setClipData(clip);
        }
        // Robolectric delivers the result to the request that started this picker intent, so
        // onActivityResult gets the screen's own request code.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, data);
    }

    /** Answers the map screen the activity started with a place, as MapLocationActivity does. */
    public static void pickPlace(Activity activity) {
        Intent map = nextIntent();
        // Fails at once if the screen opened anything but the map screen.
        assertEquals(MapLocationActivity.class.getName(), map.getComponent().getClassName());
        // A fixed place; its province, city, district and street joined make the address the tests
        // expect to see shown and stored.
        PoiItem poi = new PoiItem("B0002", new LatLonPoint(30.2752, 120.1651), "萌宠之家宠物店", "体育场路356号");
        poi.setProvinceName("浙江省");
        poi.setCityName("杭州市");
        poi.setAdName("拱墅区");
        shadowOf(activity).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("map_poiitem", poi));
    }
}
