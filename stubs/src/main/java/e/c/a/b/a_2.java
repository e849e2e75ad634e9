// Stand-in for PickerView's PickerOptions (not served), fields as the app sets them: Q context, a options
// listener, b time listener, j first option, s restore item, t shown year..second wheels, u start date,
// B..G labels, U confirm / V cancel / W title text colours, X wheel / Y title background, a0 title and b0
// content text size, d0 centre text and e0 divider colour, j0 centre label.
package e.c.a.b;

import android.content.Context;

import e.c.a.c.e_2;
import e.c.a.c.g_2;

public class a_2 {
    public final int pickerType;
    public Context Q;
    public e_2 a;
    public g_2 b;
    public int j;
    public boolean s;
    public boolean[] t = {true, true, true, false, false, false};
    public java.util.Calendar u;
    public String B, C, D, E, F, G;
    public int U = 0xFF057DFF, V = 0xFF057DFF, W = 0xFF000000, X = 0xFFFFFFFF, Y = 0xFFF5F5F5;
    public int a0 = 18, b0 = 18, d0 = 0xFF000000, e0;
    public boolean j0;

    public a_2(int type) {
        pickerType = type;
    }
}
