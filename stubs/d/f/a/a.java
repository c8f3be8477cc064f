// Stand-in for BubbleSeekBar's config builder (not served here): the settings that the caller copies onto its bar (I).
package d.f.a;

import com.xw.repo.BubbleSeekBar;

public class a {

    public float a, b, c;
    public int d, e, f, g, h, i, j, k, l, p, q, r, s, u, v, w, x, B, C, D;
    public boolean m, n, o, t, y, z, A, E, F, G, H;
    public final BubbleSeekBar I;

    public a(BubbleSeekBar bar) {
        I = bar;
        a = bar.l;
        b = bar.m;
        c = bar.n;
    }
}
