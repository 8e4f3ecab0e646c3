/*
 * Builds a one-argument callback that replaces a single field of the current SummaryScope and
 * saves the result through GameUtils.saveScope with the store and the state. kind selects the
 * field: 0 takes a ScopeType, 1 and 2 take a String, and any other kind takes a Boolean.
 */
package app.ui;

import app.sync2.ChoicesStore;
import app.sync2.ScopeType;
import app.sync2.SummaryScope;

public final class FilterUpdater implements V2.c_2 {
	public final int kind;
	public final L.c0_2 state;
	public final ChoicesStore repository;

	public FilterUpdater(L.c0_2 mutableState, ChoicesStore choicesStore, int i) {
		this.kind = i;
		this.state = mutableState;
		this.repository = choicesStore;
	}

	@Override
	public final Object m(Object obj) {
		I2.A_2 unit;
		switch (this.kind) {
			case 0:
				ScopeType scopeType = (ScopeType) obj;
				W2.k_2.f(scopeType, "it");
				L.c0_2 mutableState = this.state;
				// In a copy$default mask, each set bit keeps that parameter's current value. Mask
				// 4 (binary 100) keeps only the third field, the boolean, so only the scope type
				// is replaced.
				GameUtils.saveScope(this.repository, mutableState, SummaryScope.copy$default((SummaryScope) mutableState.getValue(), scopeType, null, false, 4));
				unit = I2.A_2.a;
				break;
			case 1:
				String str = (String) obj;
				W2.k_2.f(str, "it");
				L.c0_2 mutableState2 = this.state;
				// Mask 5 (binary 101) keeps the first and third fields, so only the string field
				// changes. Case 2 is identical.
				GameUtils.saveScope(this.repository, mutableState2, SummaryScope.copy$default((SummaryScope) mutableState2.getValue(), null, str, false, 5));
				unit = I2.A_2.a;
                break;
            case 2:
                String str2 = (String) obj;
                W2.k_2.f(str2, "it");
                L.c0_2 mutableState3 = this.state;
                GameUtils.saveScope(this.repository, mutableState3, SummaryScope.copy$default((SummaryScope) mutableState3.getValue(), null, str2, false, 5));
                unit = I2.A_2.a;
                break;
			default:
				boolean booleanValue = ((Boolean) obj).booleanValue();
				L.c0_2 mutableState4 = this.state;
				// Mask 3 (binary 011) keeps the first two fields and replaces only the boolean.
				GameUtils.saveScope(this.repository, mutableState4, SummaryScope.copy$default((SummaryScope) mutableState4.getValue(), null, null, booleanValue, 3));
				unit = I2.A_2.a;
				break;
		}
		return unit;
	}
}
