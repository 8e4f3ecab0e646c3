package app.sync;

/** Sets the User-Agent and Accept headers on every request. */
public final class UserAgentInterceptor implements z3.q_2 {

    @Override
    public final z3.y_2 a(E3.g_2 chain) {
        F0.q_2 builder = chain.e.b();
        // Both header values are constants, identical for every request.
        builder.m("User-Agent", "com.nintendo.znej/1.13.0 (Android/7.1.2)");
        builder.m("Accept", "image/avif,image/webp,image/apng,image/svg+xml,image/*,*/*;q=0.8");
        return chain.b(builder.g());
    }
}
