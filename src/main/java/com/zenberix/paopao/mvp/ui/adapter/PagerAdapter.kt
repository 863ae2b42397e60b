/*
 * Hands a fixed list of fragments, created beforehand, to a ViewPager through
 * FragmentPagerAdapter.
 */
package com.zenberix.paopao.mvp.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapter(fm: FragmentManager, private val fragments: ArrayList<out Fragment>) :
        FragmentPagerAdapter(fm) {

    /**
     * Position must lie in 0 until fragments.size, and each call returns the same stored instance.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
