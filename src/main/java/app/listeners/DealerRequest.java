package app.listeners;

import com.alvemex.satotaflourmill.activity.DealerActivity;

/**
 * The context is not used; method, url and both listeners go to the superclass.
 */
public class DealerRequest extends j.a.b.v.h_2 {
    public DealerRequest(DealerActivity context, int method, String url, j.a.b.p_2.b b, j.a.b.p_2.a a) {
        super(method, url, b, a);
    }
}
