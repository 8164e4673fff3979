/*
 * Final subclass that only passes its ByteInput delegate to InputDelegateBase.
 */
package unnamed;

public final class DelegatingSource extends InputDelegateBase {
    public DelegatingSource(ByteInput delegate) {
        super(delegate);
    }
}
