package net.ellazo;

public class HttpLogger implements k.m0.a.b {
    /**
     * Keeps no reference to the client passed in.
     */
    public HttpLogger(ApiClient apiClient){
    }
    @Override
    public void a(String s) {
        // The message is not written anywhere; only the tag is fetched.
        ApiClient.getTag();
    }
}
