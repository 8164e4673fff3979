package tasks;

import app.sensor.SensorView;

/**
 * Work posted to run later on a view. Code 13 takes the step detector row's indicator off again.
 */
public final class DelayedTask implements Runnable {
    public final int code;
    public final Object target;

    public DelayedTask(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void run() {
        ((SensorView) this.target).getBinding().valueText.setText("");
    }
}
