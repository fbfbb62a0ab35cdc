/*
 * Handles a tap on one spinner item. The adapter's listener is told first. Then the ButtonModel at
 * the tapped position is marked expanded with background 1, and every other model is reset to not
 * expanded with background 0. Finally the list redraws from those models.
 */
package app.adapter;

import android.view.View;

import com.alvemex.satotaflourmill.model.ButtonModel;

public final class SpinnerItemClickListener implements View.OnClickListener {
    public final CustomSpinnerAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        CustomSpinnerAdapter adapter = this.adapter;
        int position = this.position;
        CustomSpinnerAdapter.SpinnerClickListener listener = adapter.listener;
        // The listener is called before the highlight changes, so it still sees the previous
        // selection.
        if (listener != null) {
            listener.onItemClick(view, adapter.items.get(position), position);
        }
        // The selection is updated even without a listener. items and buttonModels share the
        // index, so both need more than position entries.
        adapter.buttons.get(position).setShouldBeExpanded(Boolean.TRUE);
        adapter.buttons.get(position).setBackgroundColor(1);
        // model is the tapped entry; the loop writes the same values to it again when i equals
        // position.
        ButtonModel model = adapter.buttons.get(position);
        // Highlight only the clicked item
        for (int i = 0; i < adapter.buttons.size(); i++) {
            // Example: with 3 buttons and position 1, entries 0 and 2 get FALSE and 0, and entry 1
            // gets TRUE and 1.
            if (i == position) {
                model.setShouldBeExpanded(Boolean.TRUE);
                model.setBackgroundColor(1);
            } else {
                adapter.buttons.get(i).setShouldBeExpanded(Boolean.FALSE);
                adapter.buttons.get(i).setBackgroundColor(0);
            }
        }
        // Every row is rebound so the old highlight is cleared.
        adapter.notifyDataSetChanged();
    }

    public SpinnerItemClickListener(CustomSpinnerAdapter customSpinnerAdapter, int i) {
        this.adapter = customSpinnerAdapter;
        this.position = i;
    }
}
