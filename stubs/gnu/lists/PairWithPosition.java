// Stand-in for Kawa's gnu.lists.PairWithPosition: the part of the Scheme runtime that Screen1 is compiled against.
package gnu.lists;

/**
 * A pair that remembers where in the source it was read, for error messages.
 */
public class PairWithPosition extends Pair {
  private final String fileName;
  private final int position;

  public PairWithPosition(Object car, Object cdr, String fileName, int position) {
    super(car, cdr);
    this.fileName = fileName;
    this.position = position;
  }

  public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
    return new PairWithPosition(car, cdr, fileName, position);
  }
}
