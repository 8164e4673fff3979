/*
 * Maps each ExpressionType constant's ordinal to a fixed case number from 1 to 13, so code can
 * switch on these numbers whatever order the constants are declared in. Each assignment has its
 * own try block, so a constant missing at run time (NoSuchFieldError) leaves its slot at 0 without
 * failing class initialization. For example, if CONST had ordinal 4, entry 4 would hold 2.
 */
package app.data;

public abstract class ExpressionTypeMap {
    /**
     * The array has one slot per constant, so any ordinal is a valid index; 0 means no case
     * applies.
     */
    public static final int[] $SwitchMap$app$data$ExpressionType = new int[ExpressionType.values().length];

    static {
        try {
            $SwitchMap$app$data$ExpressionType[ExpressionType.ASSIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$data$ExpressionType[ExpressionType.CONST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$data$ExpressionType[ExpressionType.CREATE_ARRAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$data$ExpressionType[ExpressionType.CREATE_OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$data$ExpressionType[ExpressionType.EXPRESSION_LIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$data$ExpressionType[ExpressionType.GET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$data$ExpressionType[ExpressionType.GET_INDEX.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$data$ExpressionType[ExpressionType.GET_PROPERTY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$data$ExpressionType[ExpressionType.NULL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$data$ExpressionType[ExpressionType.SET_PROPERTY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$data$ExpressionType[ExpressionType.TYPEOF.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$data$ExpressionType[ExpressionType.UNDEFINED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$data$ExpressionType[ExpressionType.VAR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
