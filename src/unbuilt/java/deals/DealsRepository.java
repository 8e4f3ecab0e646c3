/*
 * Loads deals JSON text by name from three sources: a remote feed through an HTTP client built
 * once in the constructor, a file in a per-app cache folder, and an asset bundled with the app.
 * Each loader is a static method that takes the repository as its first argument and returns raw
 * text or null. None of them parses the text or picks among the other sources. The cache folder
 * fixed here matches what writeCache in DealsSupport produces when it is given this folder, since
 * both use the name plus .json.
 */
package deals;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import app.keys.GameListUtils;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.sync2.LibraryUtils;

public final class DealsRepository {

    public final Context context;

    public final OkHttpClient client;

    public final File cacheDir;

    /**
     * Every fetchRemote call reuses the single client built here. The cache folder path is only
     * computed, not created; mkdirs in writeCache creates it when it is missing.
     */
    public DealsRepository(Context context) {
        this.context = context;
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.a(25L, TimeUnit.SECONDS);
        httpClientBuilder.h = false;
        this.client = new OkHttpClient(httpClientBuilder);
        this.cacheDir = new File(context.getCacheDir(), "public-deals-v1");
    }

    // Downloads a published deals file; returns null on a non-200 answer, a missing body or a body over 16 MB.
    public static final String fetchRemote(DealsRepository dealsRepository, String str) {
        try {
            // Calling getClass on a null repository throws NullPointerException, so a null first
            // argument fails before any request is built.
            dealsRepository.getClass();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.p("https://feed-host.example/data/" + str + ".json");
            Request request = requestBuilder.g();
            Response response = dealsRepository.client.a(request).f();
            String text = null;
            try {
                // Any status other than 200 skips reading entirely, so text stays null and null is
                // returned.
                if (response.c() && response.g == 200) {
                    ResponseBody responseBody = response.j;
                    if (responseBody != null && responseBody.a() <= 16000000L) {
                        InputStream inputStream = responseBody.g().H();
                        try {
                            text = GameListUtils.readTextWithLimit(inputStream, 16000000);
                        } catch (Throwable e) {
                            CloseableKt.A(inputStream, e);
                            throw e;
                        }
                        CloseableKt.A(inputStream, null);
                    }
                }
            } catch (Throwable e) {
                CloseableKt.A(response, e);
                throw e;
            }
            CloseableKt.A(response, null);
            return text;
        } catch (Throwable th) {
            // Every throwable, checked IOException included, passes through rethrow unchanged, so
            // callers see network failures as exceptions rather than null.
            throw rethrow(th);
        }
    }

    public static final String readCache(DealsRepository dealsRepository, String str) {
        dealsRepository.getClass();
        Object text;
        try {
            // Reads cacheDir/<name>.json. A missing or unreadable file lands in the catch and
            // yields null instead of an exception.
            text = FilesKt.V(new File(dealsRepository.cacheDir, str + ".json"));
        } catch (Throwable th) {
            text = ResultKt.b(th);
        }
        return (String) (text instanceof Result.Failure ? null : text);
    }

    public static final String readBundled(DealsRepository dealsRepository, String str) {
        Object file;
        dealsRepository.getClass();
        try {
            // A missing asset makes open throw, and the catch below turns that into the null
            // return.
            InputStream inputStreamOpen = dealsRepository.context.getAssets().open("deals/" + str + ".json");
            Intrinsics.e(inputStreamOpen, "open(...)");
            Charset charset = Charsets.a;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            try {
                file = LibraryUtils.readAllText(bufferedReader);
            } catch (Throwable e) {
                CloseableKt.A(bufferedReader, e);
                throw e;
            }
            CloseableKt.A(bufferedReader, null);
        } catch (Throwable th) {
            file = ResultKt.b(th);
        }
        return (String) (!(file instanceof Result.Failure) ? file : null);
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
