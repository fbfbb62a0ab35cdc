// Stand-in for the ButterKnife runtime (AAR-only library): only the members this app calls.
package butterknife;

public interface Unbinder {
    void unbind();

    Unbinder EMPTY = () -> {
    };
}
