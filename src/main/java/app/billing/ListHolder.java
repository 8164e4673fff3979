/*
 * Holds one mutable ArrayList, created empty with each holder and never reassigned.
 */
package app.billing;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList list = new ArrayList();
}
