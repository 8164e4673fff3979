package app.futures;

/** The future a FutureBuilder completes. */
public final class FutureImpl {
    public final FutureBuilder completer;

    public FutureImpl(FutureBuilder completer) {
        this.completer = completer;
    }
}
