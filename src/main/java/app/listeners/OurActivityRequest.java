package app.listeners;

import com.alvemex.satotaflourmill.activity.OurActivityActivity;

/**
 * The context is not used; method, url and both listeners go to the superclass.
 */
public class OurActivityRequest extends j.a.b.v.h_2 {
    public OurActivityRequest(OurActivityActivity context, int method, String url, j.a.b.p_2.b b, j.a.b.p_2.a a) {
        super(method, url, b, a);
    }
}
