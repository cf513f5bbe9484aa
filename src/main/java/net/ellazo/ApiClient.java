package net.ellazo;

import com.google.gson.Gson;

import i.u.c.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import k.v;
import k.z;

import n.d0;
import n.h0;
import n.l_2;

public class ApiClient {

    public static ApiClient instance;
    public ApiService apiService;
    public h0 retrofit;
    public String baseUrl = "https://petshop.example";

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each building a client.
     */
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


    /**
     * Built once. Changing baseUrl after the first call has no effect on the cached service.
     */
    public ApiService getApiService() {
        if (apiService == null) {
            if (retrofit == null) {
                d0 platform = d0.b;
                List<l_2.a> converterFactories = new ArrayList<>();
                List<n.e_2.a> adapterFactories = new ArrayList<>();
                String baseUrl = this.baseUrl;
                Objects.requireNonNull(baseUrl, "baseUrl == null");
                v httpUrl = v.l.b(baseUrl);
                Objects.requireNonNull(httpUrl, "baseUrl == null");
                List<String> pathSegments = httpUrl.g;
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
                }
                // Logs at BODY level through HttpLogger.
                k.m0.a.a_2 level = k.m0.a.a_2.BODY;
                k.m0.a loggingInterceptor = new k.m0.a(new HttpLogger(this));
                if (level != null) {
                    loggingInterceptor.b = level;
                } else {
                    h_2.a("level");
                    throw null;
                }
                z.a builder = new z.a();
                builder.c_3.add(loggingInterceptor);
                TimeUnit unit = TimeUnit.SECONDS;
                if (unit == null) {
                    h_2.a("unit");
                    throw null;
                }
                // Both timeouts set on the builder are 60 seconds.
                builder.x = k.l0.b.a("timeout", 60L, unit);
                TimeUnit unit2 = TimeUnit.SECONDS;
                if (unit2 == null) {
                    h_2.a("unit");
                    throw null;
                }
                builder.y = k.l0.b.a("timeout", 60L, unit2);
                k.e_2.a clientFactory = Objects
                        .requireNonNull(new z(builder), "client == null");
                Objects.requireNonNull(clientFactory, "factory == null");
                Gson gson = new Gson();
                converterFactories.add(Objects.requireNonNull(new n.n0.a.a(gson), "factory == null"));
                adapterFactories.add(Objects.requireNonNull(new n.m0.a.h_2(null, false), "factory == null"));

                k.e_2.a callFactory = clientFactory;
                if (callFactory == null) {
                    callFactory = new z(new z.a());
                }

                Executor callbackExecutor = platform.a();

                // Make a defensive copy of the adapters and add the default Call adapter.
                List<n.e_2.a> adapterFactoriesCopy = new ArrayList<>(adapterFactories);
                // The platform's adapters go after the one added above.
                adapterFactoriesCopy.addAll(platform.a(callbackExecutor));

                // Make a defensive copy of the converters.
                List<l_2.a> converterFactoriesCopy = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
                // The order is built-in converter first, then Gson, then the platform's extra one.
                converterFactoriesCopy.add(new n.c());
                converterFactoriesCopy.addAll(converterFactories);
                converterFactoriesCopy.addAll(platform.a ? Collections.singletonList(n.z.a):Collections.<l_2.a>emptyList());
                retrofit = new h0(callFactory, httpUrl, Collections.unmodifiableList(converterFactoriesCopy),
                        Collections.unmodifiableList(adapterFactoriesCopy), callbackExecutor, false);
            }
            apiService = retrofit.a(ApiService.class);
        }
        return apiService;
    }

    /**
     * Fixed tag string. The only caller shown ignores the return value.
     */
    public static String getTag() {
        return "d.g.a.c.e";
    }
}
