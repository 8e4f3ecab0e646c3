/*
 * Holds the shared client that LatestVersionFetch sends its request through and the codec for the
 * update manifest. It also checks a decoded manifest before it is offered.
 */
package app.sync2;

import app.json.WithContextHelper;
import app.screen.IntFactory;
import java.net.URI;
import java.util.concurrent.TimeUnit;

public abstract class UpdateClient {
	public static final z3.t_2 httpClient;
	public static final w3.s_2 json;

	static {
		z3.s_2 clientBuilder = new z3.s_2();
		// The builder gets a 12-second setting before the shared client is built from it.
		clientBuilder.a(12L, TimeUnit.SECONDS);
		httpClient = new z3.t_2(clientBuilder);
		json = WithContextHelper.create(new IntFactory(10));
	}

	// Returns the update only if it has a version and an https download URL with a host and no user info.
	public static final PublishedAppUpdate parseUpdate(String body) {
		Object parsed;
		try {
			w3.c_2 json = UpdateClient.json;
			json.getClass();
			parsed = (PublishedAppUpdate) json.b(body, PublishedAppUpdate.Companion.serializer());
		}
		catch(Throwable e) {
			parsed = I2.a_2.b(e);
		}
		boolean failed = parsed instanceof I2.l_2;
		PublishedAppUpdate result = null;
		PublishedAppUpdate update = (PublishedAppUpdate) (failed ? null : parsed);
		if(update != null) {
			Object uriResult;
			try {
				uriResult = new URI(update.downloadUrl);
			}
			catch(Throwable e) {
				uriResult = I2.a_2.b(e);
			}
			// A body that fails to decode returns null. A download URL that fails to parse leaves
			// uri null, so the scheme test fails and null is returned, and a version code of 0 or
			// below is rejected the same way.
			URI uri = (URI) (uriResult instanceof I2.l_2 ? null : uriResult);
			if(update.versionCode > 0 && !e3.l_2.j1(update.versionName) && e3.s_2.N0((uri == null ? null : uri.getScheme()), "https")) {
				String host;
				if(uri != null) {
					host = uri.getHost();
				}
				else {
					host = null;
				}
				if(host != null && !e3.l_2.j1(host) && (uri != null ? uri.getUserInfo() : null) == null) {
					result = update;
				}
			}
		}
		return result;
	}
}
