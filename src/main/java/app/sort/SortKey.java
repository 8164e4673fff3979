/*
 * Holds a rank, an order, a tag and a text, and sorts keys by rank then order; tag and text never
 * affect comparison.
 */
package app.sort;

public final class SortKey implements Comparable
{
    public SortKey(int n, int i, String s1, String s2)
    {
        rank = n;
        order = i;
        tag = s1;
        text = s2;
    }

    // Orders by rank first, then by order.
    @Override
    public final int compareTo(Object obj)
    {
        obj = (SortKey)obj;
        // Rank 3 against rank 5 gives -2, so this key sorts first.
        int i = rank - ((SortKey) (obj)).rank;
        if (i == 0)
        {
            i = order - ((SortKey) (obj)).order;
        }
        return i;
    }

    public final int rank;
    public final String tag;
    public final String text;
    public final int order;
}
