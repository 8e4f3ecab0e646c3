/*
 * Supplies raw JSON text from three places: a download through httpClient, a JSON asset bundled
 * with the app, and a file in a dedicated cache subdirectory. Each reader is static and takes the
 * data source as an argument. The asset and cache readers turn any throwable into null. The
 * download returns null for a response it rejects but rethrows errors.
 */
package deals;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import app.common.AppHelpers;
import app.keys.GameListUtils;
import app.sync2.LibraryUtils;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.Charsets;

public final class UpcomingDataSource {
    public final Context context;
    public final File cacheDir;
    public final z3.t_2 httpClient;

    public UpcomingDataSource(Context context) {
        this.context = context;
        z3.s_2 clientBuilder = new z3.s_2();
        clientBuilder.a(25L, TimeUnit.SECONDS);
        clientBuilder.h = false;
        this.httpClient = new z3.t_2(clientBuilder);
        // Files here are read by readCache and written by callers through DealsSupport.writeCache.
        this.cacheDir = new File(context.getCacheDir(), "public-upcoming-v1");
    }

    // Downloads the JSON document for key; null unless the response is a 200 with a body of at most 16,000,000 bytes.
    public static final String fetchRemote(UpcomingDataSource dataSource, String key) {
        try {
            F0.q_2 requestBuilder = new F0.q_2();
            // The key sits directly before ".json", so the key "k.status" requests k.status.json.
            requestBuilder.p("https://deals-feed.example/data/" + key + ".json");
            z3.v_2 request = requestBuilder.g();
            z3.y_2 response = dataSource.httpClient.a(request).f();
            String text;
            try {
                U1.n_2 body = response.j;
                if(!response.c() || response.g != 200 || body == null || body.a() > 16000000L) {
                    text = null;
                }
                else {
                    InputStream stream = body.g().H();
                    try {
                        // The same 16,000,000 figure is also handed to readLimitedString as its
                        // cap, so reading is bounded as well as pre-checked.
                        text = GameListUtils.readLimitedString(stream, 16000000);
                    }
                    catch(Throwable error) {
                        // On a read failure the stream is closed with the pending error before
                        // rethrowing; on success it is closed with null.
                        AppHelpers.closeSuppressed(stream, error);
                        throw error;
                    }
                    AppHelpers.closeSuppressed(stream, null);
                }
            }
            catch(Throwable error) {
                // The response is released the same way, with the error on failure and null on
                // success.
                AppHelpers.closeSuppressed(response, error);
                throw error;
            }
            AppHelpers.closeSuppressed(response, null);
            return text;
        }
        catch(Throwable error) {
            // rethrowUnchecked throws the original throwable unchanged, relying on generic erasure
            // so that checked exceptions need no throws clause. The outer throw only ends the
            // statement for Java's flow analysis.
            throw UpcomingDataSource.<RuntimeException>rethrowUnchecked(error);
        }
    }

    // Reads the snapshot bundled in the app's assets; null if it is missing or unreadable.
    public static final String readAssets(UpcomingDataSource dataSource, String key) {
        Object result;
        try {
            InputStream stream = dataSource.context.getAssets().open("upcoming/" + key + ".json");
            Charset charset = Charsets.UTF_8;
            // Decodes as UTF-8 through an 8192-character buffer.
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 0x2000);
            try {
                result = LibraryUtils.readAllText(reader);
            }
            catch(Throwable error) {
                AppHelpers.closeSuppressed(reader, error);
                throw error;
            }
            AppHelpers.closeSuppressed(reader, null);
        }
        catch(Throwable error) {
            // Any throwable, including a failed open of a missing asset, becomes a failure value
            // and then null.
            result = ResultKt.createFailure(error);
        }
        return result instanceof Result.Failure ? null : (String)result;
    }

    // Reads a previously saved copy from the cache directory; null if it is missing or unreadable.
    public static final String readCache(UpcomingDataSource dataSource, String key) {
        Object result;
        try {
            // The path is <key>.json directly inside cacheDir.
            result = T2.k_2.V(new File(dataSource.cacheDir, key + ".json"));
        }
        catch(Throwable error) {
            result = ResultKt.createFailure(error);
        }
        return result instanceof Result.Failure ? null : ((String)result);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
