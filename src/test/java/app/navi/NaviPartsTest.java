/*
 * Robolectric tests that drive the navigation observers against a loopback HTTP server, a stubbed
 * engine and a UI handler running on its own thread. Every stub callback appends to one received
 * queue, and each test takes entries from it in arrival order through next(), so the assertions
 * check both content and order. setUp builds the server, the UI thread, the engine and the
 * NaviController afresh for each test, and tearDown stops the server and quits the thread. The
 * pool test uses none of this.
 */
package app.navi;

import android.os.HandlerThread;
import android.os.Message;

import androidx.core.util.Pools;

import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.navi.model.NaviPath;
import com.autonavi.ae.guide.model.SoundInfo;
import com.autonavi.ae.route.model.NaviGuideItem;
import com.autonavi.ae.route.route.TravelRoute;
import com.autonavi.ae.route.route.TravelRouteLink;
import com.autonavi.ae.route.route.TravelRouteSegment;
import com.autonavi.amap.navicore.AMapNaviCoreManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.navi.core.observer.GuideListener;
import app.navi.core.observer.NaviController;
import app.navi.core.observer.NaviCoreObserverImpl;
import app.navi.core.observer.NaviObserverImpl;
import app.navi.core.observer.RouteListener;
import app.navi.core.observer.UiHandler;
import util.pool.FactoryPools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NaviPartsTest {

    /** What the engine, the listeners and the UI handler receive, in arrival order. */
    private final BlockingQueue<Object> received = new LinkedBlockingQueue<>();
    private HttpServer server;
    private HandlerThread uiThread;
    private NaviController controller;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS pick a free port, and backlog 0 means the system default; url() reads
        // back the port that was actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // /route echoes what arrived as route:<query>:<body> and adds a gsid header. Example:
        // query a=1 and body x give route:a=1:x.
        server.createContext("/route", exchange -> {
            byte[] body = ("route:" + exchange.getRequestURI().getQuery() + ":" + new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("gsid", "g1");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // /broken answers 500 with no body (length -1), which drives the failure path.
        server.createContext("/broken", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();

        uiThread = new HandlerThread("ui");
        uiThread.start();
        // The engine records only networkCallback, as an array of request id, status, data and
        // header.
        AMapNaviCoreManager engine = new AMapNaviCoreManager() {
            @Override
            public void networkCallback(int requestId, int status, byte[] data, String header, byte[] extra) {
                received.add(new Object[]{requestId, status, data, header});
            }
        };
        // This handler runs on uiThread, so its entries are added from that thread; next() waits
        // for them.
        UiHandler uiHandler = new UiHandler(uiThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                received.add("ui " + msg.what + " " + msg.obj);
            }
        };
        controller = new NaviController(RuntimeEnvironment.getApplication(), engine, uiHandler);
    }

    @After
    public void tearDown() {
        server.stop(0);
        uiThread.quit();
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Loops until read returns a count that is not positive. Read gives -1 at end of stream, and 0
     * only for an empty buffer, which this 1024-byte buffer never is.
     */
    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private Object next() throws InterruptedException {
        // poll returns null after ten seconds without an entry, so a missing callback shows up as
        // a failed assertion instead of a hung test.
        return received.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void routeResultAndGuideCallbackReachListenersAndUiHandler() throws Exception {
        RouteListener routeListener = new RouteListener() {
            @Override
            public void onNotMutiRouteData(int routeId, int errorCode, String message) {
                received.add("route " + routeId + " " + errorCode + " " + message);
            }
        };
        GuideListener guideListener = new GuideListener() {
            @Override
            public void onPlayTTS(SoundInfo soundInfo) {
                received.add("tts " + soundInfo.text);
            }
        };
        NaviCoreObserverImpl core = new NaviCoreObserverImpl(controller.context, controller, routeListener, guideListener);
        SoundInfo sound = new SoundInfo();
        sound.text = "前方路口左转";

        // The second argument, 10001, is not passed on: 7, 3 and the message reach the listener as
        // "route 7 3 no route".
        core.onUpdateNotMutiRouteData(7, 10001, 3, "no route");
        core.onPlayTTS(sound);
        assertEquals("route 7 3 no route", next());
        assertEquals("tts 前方路口左转", next());

        // The travel observer sends TTS through the UI handler instead of a listener: what 17,
        // with the spoken text as obj.
        NaviObserverImpl travel = new NaviObserverImpl(controller);
        travel.onPlayTTS(sound);
        assertEquals("ui 17 前方路口左转", next());
        core.release();
        travel.release();
    }

    /** A route wholly south and west of (0, 0), as around Santiago, gets its own north-east corner. */
    @Test
    public void calculatedRouteGetsItsTrueBounds() throws Exception {
        TravelRouteLink link = new TravelRouteLink();
        // Points come as longitude, latitude pairs, (-70.66, -33.45) then (-70.60, -33.40). The
        // north-east corner takes the larger of each, -33.40 and -70.60, even though both are
        // negative.
        link.points = new double[]{-70.66, -33.45, -70.60, -33.40};
        TravelRouteSegment segment = new TravelRouteSegment();
        segment.links.add(link);
        TravelRoute route = new TravelRoute();
        route.segments.add(segment);
        // This engine reports one path, returns that route, and returns an empty guide list.
        AMapNaviCoreManager engine = new AMapNaviCoreManager() {
            @Override
            public int getTravelPathCount(int naviType) {
                return 1;
            }

            @Override
            public TravelRoute getTravelRoute(int index, int naviType) {
                return route;
            }

            @Override
            public NaviGuideItem[] getTravelNaviGuideList(int index, int naviType) {
                return new NaviGuideItem[0];
            }
        };
        NaviObserverImpl travel = new NaviObserverImpl(new NaviController(controller.context, engine, controller.uiHandler));

        // The update ends in a UI message with what 28; its payload is not checked.
        travel.onUpdateRouteData(1, 1, 0);

        assertTrue(String.valueOf(next()).startsWith("ui 28 "));
        // The bounds field is read by reflection, with setAccessible lifting the Java access
        // check.
        Field bounds = NaviPath.class.getDeclaredField("bounds");
        bounds.setAccessible(true);
        LatLngBounds box = (LatLngBounds) bounds.get(travel.currentPath);
        assertEquals(-33.40, box.northeast.latitude, 1e-9);
        assertEquals(-70.60, box.northeast.longitude, 1e-9);
        assertEquals(-33.45, box.southwest.latitude, 1e-9);
        travel.release();
    }

    @Test
    public void routeRequestRoundTripsThroughServerIntoNetworkCallback() throws Exception {
        // Null listeners, because this test exercises only the network path.
        NaviCoreObserverImpl core = new NaviCoreObserverImpl(controller.context, controller, null, null);

        // Request id 41 must come back unchanged. "city=sz" becomes the query with a sign
        // parameter appended, and the bytes arrive as the request body.
        core.onRequestSend(true, 2, 41, "from=A&to=B".getBytes(StandardCharsets.UTF_8), "city=sz", url("/route"));

        Object[] answer = (Object[]) next();
        assertEquals(41, answer[0]);
        // 100 is the status the observer reports after the server's 200 reply.
        assertEquals(100, answer[1]);
        String body = new String((byte[]) answer[2], StandardCharsets.UTF_8);
        assertTrue(body, body.startsWith("route:city=sz&sign=") && body.endsWith(":from=A&to=B"));
        // The header argument carries the response headers as JSON text, so the server's gsid
        // header appears as "gsid":"g1".
        assertTrue((String) answer[3], ((String) answer[3]).contains("\"gsid\":\"g1\""));
        core.release();
    }

    @Test
    public void failedRequestReportsCode6() throws Exception {
        NaviObserverImpl travel = new NaviObserverImpl(controller);

        travel.onRequestSend(true, 0, 9, new byte[]{1, 2}, "h=1", "1700000000", url("/broken"), "digest");

        Object[] answer = (Object[]) next();
        // A 500 reply still returns request id 9, with status 6 and null data and header.
        assertArrayEquals(new Object[]{9, 6, null, null}, answer);
        travel.release();
    }

    @Test
    public void observerWithoutContextDropsCallbacks() throws Exception {
        NaviCoreObserverImpl core = new NaviCoreObserverImpl(null, controller, null, new GuideListener() {
            @Override
            public void onPlayTTS(SoundInfo soundInfo) {
                received.add("tts");
            }
        });

        core.onPlayTTS(new SoundInfo());

        // With a null context no handler is created, and the TTS never reaches the listener; the
        // 500 ms poll shows that nothing arrived.
        assertNull(core.handler);
        assertNull(received.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void releasedListComesBackReset() {
        Pools.Pool<List<String>> pool = FactoryPools.createListPool();
        List<String> list = pool.acquire();
        list.add("a");

        pool.release(list);

        List<String> again = pool.acquire();
        // The pool hands back the very list it was given, emptied by the time it is acquired
        // again.
        assertSame(list, again);
        assertTrue(again.isEmpty());
    }
}
