/*
 * Serves a fixed list of views as pages. instantiateItem adds the view at that position to the
 * container and returns the view itself as the page key, so isViewFromObject compares by identity
 * and destroyItem removes that same view.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/** Pages of a ViewPager that are ready-made views, one page per view in the given order. */
public class ViewPagerAdapter extends PagerAdapter {
    private final List<View> views;

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // addView throws if the view already has a parent, so each view can appear in the list
        // only once.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
