/*
 * Reads a value by key from a captured JSON object map, with kind choosing the conversion. Kind 0
 * hands the element to Button.fromJsonElement, 1 and 2 read it through w3.o_2.e and w3.o_2.j, and
 * any other kind starts from AppUtils.firstNonBlankValue for that key.
 */
package app.sync3;

import app.ui.Button;
import app.util2.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class JsonFieldReader implements Function1
{
	public final int kind;
	public final w3.z_2 map;

	public JsonFieldReader(w3.z_2 map, int kind)
	{
		this.kind = kind;
		this.map = map;
	}

	@Override
	public final Object invoke(Object obj)
	{
		switch (kind)
		{
			case 0:
			{
				String key = (String) obj;
				Intrinsics.checkNotNullParameter(key, "key");
				return Button.fromJsonElement((w3.n_2) map.get(key));
			}
			case 1:
			{
				String key = (String) obj;
				Intrinsics.checkNotNullParameter(key, "key");
				Object raw = map.get(key);
				// A value that is not a w3.E_2, including a missing key, yields null instead of a
				// cast error.
				w3.E_2 primitive = raw instanceof w3.E_2 ? (w3.E_2) raw : null;
				return primitive != null ? w3.o_2.e(primitive) : null;
			}
			case 2:
			{
				String key = (String) obj;
				Intrinsics.checkNotNullParameter(key, "key");
				Object raw = map.get(key);
				w3.E_2 primitive = raw instanceof w3.E_2 ? (w3.E_2) raw : null;
				return primitive != null ? w3.o_2.j(primitive) : null;
			}
			default:
			{
				String key = (String) obj;
				Intrinsics.checkNotNullParameter(key, "it");
				return J2.p_2.v0(e3.l_2.G1(AppUtils.firstNonBlankValue(this.map, new String[]{key}), 10));
			}
		}
	}
}
