package app.asset;

import java.io.Serializable;

/**
 * Runnable that hands a result to the listener of its AssetFileLoader.
 */
public final class CallbackTask implements Runnable {
    
    /** The AssetFileLoader whose listener receives the result */
    public final AssetFileLoader owner;
    
    /** Result code passed to the callback method */
    public final int eventCode;
    
    /** Result payload passed to the callback method */
    public final Serializable payload;

    public CallbackTask(AssetFileLoader owner, int eventCode, Serializable payload) {
        this.owner = owner;
        this.eventCode = eventCode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Runs on whichever thread the owner's callbackExecutor chooses. A null owner or listener
        // throws NullPointerException here, not at construction.
        owner.listener.onResult(eventCode, payload);
    }
}
