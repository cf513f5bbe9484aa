/*
 * Performs one blocking POST per call and returns the status, the full body and the header fields
 * as a RouteResponse, so the caller's thread waits for the whole exchange.
 */
package app.navi.core.observer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Sends the engine's requests. A refused connection or an HTTP error status throws, which the
 * observers answer with code 6.
 */
public final class HttpClient {

    public static RouteResponse execute(GuideRequest request) throws IOException {
        // openConnection does no network work yet; the exchange begins when the output stream is
        // opened.
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            // Connecting and reading may each wait up to 15000 ms before an IOException ends the
            // call.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // The fixed content type is set before the extra headers, so a header with the same
            // name in request.headers replaces it.
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            if (request.headers != null) {
                for (Map.Entry<String, String> header : request.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // The output stream is opened even with a null body, so an empty POST is still sent.
            OutputStream out = connection.getOutputStream();
            if (request.body != null) {
                out.write(request.body);
            }
            out.close();

            int code = connection.getResponseCode();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int size;
            while ((size = in.read(buffer)) > 0) {
                body.write(buffer, 0, size);
            }
            in.close();
            return new RouteResponse(code, body.toByteArray(), connection.getHeaderFields());
        } finally {
            // disconnect runs on every path, including when writing or reading throws.
            connection.disconnect();
        }
    }
}
