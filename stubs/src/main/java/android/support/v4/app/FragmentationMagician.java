// Stand-in for Fragmentation's FragmentationMagician (not served): support-fragment 28 keeps active fragments in a SparseArray by index, so after a restore there is nothing to reorder.
package android.support.v4.app;

public class FragmentationMagician {
    public static void reorderIndices(FragmentManager fragmentManager) {
    }
}
