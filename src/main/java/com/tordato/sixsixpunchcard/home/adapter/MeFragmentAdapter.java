/*
 * Pager adapter that builds its pages from a list of Fragment classes, creating each page by
 * reflection when the pager asks for it. An optional list of argument bundles is matched to the
 * classes by index, and an optional list of titles is matched the same way for the tab labels.
 * Which of the two is filled depends on the constructor used, since no constructor takes both.
 */
package com.tordato.sixsixpunchcard.home.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MeFragmentAdapter extends FragmentPagerAdapter {

    private List<Class<? extends Fragment>> fragments;

    private List<String> titles;

    private ArrayList<Bundle> mBundles;

    /**
     * Behavior 0 is the FragmentPagerAdapter default, which signals page visibility through
     * setUserVisibleHint rather than by limiting the lifecycle.
     */
    public MeFragmentAdapter(@NonNull FragmentManager fm, List<Class<? extends Fragment>> fragments) {
        this(fm, 0, fragments);
    }

    public MeFragmentAdapter(@NonNull FragmentManager fm, List<Class<? extends Fragment>> fragments, ArrayList<Bundle> bundles) {
        this(fm, 0, fragments);
        this.mBundles = bundles;
    }

    public MeFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<Class<? extends Fragment>> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    public MeFragmentAdapter(@NonNull FragmentManager fm, List<Class<? extends Fragment>> fragments, List<String> titles) {
        super(fm, 0);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        try {
            // The class needs a public no-argument constructor, and the pager calls getItem only
            // when its FragmentManager holds no fragment for that position.
            fragment = fragments.get(position).newInstance();
            // A shorter bundle list leaves the later pages without arguments; with three classes
            // and two bundles, page 2 gets none.
            if (mBundles != null && mBundles.size() > position) {
                fragment.setArguments(mBundles.get(position));
            }
            return fragment;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return fragment;
        } catch (InstantiationException e) {
            e.printStackTrace();
            return fragment;
        }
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
        // Only the titles constructor fills this list; the other paths fall back to the default,
        // which returns null.
        if (titles == null) {
            return super.getPageTitle(position);
        }
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
