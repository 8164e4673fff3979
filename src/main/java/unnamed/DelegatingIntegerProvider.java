package unnamed;

/**
 * Base class that takes its Integer value from a delegate.
 */
public abstract class DelegatingIntegerProvider extends ValueProvider {

  public abstract ValueDelegate getDelegate();

  /**
   * The value is read from the delegate on every call and is not cached here.
   */
  @Override
  public final Integer getValue() {
    return getDelegate().getIntegerValue();
  }
}
