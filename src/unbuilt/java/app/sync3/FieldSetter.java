/*
 * Callback that stores its argument into a shared Ref.ObjectRef, with kind choosing the cast
 * applied first: String for 0 and 2, List for 1, and w3.n_2 for any other value.
 */
package app.sync3;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FieldSetter implements Function1
{
	public final int kind;
	public final Ref.ObjectRef target;

	public FieldSetter(Ref.ObjectRef target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object obj)
	{
		switch (kind)
		{
			case 0:
			{
				String str = (String) obj;
				target.element = str;
				return Unit.INSTANCE;
			}
			case 1:
			{
				List list = (List) obj;
				target.element = list;
				return Unit.INSTANCE;
			}
			case 2:
			{
				String str = (String) obj;
				target.element = str;
				return Unit.INSTANCE;
			}
			default:
			{
				w3.n_2 element = (w3.n_2) obj;
				// Only this branch rejects null; kinds 0, 1 and 2 store a null argument into
				// target unchanged.
				Intrinsics.checkNotNullParameter(element, "it");
				target.element = element;
				return Unit.INSTANCE;
			}
		}
	}
}
