/*
 * Builds one z3.t_2 from a z3.s_2 whose fields w and x get 10 and 20 second values, whose a()
 * takes 25 seconds, and whose flags h, i and f are cleared.
 */
package app.mirilio;

import java.util.concurrent.TimeUnit;

public final class HttpClientHolder {
    public final z3.t_2 client;

    public HttpClientHolder() {
        // shared client with fixed 10, 20 and 25 second limits
        z3.s_2 httpClientBuilder = new z3.s_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        W2.k_2.f(timeUnit, "unit");
        httpClientBuilder.w = A3.c_2.b(10L, timeUnit);
        httpClientBuilder.x = A3.c_2.b(20L, timeUnit);
        httpClientBuilder.a(25L, timeUnit);
        httpClientBuilder.h = false;
        httpClientBuilder.i = false;
        httpClientBuilder.f = false;
        this.client = new z3.t_2(httpClientBuilder);
    }
}
