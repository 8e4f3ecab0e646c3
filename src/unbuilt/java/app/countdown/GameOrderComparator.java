/*
 * Comparator that sorts by a wrapped comparator first and uses its mode only to break ties. In
 * mode 0 the elements are CountdownGame and reference is today's LocalDate, and ties go by release
 * date. In any other mode the elements are DealItem and reference is a List of keys, and ties go
 * by each key's position in that list. A reference or element of the wrong type for the mode fails
 * with ClassCastException.
 */
package app.countdown;

import deals.DealItem;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;

public final class GameOrderComparator implements Comparator {
   public final int mode;
   public final Comparator mSortUseCase;
   public final Object reference;

   public GameOrderComparator(Comparator comparator, Object reference, int mode) {
      this.mode = mode;
      this.mSortUseCase = comparator;
      this.reference = reference;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.mode) {
         case 0: {
            int result = this.mSortUseCase.compare(first, second);
            if (result == 0) {
               // Ties are broken by release date: unknown dates go last, past dates after upcoming ones.
               CountdownGame firstGame = (CountdownGame)first;
               LocalDate firstDate;
               try {
                  // Any parse failure, an empty string included, is caught and treated as an
                  // unknown date.
                  firstDate = LocalDate.parse(firstGame.releaseDate);
               } catch (Throwable e) {
                  firstDate = null;
               }

               LocalDate today = (LocalDate)this.reference;
               if (firstDate == null) {
                  firstDate = LocalDate.MAX;
               } else if (firstDate.isBefore(today)) {
                  // A past date is mirrored down from MAX by its epoch day. Epoch day 200 becomes
                  // MAX minus 200 days and epoch day 100 becomes MAX minus 100 days. The more
                  // recent past release therefore sorts first, and both sort after ordinary
                  // upcoming dates.
                  firstDate = LocalDate.MAX.minusDays(firstDate.toEpochDay());
               }

               CountdownGame secondGame = (CountdownGame)second;
               LocalDate secondDate;
               try {
                  secondDate = LocalDate.parse(secondGame.releaseDate);
               } catch (Throwable e) {
                  secondDate = null;
               }

               if (secondDate == null) {
                  secondDate = LocalDate.MAX;
               } else if (secondDate.isBefore(today)) {
                  secondDate = LocalDate.MAX.minusDays(secondDate.toEpochDay());
               }

               result = firstDate.compareTo(secondDate);
            }

            return result;
         }
         default: {
            int result = this.mSortUseCase.compare(first, second);
            if (result == 0) {
               // Ties keep the order given by the key list.
               String firstKey = ((DealItem)first).key;
               List order = (List)this.reference;
               // indexOf gives -1 for a key missing from the list, so such items sort before every
               // listed one.
               result = Integer.compare(order.indexOf(firstKey), order.indexOf(((DealItem)second).key));
            }

            return result;
         }
      }
   }
}
