/*
 * Immutable value holding three int ids, with equality, hashing and text form over all three
 * fields.
 */
package ids;

public final class IdsPack {
   public final int id;
   public final int title;
   public final int titleCondensed;

   public IdsPack(int id, int title, int titleCondensed) {
      this.id = id;
      this.title = title;
      this.titleCondensed = titleCondensed;
   }

   @Override
   public final boolean equals(Object other) {
      // Two packs are equal only when id, title and titleCondensed all match.
      if (this == other) {
         return true;
      } else if (!(other instanceof IdsPack)) {
         return false;
      } else {
         IdsPack pack = (IdsPack)other;
         if (this.id != pack.id) {
            return false;
         } else if (this.title != pack.title) {
            return false;
         } else if (this.titleCondensed != pack.titleCondensed) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Example: id 1, title 2, titleCondensed 3 gives 31, then (31 + 2) * 31 = 1023, then 1026;
      // large values wrap in int arithmetic.
      int result = this.id * 31;
      result = (result + this.title) * 31;
      result += this.titleCondensed;
      return result;
   }

   @Override
   public final String toString() {
      // Produces, for example, IdsPack(id=1, title=2, titleCondensed=3).
      return new StringBuilder("IdsPack(id=").append(this.id)
            .append(", title=").append(this.title).append(", titleCondensed=").append(this.titleCondensed).append(')').toString();
   }
}
