// Stand-in for androidx.fragment (AAR-only library): only the members this app calls.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

// Places fragments synchronously: one fragment per container view, its view the container's only child.
public class FragmentManager {
    private final FragmentActivity activity;
    private final Map<Integer, Fragment> placed = new HashMap<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void replace(int containerViewId, Fragment fragment) {
        ViewGroup container = activity.findViewById(containerViewId);
        if (container == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerViewId)
                    + " for fragment " + fragment);
        }
        Fragment previous = placed.put(containerViewId, fragment);
        if (previous != null) {
            remove(previous);
        }
        // Drops every child, layout views included; AndroidX removes only the fragments placed in
        // the container.
        container.removeAllViews();
        fragment.activity = activity;
        // Only onCreateView runs, with null saved state; AndroidX also calls onCreate,
        // onViewCreated, onStart and onResume.
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
        }
    }

    void removeAll() {
        for (Fragment fragment : placed.values()) {
            remove(fragment);
        }
        placed.clear();
    }

    private static void remove(Fragment fragment) {
        fragment.onDestroyView();
        fragment.activity = null;
    }
}
