/*
 * Mutable holder for a language code, its display name and a chosen flag. New instances always
 * start unchosen, and toString labels the flag isChoose.
 */
package app.core;

public final class LanguageModule {
   public String code = "";
   public String name = "";
   public boolean chosen;

   @Override
   public final String toString() {
      return "LanguageModule(code=" + this.code + ", name=" + this.name + ", isChoose=" + this.chosen + ")";
   }

   public LanguageModule(String code, String name) {
      this.name = name;
      this.code = code;
      this.chosen = false;
   }
}
