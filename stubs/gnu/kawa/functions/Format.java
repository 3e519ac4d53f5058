// Stand-in for Kawa's gnu.kawa.functions.Format: the part of the Scheme runtime that Screen1 is compiled against.
package gnu.kawa.functions;

/**
 * Scheme's format, for the directive that the app uses: ~A puts in the next argument.
 */
public class Format {
  /**
   * Formats args[1..] by the format string args[0]; the leading int is the output stream, unused
   * here because the text is returned.
   */
  public static String formatToString(int stream, Object... args) {
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      if (c == '~' && i + 1 < format.length() && Character.toUpperCase(format.charAt(i + 1)) == 'A') {
        out.append(args[next++]);
        i++;
      } else {
        // Unlike Kawa, other directives like ~% stay literal.
        out.append(c);
      }
    }
    return out.toString();
  }
}
