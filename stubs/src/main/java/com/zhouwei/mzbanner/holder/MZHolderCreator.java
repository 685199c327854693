// Stand-in for MZBannerView: makes a fresh MZViewHolder for each page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
