/*
 * Predicates over an int value type, one shared instance per typeIndex 0 to 7. accepts picks a
 * rule by typeIndex. Indexes 1, 2, 4, 5 and 6 accept fixed ranges of type numbers. Index 0 uses
 * Enums.testBoolean, index 3 uses Enums.testString, and 7 or any other index uses Enums.testNull.
 */
package app.data;

import app.common.Enums;

public final class ValueTypeFilter implements TypeCheck {

    public static final ValueTypeFilter BOOLEAN_TYPE = new ValueTypeFilter(0);

    public static final ValueTypeFilter NUMBER_TYPE = new ValueTypeFilter(1);

    public static final ValueTypeFilter STRING_TYPE = new ValueTypeFilter(2);
    public static final ValueTypeFilter OBJECT_TYPE = new ValueTypeFilter(3);
    public static final ValueTypeFilter ARRAY_TYPE = new ValueTypeFilter(4);
    public static final ValueTypeFilter FUNCTION_TYPE = new ValueTypeFilter(5);
    public static final ValueTypeFilter SYMBOL_TYPE = new ValueTypeFilter(6);
    public static final ValueTypeFilter NULL_TYPE = new ValueTypeFilter(7);
    /**
     * Selects the rule in accepts; only 0 to 7 are given constants here.
     */
    public final int typeIndex;

    public ValueTypeFilter(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    @Override
    public final boolean accepts(int valueType) {
        switch (this.typeIndex) {
            case 0:
                return Enums.testBoolean(valueType) != 0;
            case 1:
                // For example, NUMBER_TYPE.accepts(6) is true and accepts(7) is false.
                switch (valueType) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return true;
                    default:
                        return false;
                }
            case 2:
                // STRING_TYPE accepts 0 to 2, ARRAY_TYPE 0 to 5, FUNCTION_TYPE 0 and 1, and
                // SYMBOL_TYPE 1 and 2.
                return valueType == 0 || valueType == 1 || valueType == 2;
            case 3:
                return Enums.testString(valueType) != 0;
            case 4:
                return valueType == 0 || valueType == 1 || valueType == 2 || valueType == 3 || valueType == 4 || valueType == 5;
            case 5:
                return valueType == 0 || valueType == 1;
            case 6:
                return valueType == 1 || valueType == 2;
            default:
                return Enums.testNull(valueType) != 0;
        }
    }
}
