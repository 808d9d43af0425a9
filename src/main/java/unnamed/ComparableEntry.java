/*
 * A map entry ordered by its key, whose value changes only after the owner's mutability check
 * passes. Equality and hashing follow the Map.Entry contract: key and value are compared with null
 * handling, and the hash is the key hash XOR the value hash, so it matches other entry
 * implementations.
 */
package unnamed;

import java.util.Map;

public final class ComparableEntry implements Map.Entry, Comparable {
   public final Owner owner;
   public final Comparable key;
   public Object value;

   public ComparableEntry(Owner owner, Map.Entry entry) {
      // Copies the key and value of an existing entry; a key that is not Comparable fails the
      // cast.
      this(owner, (Comparable)entry.getKey(), entry.getValue());
   }

   public final Comparable getComparableKey() {
      return this.key;
   }

   @Override
   public final int compareTo(Object other) {
      // Works only against another ComparableEntry, and a null key on this side throws on
      // compareTo.
      Comparable otherKey = ((ComparableEntry)other).key;
      return this.key.compareTo(otherKey);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Map.Entry)) {
         return false;
      } else {
         // Any Map.Entry can be equal to this one, not only a ComparableEntry, as long as its key
         // and value match.
         Map.Entry entry = (Map.Entry)other;
         Object otherKey = entry.getKey();
         Comparable key = this.key;
         boolean matches;
         if (key == null) {
            matches = otherKey == null;
         } else {
            matches = key.equals(otherKey);
         }

         if (matches) {
            Object ownValue = this.value;
            Object otherValue = entry.getValue();
            if (ownValue == null) {
               matches = otherValue == null;
            } else {
               matches = ownValue.equals(otherValue);
            }

            if (matches) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      Comparable key = this.key;
      int valueHash = 0;
      int keyHash;
      if (key == null) {
         keyHash = 0;
      } else {
         keyHash = key.hashCode();
      }

      Object value = this.value;
      if (value != null) {
         valueHash = value.hashCode();
      }

      // Example: a key hash of 5 and a null value give 5 ^ 0 = 5; a null key and a null value give
      // 0.
      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object value) {
      // The owner check runs before the write, so a failing check leaves the old value in place.
      this.owner.checkMutable();
      Object previous = this.value;
      this.value = value;
      return previous;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.key);
      builder.append('=');
      builder.append(this.value);
      return builder.toString();
   }

   public ComparableEntry(Owner owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }
}
