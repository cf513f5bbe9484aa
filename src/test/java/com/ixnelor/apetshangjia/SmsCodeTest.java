/*
 * Calls the SMS-code endpoint through ApiClient's service against a stub server started once for
 * the class, with a Recorder capturing what DataCallback delivers. The three tests cover a good
 * phone, a phone the server rejects, and a port with nothing listening, and each checks which of
 * onData and onFailure ran.
 */
package com.ixnelor.apetshangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.ixnelor.apetshangjia.bean.BaseData;
import com.ixnelor.apetshangjia.bean.PhoneCode;

import net.ellazo.ApiClient;
import net.ellazo.DataCallback;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URL;

import stub.server.StubServer;

/** The SMS-code request through ApiService and DataCallback, as the sign-in screens make it. */
public class SmsCodeTest {
    private static StubServer server;

    /**
     * Keeps the last response or failure message; each request gets a fresh Recorder, so a null
     * field means that callback never ran.
     */
    static class Recorder extends DataCallback<PhoneCode> {
        BaseData<PhoneCode> data;
        String failure;

        @Override
        public void onData(BaseData<PhoneCode> response) {
            data = response;
        }

        @Override
        public void onFailure(String message) {
            failure = message;
        }
    }

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Recorder request(String baseUrl, String phone) {
        ApiClient client = new ApiClient();
        // baseUrl is set on each new client before the service is taken from it, so one test can
        // aim at a closed port without affecting the others.
        client.baseUrl = baseUrl;
        Recorder recorder = new Recorder();
        // The tests read the recorder as soon as subscribe returns, so they depend on the callback
        // having run by then.
        client.getApiService().sendVerificationCode(phone).subscribe(recorder);
        return recorder;
    }

    @Test
    public void goodPhoneReachesOnDataAndTheServerHoldsItsCode() throws Exception {
        Recorder recorder = request(server.url(), "13800000001");
        assertNull(recorder.failure);
        assertEquals(200, recorder.data.getCode());
        // Asks the stub for the code it holds for the phone; the data field must be exactly four
        // digits.
        try (InputStreamReader reader = new InputStreamReader(new URL(server.url() + "stub/sms?phone=13800000001").openStream(), "UTF-8")) {
            String code = JsonParser.parseReader(reader).getAsJsonObject().get("data").getAsString();
            assertTrue(code.matches("\\d{4}"));
        }
    }

    @Test
    public void badPhoneReachesOnFailureWithTheServersMessage() {
        // Five digits cannot be a mobile number, so the server's refusal must reach onFailure with
        // a non-empty message and no data.
        Recorder recorder = request(server.url(), "12345");
        assertNull(recorder.data);
        assertNotNull(recorder.failure);
        assertTrue(recorder.failure.length() > 0);
    }

    @Test
    public void noServerReachesOnFailure() throws Exception {
        int closedPort;
        // Port 0 lets the system choose a free port, and closing the socket at the end of the try
        // leaves that port with nothing listening, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Recorder recorder = request("http://127.0.0.1:" + closedPort + "/", "13800000001");
        assertNull(recorder.data);
        assertNotNull(recorder.failure);
    }
}
