// Stand-in for Kawa's gnu.expr.Language: the part of the Scheme runtime that Screen1 is compiled against.
package gnu.expr;

/**
 * A language that code is evaluated in. setDefaults makes one the default for this thread.
 */
public abstract class Language {
  private static final ThreadLocal<Language> defaults = new ThreadLocal<>();

  public static void setDefaults(Language language) {
    defaults.set(language);
  }
}
