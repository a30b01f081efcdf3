/*
 * Serves pages from two parallel lists that callers fill directly. Page n shows fragments.get(n)
 * with titles.get(n), so each fragment must be added together with its title. The page count comes
 * from the fragment list alone.
 */
package app.variant.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BikeVariantPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public BikeVariantPagerAdapter(FragmentManager fm)
    {
        super(fm);
    }

    // Fragment shown on the given page
    @Override
    public Fragment getItem(int position)
    {
        return fragments.get(position);
    }

    // Number of pages
    @Override
    public int getCount()
    {
        return fragments.size();
    }

    // Tab title of the given page
    @Override
    public CharSequence getPageTitle(int position)
    {
        // A missing title at this position throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}
