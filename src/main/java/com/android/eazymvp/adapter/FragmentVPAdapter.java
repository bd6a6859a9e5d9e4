/*
 * Supplies ViewPager pages by creating a new fragment from the class at each position through
 * reflection, attaching the Bundle at the same index when one exists. Titles come from a parallel
 * list, and the page count follows the class list.
 */
package com.android.eazymvp.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.eazymvp.base.baseimpl.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that creates its fragments from their classes.
 */
public class FragmentVPAdapter extends FragmentPagerAdapter {
    private List<Class<? extends BaseFragment>> fragmentClasses;
    private List<String> titles;
    private ArrayList<Bundle> arguments;

    public FragmentVPAdapter(@NonNull FragmentManager fm, List<Class<? extends BaseFragment>> fragmentClasses) {
        this(fm, 0, fragmentClasses);
    }

    /**
     * Arguments are matched by index; if this list is shorter than the class list, later pages get
     * no arguments.
     */
    public FragmentVPAdapter(@NonNull FragmentManager fm, List<Class<? extends BaseFragment>> fragmentClasses, ArrayList<Bundle> arguments) {
        this(fm, 0, fragmentClasses);
        this.arguments = arguments;
    }

    public FragmentVPAdapter(@NonNull FragmentManager fm, int behavior, List<Class<? extends BaseFragment>> fragmentClasses) {
        super(fm, behavior);
        this.fragmentClasses = fragmentClasses;
    }

    /**
     * This is the only constructor that sets titles, and it leaves arguments unset.
     */
    public FragmentVPAdapter(@NonNull FragmentManager fm, List<Class<? extends BaseFragment>> fragmentClasses, List<String> titles) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragmentClasses = fragmentClasses;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        try {
            // newInstance needs an accessible no-argument constructor; if either exception is
            // thrown, the trace is printed and null is returned.
            BaseFragment baseFragment = fragmentClasses.get(position).newInstance();
            if (arguments != null && arguments.size() > position) {
                baseFragment.setArguments(arguments.get(position));
            }
            return baseFragment;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are given, they are read by index, so the list must be at least as long as
        // the class list.
        return (titles == null ? super.getPageTitle(position) : titles.get(position));
    }

    @Override
    public int getCount() {
        // A null class list gives zero pages instead of an exception.
        return fragmentClasses == null ? 0 : fragmentClasses.size();
    }


}
