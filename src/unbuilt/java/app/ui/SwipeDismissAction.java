/*
 * Accumulates horizontal drag amounts in a shared float holder. Each time the running total passes
 * the threshold, it calls the callback currently held in stateSetter with the item id and a
 * direction of 1 or -1, then resets the total.
 */
package app.ui;

import app.sync2.SummaryChoice;

public final class SwipeDismissAction implements V2.e_2 {
	public final W2.s_2 offsetHolder;
	public final float threshold;
	public final SummaryChoice item;
	public final L.c0_2 stateSetter;

	public SwipeDismissAction(W2.s_2 offsetHolder, float threshold, SummaryChoice item, L.c0_2 stateSetter) {
		this.offsetHolder = offsetHolder;
		this.threshold = threshold;
		this.item = item;
		this.stateSetter = stateSetter;
	}

	@Override
	public final Object k(Object p1, Object p2) {
		q0.r_2 change = (q0.r_2) p1;
		d0.c_2 dragAmount = (d0.c_2) p2;
		change.a();
		W2.s_2 floatRef = offsetHolder;
		float previous = floatRef.d;
		// The running total lives in offsetHolder, so it carries over between calls and is shared
		// with anything else holding the same holder.
		floatRef.d = d0.c_2.f(dragAmount.a) + previous;
		// Once the accumulated drag passes the threshold, report its direction and start over.
		if (Math.abs(floatRef.d) > threshold) {
			V2.e_2 callback = (V2.e_2) stateSetter.getValue();
			// The test is strict. With a threshold of 100, drags of 60 and then 50 reach 110 and
			// report 1, while a total of exactly 100 reports nothing. A negative total reports -1.
			Integer direction = floatRef.d > 0.0F ? 1 : -1;
			callback.k(item.id, direction);
			floatRef.d = 0.0F;
		}
		return I2.A_2.a;
	}
}
