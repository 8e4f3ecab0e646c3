/*
 * Value object of three required strings, sourceKey, platform and label, plus an optional Integer
 * index. Equality and hashing use all four, so two targets that differ only in index are distinct.
 */
package app.sync2;

public final class PurchaseEditorTarget {
    public final String sourceKey;
    public final String platform;
    public final String label;
    public final Integer index;

    /**
     * index is the one argument not passed to W2.k_2.f; it is stored as given, null included.
     */
    public PurchaseEditorTarget(String sourceKey, String platform, String label, Integer index) {
        W2.k_2.f(sourceKey, "sourceKey");
        W2.k_2.f(platform, "platform");
        W2.k_2.f(label, "label");
        this.sourceKey = sourceKey;
        this.platform = platform;
        this.label = label;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseEditorTarget)) {
            return false;
        }
        PurchaseEditorTarget purchaseEditorTarget = (PurchaseEditorTarget) obj;
        if (!W2.k_2.b(this.sourceKey, purchaseEditorTarget.sourceKey)) {
            return false;
        }
        if (!W2.k_2.b(this.platform, purchaseEditorTarget.platform)) {
            return false;
        }
        if (!W2.k_2.b(this.label, purchaseEditorTarget.label)) {
            return false;
        }
        return W2.k_2.b(this.index, purchaseEditorTarget.index);
    }

    @Override
    public final int hashCode() {
        int hash = A.j0_2.c(A.j0_2.c(this.sourceKey.hashCode() * 31, 31, this.platform), 31, this.label);
        // A null index contributes 0, so the hash is computed the same way whether or not an index
        // is set.
        Integer num = this.index;
        return hash + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "PurchaseEditorTarget(sourceKey=" + this.sourceKey + ", platform=" + this.platform + ", label=" + this.label + ", index=" + this.index + ")";
    }
}
