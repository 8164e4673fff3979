package app.futures;

/** A future value that is set from outside. */
public class ClickListener {
    public Throwable exception;

    public boolean setException(Throwable throwable) {
        exception = throwable;
        return true;
    }
}
