// Stand-in for androidx.fragment (AAR-only library): only the members this app calls.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

// commit() applies the operations at once; animations and the back stack are not kept.
public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> operations = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        operations.add(() -> manager.replace(containerViewId, fragment));
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        return this;
    }

    public int commit() {
        for (Runnable operation : operations) {
            operation.run();
        }
        operations.clear();
        // Always -1, even after addToBackStack, where AndroidX returns the new back stack entry's
        // id.
        return -1;
    }
}
