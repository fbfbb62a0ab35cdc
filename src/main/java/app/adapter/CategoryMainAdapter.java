/*
 * Shows categories as tiles with an image and a name. Each bind loads the category image with
 * Glide into the row's ImageView, sets the name, and makes the whole row clickable through a
 * CategoryItemClickListener holding this adapter and the row position. The activity passed in is
 * kept for Glide's lifecycle binding and for looking up the placeholder drawable. The list is not
 * copied, so the caller's list is the one shown.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.mainCompany.Category;

import java.util.ArrayList;

import app.util.ImageLoaderUtils;

public class CategoryMainAdapter extends RecyclerView.Adapter {
    public final ArrayList<Category> categories;
    public final Activity activity;
    /**
     * The constructor does not set this field, so it stays null until it is assigned from outside.
     */
    public CategoryMainClickListener listener;

    public CategoryMainAdapter(Activity activity, ArrayList<Category> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    public interface CategoryMainClickListener {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_category_main, parent, false);
        return new CategoryMainViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CategoryMainViewHolder categoryViewHolder = (CategoryMainViewHolder) holder;
        Category category = categories.get(position);

        //set image
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().override(300, 300);
        // The category's image path is appended to a fixed base address, and the placeholder
        // drawable shows while the load runs. Glide.with(activity) ties the request to the
        // activity's lifecycle.
        com.bumptech.glide.Glide.with(activity).asDrawable().apply(requestOptions).placeholder(ImageLoaderUtils.getDrawable(activity,"placeholder")).load("https://www.shop.example/"+category.getImage()).into(categoryViewHolder.image);

        //set text
        categoryViewHolder.name.setText(category.getName());

        // The listener is set on the parent layout, so a tap anywhere on the tile counts, on the
        // image or on the name.
        categoryViewHolder.parent.setOnClickListener(new CategoryItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryMainViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout parent;
        public AppCompatTextView name;
        public ImageView image;

        public CategoryMainViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in list_item_category_main; if one is missing, findViewById
            // returns null and the matching call in onBindViewHolder throws.
            parent = itemView.findViewById(R.id.parent);
            image = itemView.findViewById(R.id.imageView);
            name = itemView.findViewById(R.id.nameTv);
        }
    }
}
