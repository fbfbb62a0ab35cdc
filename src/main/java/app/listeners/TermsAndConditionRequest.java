package app.listeners;

import com.alvemex.satotaflourmill.activity.TermsAndConditionActivity;

/**
 * The context is not used; method, url and both listeners go to the superclass.
 */
public class TermsAndConditionRequest extends j.a.b.v.h_2 {
    public TermsAndConditionRequest(TermsAndConditionActivity context, int method, String url, j.a.b.p_2.b b, j.a.b.p_2.a a) {
        super(method, url, b, a);
    }
}
