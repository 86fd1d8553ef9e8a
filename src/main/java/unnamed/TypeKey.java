/*
 * Holds a from-type class, a to-type class and an rt4 value as three final fields.
 */
package unnamed;

public final class TypeKey {
   public final Class fromType;
   public final Class toType;
   public final rt4 converter;

   public TypeKey(Class fromType, Class toType, rt4 converter) {
      this.fromType = fromType;
      this.toType = toType;
      this.converter = converter;
   }
}
