/*
 * Immutable price made of a currency, an amount and an optional qualifier. Its serializer builds
 * it through the bit-mask constructor, and instances are compared and hashed by all three fields.
 */
package app.mirilio;

import A.j0_2;

public final class MiriLioPrice {
   public final String currency;
   public final w3.E_2 amount;
   public final String qualifier;
   public static final PriceSerializerCompanion Companion = new PriceSerializerCompanion();

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MiriLioPrice)) {
         return false;
      } else {
         MiriLioPrice that = (MiriLioPrice)other;
         if(!W2.k_2.b(this.currency, that.currency)) {
            return false;
         } else if(!W2.k_2.b(this.amount, that.amount)) {
            return false;
         } else {
            return W2.k_2.b(this.qualifier, that.qualifier);
         }
      }
   }

   @Override
   public final int hashCode() {
      // currency and amount are dereferenced directly, while a null qualifier counts as 0. With
      // hashes c and a and no qualifier, the result is (c * 31 + a) * 31.
      int currencyHash = this.currency.hashCode();
      int amountHash = this.amount.hashCode();
      String qualifier = this.qualifier;
      int qualifierHash;
      if(qualifier == null) {
         qualifierHash = 0;
      } else {
         qualifierHash = qualifier.hashCode();
      }

      return (currencyHash * 31 + amountHash) * 31 + qualifierHash;
   }

   @Override
   public final String toString() {
      return j0_2.l(new StringBuilder("MiriLioPrice(currency=").append(this.currency).append(", amount=").append(this.amount)
            .append(", qualifier="), this.qualifier, ")");
   }

   // Deserialization constructor: bit 0 and 1 mark the required fields, bit 2 the optional qualifier.
   public MiriLioPrice(int seen, String currency, w3.E_2 amount, String qualifier) {
      // Example: seen = 5 carries currency and qualifier but not amount, and 5 & 3 = 1, so
      // v3.O_2.f runs. The throw null means the constructor never completes normally with a
      // required field missing.
      if(3 != (seen & 3)) {
         v3.O_2.f(seen, 3, MiriLioPriceSerializer.INSTANCE.d());
         throw null;
      } else {
         this.currency = currency;
         this.amount = amount;
         // A qualifier passed without bit 2 is ignored and stored as null.
         if((seen & 4) == 0) {
            this.qualifier = null;
         } else {
            this.qualifier = qualifier;
         }

      }
   }
}
