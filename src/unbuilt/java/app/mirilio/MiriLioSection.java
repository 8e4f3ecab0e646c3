/*
 * Immutable section grouping a list of games under an id, a title and an optional note, compared
 * and hashed by all four fields.
 */
package app.mirilio;

import java.util.List;

import A.j0_2;

public final class MiriLioSection {
   public final String id;
   public final String title;
   public final String note;
   public final List games;

   public MiriLioSection(String id, String title, String note, List games) {
      // id and title go through W2.k_2.f before assignment, while note and games are stored
      // without that step.
      W2.k_2.f(id, "id");
      W2.k_2.f(title, "title");
      this.id = id;
      this.title = title;
      this.note = note;
      this.games = games;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MiriLioSection)) {
         return false;
      } else {
         MiriLioSection that = (MiriLioSection)other;
         if(!W2.k_2.b(this.id, that.id)) {
            return false;
         } else if(!W2.k_2.b(this.title, that.title)) {
            return false;
         } else if(!W2.k_2.b(this.note, that.note)) {
            return false;
         } else {
            return W2.k_2.b(this.games, that.games);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = j0_2.c(this.id.hashCode() * 31, 31, this.title);
      int noteHash;
      if(this.note == null) {
         noteHash = 0;
      } else {
         noteHash = this.note.hashCode();
      }

      result = (result + noteHash) * 31;
      // games is dereferenced directly, so hashCode needs a non-null list. A null note contributes
      // 0.
      return this.games.hashCode() + result;
   }

   @Override
   public final String toString() {
      // String concatenation shows a null note as "null".
      return "MiriLioSection(id=" + this.id + ", title=" + this.title + ", note=" + this.note + ", games=" + this.games + ')';
   }
}
