// Stand-in for MZBanner's MZHolderCreator (not served): makes a holder for each banner page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator {
    MZViewHolder createViewHolder();
}
