package clock;

/** The current time. */
public interface Clock {
    long currentTime();
}
