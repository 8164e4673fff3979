// Stand-in for AndroidX ViewPager's PagerAdapter (not on Maven Central): the members the app calls.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public void destroyItem(ViewGroup container, int position, Object item) {
    }

    public abstract boolean isViewFromObject(View view, Object item);

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
