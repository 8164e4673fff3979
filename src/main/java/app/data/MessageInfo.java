/*
 * Pairs a schema with its structure string and object table, and decodes an int of flags from the
 * string's leading chars, which getSyntax reads.
 */
package app.data;

public final class MessageInfo {
    public final MessageSchema schema;
    public final String structure;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(MessageSchema schema, String structure, Object[] objects) {
        this.schema = schema;
        this.structure = structure;
        this.objects = objects;
        char first = structure.charAt(0);
        if (first < '\ud800') {
            this.flags = first;
        } else {
            // Flags continue over following chars, 13 bits each, while chars are at or above 0xD800.
            int result = first & 8191;
            int index = 1;
            int shift = 13;
            char next;

            while (true) {
                int nextIndex = index + 1;
                next = structure.charAt(index);
                if (next < '\ud800') {
                    break;
                }

                result |= (next & 8191) << shift;
                shift += 13;
                index = nextIndex;
            }

            // The char that ends the run adds its full value above the collected bits, so 0xD801
            // then 0x0002 gives 6145 | 2 << 13 = 22529. If the string ends before such a char,
            // charAt throws.
            this.flags = result | next << shift;
        }
    }

    public final MessageSchema getSchema() {
        return this.schema;
    }

    public final int getSyntax() {
        int value = this.flags;
        byte syntax = 1;
        // Bit 0 wins over bit 2: flags 5 gives 1, flags 4 gives 3 and flags 0 gives 2.
        if ((value & 1) != 0) {
            return 1;
        } else {
            if ((value & 4) == 4) {
                syntax = 3;
            } else {
                syntax = 2;
            }

            return syntax;
        }
    }

    public final String getStructure() {
        return this.structure;
    }

    public final Object[] getObjects() {
        return this.objects;
    }
}
