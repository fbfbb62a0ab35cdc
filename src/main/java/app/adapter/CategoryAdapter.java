/*
 * Shows a list of categories as one button per row, labelled with the category name. Each button
 * gets a CategoryButtonClickListener that holds this adapter and the row's position. Both the item
 * count and the bound data are read from the list passed to the constructor, so changes to that
 * list appear only after a notify call.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.mainCompany.Category;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    public final List<Category> categories;
    /**
     * The constructor does not set this field, so it stays null until it is assigned from outside.
     */
    public CategoryClickListener listener;

    public CategoryAdapter(Activity activity, List<Category> categories) {
        this.categories = categories;
    }

    public interface CategoryClickListener {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        Category category = categories.get(position);

        categoryViewHolder.button.setText(category.getName());

        // A new listener is made on every bind and carries the position as bound, so a recycled
        // button always points to the row it shows now.
        categoryViewHolder.button.setOnClickListener(new CategoryButtonClickListener(this, position));
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public AppCompatButton button;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.btnCategory);

        }
    }
}
