package app.futures;

/** Completes a future from outside: holds the future, its listener and a tag. */
public final class FutureBuilder {
    public ClickListener listener;
    public FutureImpl future;
    public Object tag;

    public boolean setException(Throwable throwable) {
        return listener != null && listener.setException(throwable);
    }
}
