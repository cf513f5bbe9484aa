/*
 * Keeps one process-wide client that lazily builds the Retrofit service for the server at baseUrl.
 * getInstance creates the singleton with double-checked locking. The first getApiService call
 * builds an OkHttp client with body-level logging sent to HttpLogger and 60-second call and
 * connect timeouts, wraps it in Retrofit with Gson conversion and RxJava2 Observables, and caches
 * the generated ApiService.
 */
package net.ellazo;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * volatile ensures that the unlocked null check in getInstance sees a fully constructed
     * instance once another thread publishes it.
     */
    public static volatile ApiClient instance;
    public ApiService apiService;
    public Retrofit retrofit;
    /**
     * Read only while retrofit is being built, so changes after the first getApiService call have
     * no effect.
     */
    public String baseUrl = "https://petshop.example";

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }


    public synchronized ApiService getApiService() {
        if (apiService == null) {
            if (retrofit == null) {
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger(this));
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(loggingInterceptor)
                        .callTimeout(60L, TimeUnit.SECONDS)
                        .connectTimeout(60L, TimeUnit.SECONDS)
                        .build();
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create(new Gson()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
            }
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }

    public static String getTag() {
        return "d.g.a.c.e";
    }
}
