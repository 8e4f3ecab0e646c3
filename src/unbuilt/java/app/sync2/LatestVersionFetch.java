/*
 * Asks the update endpoint for its latest manifest, sending a no-cache header, and maps the result
 * to one availability value. A 404 gives UpdateNotPublished. A body that parseUpdate accepts gives
 * UpdateAvailable, and a missing or rejected body gives UpdateManifestInvalid. A send failure or a
 * false response.c() gives UpdateCheckFailed. CancellationException is always rethrown rather than
 * mapped, while other exceptions become the failure value.
 */
package app.sync2;

import java.util.concurrent.CancellationException;

public final class LatestVersionFetch extends O2.i_2 implements V2.e_2 {
	public LatestVersionFetch(int arity, M2.d_2 continuation) {
		super(arity, continuation);
	}

	@Override
	public final M2.d_2 j(M2.d_2 continuation, Object value) {
		return new LatestVersionFetch(2, continuation);
	}

	@Override
	public final Object k(Object scope, Object continuation) {
		h3.y_2 coroutineScope = (h3.y_2) scope;
		// k builds a fresh instance through j and runs n on that instance, so each invocation
		// starts from a new object.
		return ((LatestVersionFetch)this.j((M2.d_2) continuation, coroutineScope)).n(I2.A_2.a);
	}

	@Override
	public final Object n(Object result) {
		Object failed = UpdateCheckFailed.INSTANCE;
		I2.a_2.e(result);
		z3.y_2 response;
		try {
			F0.q_2 requestBuilder = new F0.q_2();
			requestBuilder.p("https://updates.example/android/latest.json");
			requestBuilder.m("Cache-Control", "no-cache");
			z3.v_2 request = requestBuilder.g();
			response = UpdateClient.httpClient.a(request).f();
		}
		catch(CancellationException e) {
			throw e;
		}
		catch(Exception e) {
			return failed;
		}
		Object availability;
		try {
			if(response.g == 404) {
				availability = UpdateNotPublished.INSTANCE;
			}
			else if(!response.c()) {
				availability = failed;
			}
			else {
				U1.n_2 body = response.j;
				if(body != null) {
					PublishedAppUpdate update = UpdateClient.parseUpdate(body.h());
					if(update != null) {
						availability = new UpdateAvailable(update);
					}
					else {
						availability = UpdateManifestInvalid.INSTANCE;
					}
				}
				else {
					availability = UpdateManifestInvalid.INSTANCE;
				}
			}
		}
		catch(Throwable e) {
			try {
				// The response goes to f.a_2.A here with the error and below with null. Any
				// exception from that call, other than cancellation, turns the outcome into the
				// failure value.
				f.a_2.A(response, e);
				throw e;
			}
			catch(CancellationException e2) {
				throw e2;
			}
			catch(Exception e2) {
				return failed;
			}
		}
		try {
			f.a_2.A(response, null);
			return availability;
		}
		catch(CancellationException e) {
			throw e;
		}
		catch(Exception e) {
			return failed;
		}
	}
}
