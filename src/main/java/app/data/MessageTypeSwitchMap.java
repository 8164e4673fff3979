/*
 * Gives ValueKind constants case numbers: ENUM maps to 1 and MESSAGE to 2. Index 6 gets 3 after
 * VOID is read, so if VOID is missing the NoSuchFieldError skips that write.
 */
package app.data;

public abstract class MessageTypeSwitchMap {
    public static final int[] $SwitchMap$app$data$ValueKind = new int[ValueKind.values().length];

    static {
        try {
            $SwitchMap$app$data$ValueKind[ValueKind.ENUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$data$ValueKind[ValueKind.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ValueKind voidKind = ValueKind.VOID;
            $SwitchMap$app$data$ValueKind[6] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
