package net.ellazo;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    /**
     * Keeps no reference to the client passed in.
     */
    public HttpLogger(ApiClient apiClient){
    }
    @Override
    public void log(String s) {
        // The message is not written anywhere; only the tag is fetched.
        ApiClient.getTag();
    }
}
