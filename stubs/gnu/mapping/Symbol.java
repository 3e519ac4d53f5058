// Stand-in for Kawa's gnu.mapping.Symbol: the part of the Scheme runtime that Screen1 is compiled against.
package gnu.mapping;

/**
 * A Scheme symbol: a name that stands for itself. Its printed form is its name.
 */
public abstract class Symbol {
  protected final String name;

  protected Symbol(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}
