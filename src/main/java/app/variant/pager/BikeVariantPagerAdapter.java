package app.variant.pager;

import androidx.fragment.app.Fragment;

import b.n.b.q;
import b.n.b.v;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager backed by two parallel lists. Page count comes from fragments alone, so titles must hold
 * at least as many entries.
 */
public class BikeVariantPagerAdapter extends v {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public BikeVariantPagerAdapter(q fm)
    {
        super(fm);
    }

    // Fragment shown on the given page
    @Override
    public Fragment f(int position)
    {
        return fragments.get(position);
    }

    // Number of pages
    @Override
    public int c()
    {
        return fragments.size();
    }

    // Tab title of the given page
    @Override
    public CharSequence d(int position)
    {
        return titles.get(position);
    }
}
