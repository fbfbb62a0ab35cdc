package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.mainCompany.Brand;

import java.util.List;

/**
 * Shows brands as buttons and highlights the selected one.
 */
public class BrandAdapter extends RecyclerView.Adapter {

    public final Activity activity;            // Activity for context and resources
    public List<Brand> brands;                 // Brands to display
    public SubCategoryListener listener;       // Listener for brand selection events

    // Constructor: Initializes with context and brand data
    public BrandAdapter(Activity activity, List<Brand> subcategory) {
        super();
        this.activity = activity;
        this.brands = subcategory;
    }

    // Creates new ViewHolder instances when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot must stay false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sub_category_list_item, viewGroup, false);
        // Each bind creates a new click listener that holds the bind-time position, which replaces
        // the previous listener.
        return new BrandViewHolder(view);
    }

    // Binds brand data to the ViewHolder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BrandViewHolder viewHolder = (BrandViewHolder) holder;
        // getBackgroundColor works as a selection flag: 1 is selected and 0 is unselected. Any
        // other value sets no style, so a recycled holder keeps the look of the brand it showed
        // before.
        final Brand brand = brands.get(position);

        // Set brand name as button text
        viewHolder.button.setText(brand.getName());

        // Style button based on selection state
        if (brand.getBackgroundColor() == 1) {
            // Selected state
            viewHolder.button.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.ic_sub_category));
            viewHolder.button.setTextColor(Color.parseColor("#ffffff")); // White text
        } else if (brand.getBackgroundColor() == 0) {
            // Unselected state
            viewHolder.button.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.btn_solid_rect_color_primary_grey));
            viewHolder.button.setTextColor(Color.parseColor("#4d4d4d")); // Dark text
        }

        // Set click listener to handle brand selection
        viewHolder.button.setOnClickListener(new BrandSelectListener(this, viewHolder, position));
    }

    // Returns the total number of brands in the adapter
    @Override
    public int getItemCount() {
        // The count is read from the brands field on every call, so assigning a new list changes
        // it. The adapter still has to be notified.
        return brands.size();
    }

    /**
     * ViewHolder class that holds references to views for a brand button.
     */
    public class BrandViewHolder extends RecyclerView.ViewHolder {
        public AppCompatButton button;  // Button representing the brand

        /**
         * The button is looked up once per holder and reused on every bind.
         */
        public BrandViewHolder(View view) {
            super(view);
            this.button = view.findViewById(R.id.btnSubCategory);
        }
    }

    /**
     * Listener for brand selection events.
     */
    public interface SubCategoryListener {}
}
